/*
 * Handles the editor tooltip's Got it button: hides the tooltip, its overlay and the animation,
 * and records in preferences that the tour is finished.
 */
package callbacks;

import android.view.View;

import com.selmebex.makerpro.fragments.NewCreateInvoiceFragment;
import preferences.PreferenceHelper;

/** Click listener shared by several screens; the int picks the action. */
public final class DismissClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    /**
     * Takes type before target, the reverse of DiscountClickListener's constructor order.
     */
    public DismissClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 2: {
                // NewCreateInvoiceFragment tooltip, Got it: ends the editor's first-run tour for good.
                NewCreateInvoiceFragment fragment = (NewCreateInvoiceFragment) this.target;
                fragment.getBinding().tootiplay.tooltipLayout.setVisibility(View.GONE);
                fragment.getBinding().tootiplay.overlayView.setVisibility(View.GONE);
                fragment.getBinding().animationView.setVisibility(View.GONE);
                // The views above are only hidden on this screen; the true stored under the key
                // "NewCreateInvoiceFragment" is what records that the tour was finished.
                PreferenceHelper.put(fragment.requireContext(), "NewCreateInvoiceFragment", true);
                break;
            }
            default:
                break;
        }
    }
}
