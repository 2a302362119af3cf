/*
 * A click listener whose type picks the action. Type 2 marks setup as finished by storing true
 * under SETUP_DONE_KEY, then shows the home screen. Any other type does nothing.
 */
package clicks;

import android.view.View;

import com.selmebex.makerpro.fragments.HomeFragment;
import com.selmebex.makerpro.fragments.MainSettingFragment;

import preferences.PreferenceHelper;
import utils.Constants;

/** Click listener shared by several screens; the int picks the action. */
public final class SetupDoneClickListener implements View.OnClickListener {
    private final Object target;
    /**
     * Selects the branch; type 2 needs a MainSettingFragment target because it is cast to one.
     */
    private final int type;

    public SetupDoneClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 2: {
                // MainSettingFragment submitBtn: setup is done, on to Home.
                MainSettingFragment fragment = (MainSettingFragment) this.target;
                // The flag is stored before the home screen is shown.
                PreferenceHelper.put(fragment.requireContext(), Constants.SETUP_DONE_KEY, true);
                fragment.showFragment(new HomeFragment(), false);
                break;
            }
            default:
                break;
        }
    }
}
