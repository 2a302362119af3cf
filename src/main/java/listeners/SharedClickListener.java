package listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.fragments.HomeFragment;
import com.selmebex.makerpro.fragments.InvoiceSettingFragment;
import com.selmebex.makerpro.fragments.list_fragments.StartTemplateListFragment;
import com.selmebex.makerpro.fragments.list_fragments.TemplateListFragment;
import com.selmebex.makerpro.fragments.tabs.EstimateFragment;
import com.selmebex.makerpro.fragments.tabs.SettingFragment;
import com.selmebex.makerpro.signature_module.BrushFactoryBottomSheet;

import brushes.BrushType;
import exports.ReportExporter;
import preferences.PreferenceHelper;

/** Click listener shared by several screens; the int picks the action. */
public final class SharedClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    /**
     * Arguments are (target, type). Each type casts the target to its own screen.
     */
    public SharedClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                // ChooseLogoFragment backBtn: back to the business form.
                ((BaseFragment) this.target).navigateBack();
                break;
            case 2: {
                // HomeFragment tooltip, Next: show the next page (after the last, the first).
                ViewPager2 pager = ((HomeFragment) this.target).getBinding().viewPager;
                // The page index wraps at 5, which must match the pager's page count. For example,
                // Next on page 4 goes to page 0.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % 5, false);
                break;
            }
            case 4: {
                // StartTemplateListFragment nextCardView: the next page of the carousel.
                ViewPager2 pager = ((StartTemplateListFragment) this.target).pager;
                // There is no wrap here. Past the last page, ViewPager2 clamps the index, so the
                // click has no effect. This change is animated, unlike the change on Home.
                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                break;
            }
            case 5: {
                // TemplateListFragment tooltip, confirmButton: hide the tooltip for good.
                TemplateListFragment fragment = (TemplateListFragment) this.target;
                fragment.getBinding().tootiplay.tooltipContainer.setVisibility(View.GONE);
                fragment.getBinding().tootiplay.overlay.setVisibility(View.GONE);
                // The preference key is the literal "TemplateListFragment"; renaming the class
                // leaves it unchanged.
                PreferenceHelper.put(fragment.requireContext(), "TemplateListFragment", true);
                break;
            }
            case 6:
                // SalePaymentReportFragment imageText: the report as a picture.
                ReportExporter.export((BaseFragment) this.target, ReportExporter.IMAGE);
                break;
            case 7:
                // EstimateFragment sortBtn: sort the listed estimates.
                SortClickListener.showSortMenu(view, ((EstimateFragment) this.target).adapter);
                break;
            case 8:
                // SettingFragment invoiceCardView: Invoice settings.
                ((SettingFragment) this.target).replaceFragment(new InvoiceSettingFragment(), true);
                break;
            case 9: {
                // BrushFactoryBottomSheet brushOption1: pen.
                BrushFactoryBottomSheet sheet = (BrushFactoryBottomSheet) this.target;
                // The brush is reported before the sheet is dismissed, as for the pencil in
                // MappedClickListener.
                sheet.parentListener.onBrushSelected(BrushType.PEN);
                sheet.dismiss();
                break;
            }
            default:
                break;
        }
    }
}
