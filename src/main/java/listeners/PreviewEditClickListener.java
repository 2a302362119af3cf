package listeners;

import android.view.View;

import com.selmebex.makerpro.fragments.NewCreateInvoiceFragment;
import com.selmebex.makerpro.fragments.PreviewPDFFragment;

import actions.TooltipActionListener;
import preferences.PreferenceHelper;
import utils.InvoiceSettings;

/** Click listener shared by several screens; the int picks the action. */
public final class PreviewEditClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public PreviewEditClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            // Types 0 and 1 both need a PreviewPDFFragment target.
            case 0:
                // PreviewPDFFragment tooltip, the edit step: hide the tour.
                TooltipActionListener.hideTour((PreviewPDFFragment) this.target);
                break;
            case 1: {
                // PreviewPDFFragment editCardView: back to the editor with the document being edited, or, from a
                // tab, the editor on the stored document.
                PreviewPDFFragment fragment = (PreviewPDFFragment) this.target;
                // The source key is written before navigating, so it is already set when the
                // editor shows. "InvoiceItemInfo" means a return to the editor already on the back
                // stack. "InvoiceFrg" means a new editor opened on the stored document.
                if (fragment.parentFragment instanceof NewCreateInvoiceFragment) {
                    PreferenceHelper.put(fragment.requireContext(), InvoiceSettings.fragmentSourceKey, "InvoiceItemInfo");
                    fragment.navigateBack();
                } else {
                    PreferenceHelper.put(fragment.requireContext(), InvoiceSettings.fragmentSourceKey, "InvoiceFrg");
                    fragment.replaceFragment(new NewCreateInvoiceFragment(), true);
                }
                break;
            }
            default:
                break;
        }
    }
}
