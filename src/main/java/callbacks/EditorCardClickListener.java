package callbacks;

import android.view.View;

import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.fragments.NewCreateInvoiceFragment;

import preferences.PreferenceHelper;
import utils.InvoiceSettings;

/** Click listener shared by several screens; the int picks the action. */
public final class EditorCardClickListener implements View.OnClickListener {
    private final Object target;
    private final Object screen;
    private final int type;

    /**
     * screen is the fragment to open; it is cast to BaseFragment when used.
     */
    public EditorCardClickListener(Object target, Object screen, int type) {
        this.target = target;
        this.screen = screen;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0: {
                // NewCreateInvoiceFragment cards: open the card's screen over the editor, which keeps the
                // document being edited when it comes back.
                NewCreateInvoiceFragment fragment = (NewCreateInvoiceFragment) this.target;
                openOver(fragment, (BaseFragment) this.screen);
                break;
            }
            default:
                break;
        }
    }

    /** Opens a screen of the document being edited; back on the editor, the edited state is kept. */
    public static void openOver(NewCreateInvoiceFragment fragment, BaseFragment screen) {
        // Both the source key and currentId are set before replaceFragment, so they are in place
        // before the new screen is shown.
        PreferenceHelper.put(fragment.requireContext(), InvoiceSettings.fragmentSourceKey, "InvoiceItemInfo");
        // With no invoice model, currentId keeps whatever value it had before.
        if (fragment.getViewModel().invoiceModel != null) {
            fragment.getViewModel().currentId = fragment.getViewModel().invoiceModel.invoiceId;
        }
        fragment.replaceFragment(screen, true);
    }
}
