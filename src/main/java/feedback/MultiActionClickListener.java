package feedback;

import android.content.Intent;
import android.view.View;

import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.NewCreateInvoiceFragment;
import com.selmebex.makerpro.fragments.PreviewPDFFragment;
import com.selmebex.makerpro.fragments.list_fragments.StartTemplateListFragment;
import com.selmebex.makerpro.fragments.get_info_fragments.BusinessInfoFragment;
import com.selmebex.makerpro.fragments.tabs.SettingFragment;

import callbacks.EditorCardClickListener;
import data.DocumentTemplate;
import templates.TemplateStore;
import utils.InvoiceSettings;

/** Click listener shared by several screens; the int picks the action. */
public final class MultiActionClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    /**
     * Arguments are (target, type), the reverse of the other shared listeners. Swapping them does
     * not compile, since type is an int.
     */
    public MultiActionClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 1: {
                // ColorFragment resetAction: the template's own colour again, then a new PDF.
                DocumentTemplate template = TemplateStore.templates.get(InvoiceSettings.selectedTemplate);
                // The colour is reset before loadPdf, so the new PDF is drawn with the default
                // colour.
                template.color = template.defaultColor;
                ((PreviewPDFFragment) InvoiceSettings.previewFragment).loadPdf();
                break;
            }
            case 3:
                // InvoiceSettingFragment backBtn: back.
                ((BaseFragment) this.target).navigateBack();
                break;
            case 5: {
                // NewCreateInvoiceFragment viewTemplateCard: the template carousel, in preview mode.
                NewCreateInvoiceFragment fragment = (NewCreateInvoiceFragment) this.target;
                EditorCardClickListener.openOver(fragment, new StartTemplateListFragment());
                break;
            }
            case 6: {
                // PreviewPDFFragment shareCard: share the PDF shown.
                PreviewPDFFragment fragment = (PreviewPDFFragment) this.target;
                // Shares whatever path currentPdfPath holds at the moment of the click.
                fragment.shareFile(fragment.currentPdfPath);
                break;
            }
            case 7:
                // ClientInfoFragment backBtn: close the form.
                ((BaseFragment) this.target).navigateBack();
                break;
            case 8:
                // BusinessListFragment addFab: a new business.
                ((BaseFragment) this.target).replaceFragment(new BusinessInfoFragment(), true);
                break;
            case 9:
                // StartTemplateListFragment tooltip, dismissBtn: hides the tooltip for good, as confirmBtn does.
                new clicks.ItemClickListener(7, this.target).onClick(view);
                break;
            case 12: {
                // SettingFragment shareCardView: share the app's store link as text.
                SettingFragment fragment = (SettingFragment) this.target;
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                // The package name is filled into the message, so the text follows the installed
                // app's id.
                send.putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.tab_share_message, fragment.requireContext().getPackageName()));
                fragment.startActivity(Intent.createChooser(send, fragment.getString(R.string.tab_share_app)));
                break;
            }
            // Any other type, including 2, 4, 10 and 11, does nothing.
            default:
                break;
        }
    }
}
