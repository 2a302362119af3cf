package listeners;

import android.view.View;

import androidx.datastore.preferences.protobuf.f_2;

import com.selmebex.makerpro.fragments.HomeFragment;
import com.selmebex.makerpro.fragments.SplashFragment;

import ads.AdManager;
import preferences.PreferenceHelper;
import utils.Constants;

/** Click listener shared by several screens; the int picks the action. */
public final class SplashClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public SplashClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 1: {
                // HomeFragment settingsCardView: the Settings page.
                ((HomeFragment) this.target).getBinding().viewPager.setCurrentItem(4, false);
                break;
            }
            case 5: {
                // SplashFragment nextBtn: shows the loaded interstitial (if any), then a user who
                // finished setting up goes Home, a new user to the language choice.
                final SplashFragment splash = (SplashFragment) this.target;
                AdManager.Companion.getInstance().showAd(splash.requireActivity(), new f_2() {
                    @Override
                    public void I() {
                        if (!splash.isAdded()) {
                            return;
                        }
                        if (PreferenceHelper.getValue(splash.requireContext(), Constants.SETUP_DONE_KEY, false)) {
                            splash.showFragment(new HomeFragment(), false);
                        } else {
                            splash.openChooseLanguage(splash);
                        }
                    }
                });
                break;
            }
            default:
                break;
        }
    }
}
