package listeners;

import android.view.View;

import com.selmebex.makerpro.fragments.FullPreviewPdfFragment;
import com.selmebex.makerpro.fragments.NewCreateInvoiceFragment;
import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.fragments.get_info_fragments.ItemInfoFragment;

import utils.InvoiceSettings;

/** Click listener shared by several screens; the int picks the action. */
public final class ScreenActionClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    /**
     * Each type casts the target to its own screen. A wrong target throws ClassCastException on
     * click, and unlisted types do nothing.
     */
    public ScreenActionClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 3: {
                // FullPreviewPdfFragment shareCard: share the PDF shown.
                FullPreviewPdfFragment fragment = (FullPreviewPdfFragment) this.target;
                // The path shared is InvoiceSettings.pdfPath, not one held by the fragment.
                fragment.shareFile(InvoiceSettings.pdfPath);
                break;
            }
            case 4:
                // NewCreateInvoiceFragment backBtn: leave the editor.
                ((NewCreateInvoiceFragment) this.target).navigateBack();
                break;
            case 6:
                // InvoiceInfoFragment backBtn: back to the editor.
                ((BaseFragment) this.target).navigateBack();
                break;
            case 7:
                // NotesListFragment addFabempty: an empty editor, as addFab gives.
                new adapters.NewNoteClickListener(7, this.target).onClick(view);
                break;
            case 8:
                // SalePaymentReportFragment backBtn: back.
                ((BaseFragment) this.target).navigateBack();
                break;
            case 9:
                // ItemFragment addFab: the new-item screen.
                ((BaseFragment) this.target).replaceFragment(new ItemInfoFragment(), true);
                break;
            default:
                break;
        }
    }
}
