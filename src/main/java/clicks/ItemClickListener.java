/*
 * A click listener whose type selects the action. Type 7 hides the template list's tooltip
 * overlay, the tooltip and the animation. It also records true under the key
 * "StartTemplateListFragment" to mark the tooltip as dismissed. Any other type does nothing.
 */
package clicks;

import android.view.View;

import com.selmebex.makerpro.fragments.list_fragments.StartTemplateListFragment;

import preferences.PreferenceHelper;

/** Click listener shared by several screens; the int picks the action. */
public final class ItemClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public ItemClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 7: {
                // StartTemplateListFragment tooltip, confirmBtn: hide the tooltip for good.
                StartTemplateListFragment fragment = (StartTemplateListFragment) this.target;
                fragment.getBinding().tootiplay.overlay.setVisibility(View.GONE);
                fragment.getBinding().tootiplay.tooltip.setVisibility(View.GONE);
                fragment.getBinding().animationView.setVisibility(View.GONE);
                // The flag is stored in preferences, so the dismissal outlives this view.
                PreferenceHelper.put(fragment.requireContext(), "StartTemplateListFragment", true);
                break;
            }
            default:
                break;
        }
    }
}
