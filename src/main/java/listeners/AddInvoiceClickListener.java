package listeners;

import android.view.View;

import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.fragments.NewCreateInvoiceFragment;

import models.DocumentType;
import preferences.PreferenceHelper;
import utils.InvoiceSettings;

/** Click listener shared by several screens; the int picks the action. */
public final class AddInvoiceClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public AddInvoiceClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 10:
                // InvoiceFragment addFab: the editor, for a new invoice.
                newDocument((BaseFragment) this.target, DocumentType.INVOICE);
                break;
            default:
                break;
        }
    }

    /** Opens the editor for a new document of the given type. */
    public static void newDocument(BaseFragment from, DocumentType type) {
        // The editor reads these when it starts: documentType decides what it makes.
        from.getViewModel().documentType = type;
        // Cleared so attachments of an earlier document do not stay in the view model.
        from.getViewModel().attachments.setValue(null);
        // The source key is reset to empty before the editor opens.
        PreferenceHelper.put(from.requireContext(), InvoiceSettings.fragmentSourceKey, "");
        from.replaceFragment(new NewCreateInvoiceFragment(), true);
    }
}
