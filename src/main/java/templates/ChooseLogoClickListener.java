package templates;

import android.view.View;

import com.selmebex.makerpro.fragments.ChooseLogoFragment;
import com.selmebex.makerpro.fragments.get_info_fragments.BusinessInfoFragment;

/** Click listener shared by several screens; the int picks the action. */
public final class ChooseLogoClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public ChooseLogoClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Any type but 5 makes the click do nothing; with 5, target must be a BusinessInfoFragment
        // or the cast throws.
        switch (this.type) {
            case 5: {
                // BusinessInfoFragment businessLogoCardView: choose the logo (a bundled one, or a picture cropped).
                BusinessInfoFragment fragment = (BusinessInfoFragment) this.target;
                fragment.replaceFragment(new ChooseLogoFragment(fragment), true);
                break;
            }
            default:
                break;
        }
    }
}
