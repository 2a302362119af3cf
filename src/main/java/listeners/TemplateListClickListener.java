package listeners;

import android.view.View;

import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.fragments.HomeFragment;
import com.selmebex.makerpro.fragments.PreviewPDFFragment;
import com.selmebex.makerpro.fragments.list_fragments.BusinessListFragment;
import com.selmebex.makerpro.signature_module.BrushFactoryBottomSheet;

import brushes.BrushType;
import exports.ReportExporter;
import models.DocumentType;
import preferences.PreferenceHelper;

/** Click listener shared by several screens; the int picks the action. */
public final class TemplateListClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public TemplateListClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Each type expects its own target class, and a mismatch throws on the cast. Types not
        // listed here, such as 2, 4, 6 and 8, do nothing.
        switch (this.type) {
            case 1: {
                // HomeFragment tooltip, Skip: end the first-run tour for good.
                HomeFragment fragment = (HomeFragment) this.target;
                // The tooltip layout, its root and the nav animation are all hidden.
                fragment.getBinding().tootiplay.tooltipLayout.setVisibility(View.GONE);
                fragment.getBinding().tootiplay.getRoot().setVisibility(View.GONE);
                fragment.getBinding().animationViewNav.setVisibility(View.GONE);
                // Hiding the views affects only this view; the true stored under "HomeFragment" is
                // what outlasts it.
                PreferenceHelper.put(fragment.requireContext(), "HomeFragment", true);
                break;
            }
            case 3:
                // PreviewPDFFragment template sheet, closeButton: close the sheet.
                ((PreviewPDFFragment) this.target).getBinding().templatesSheet.sheet.setVisibility(View.GONE);
                break;
            // Types 5 and 7 both only navigate back; they differ just in which screen sets them.
            case 5:
                // StartTemplateListFragment skipText: leave without choosing.
                ((BaseFragment) this.target).navigateBack();
                break;
            case 7:
                // TemplateListFragment backBtn: back to the editor.
                ((BaseFragment) this.target).navigateBack();
                break;
            case 9:
                // SalePaymentReportFragment htmlText: the report as an HTML table.
                ReportExporter.export((BaseFragment) this.target, ReportExporter.HTML);
                break;
            case 10:
                // EstimateFragment addFabempty: the editor, for a new estimate.
                AddInvoiceClickListener.newDocument((BaseFragment) this.target, DocumentType.ESTIMATE);
                break;
            case 11:
                // SettingFragment businessCardView: the business list.
                ((BaseFragment) this.target).replaceFragment(new BusinessListFragment(), true);
                break;
            case 12: {
                // BrushFactoryBottomSheet brushOption3: marker.
                BrushFactoryBottomSheet sheet = (BrushFactoryBottomSheet) this.target;
                // The brush is reported to the parent before the sheet closes.
                sheet.parentListener.onBrushSelected(BrushType.MARKER);
                sheet.dismiss();
                break;
            }
            default:
                break;
        }
    }
}
