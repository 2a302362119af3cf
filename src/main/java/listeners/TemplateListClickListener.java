package listeners;

import android.view.View;

import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.fragments.HomeFragment;
import com.selmebex.makerpro.fragments.list_fragments.BusinessListFragment;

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
        switch (this.type) {
            case 1: {
                // HomeFragment tooltip, Skip: end the first-run tour for good.
                HomeFragment fragment = (HomeFragment) this.target;
                fragment.getBinding().tootiplay.tooltipLayout.setVisibility(View.GONE);
                fragment.getBinding().tootiplay.getRoot().setVisibility(View.GONE);
                fragment.getBinding().animationViewNav.setVisibility(View.GONE);
                PreferenceHelper.put(fragment.v0(), "HomeFragment", true);
                break;
            }
            case 10:
                // EstimateFragment addFabempty: opens the new-estimate editor, which is not in the build yet.
                break;
            case 11:
                // SettingFragment businessCardView: the business list.
                ((BaseFragment) this.target).replaceFragment(new BusinessListFragment(), true);
                break;
            default:
                break;
        }
    }
}
