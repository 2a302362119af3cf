package tasks;

import com.google.android.gms.ads.MobileAds;
import com.selmebex.makerpro.InvoiceApplication;
import com.selmebex.makerpro.fragments.AnimationFragment;
import com.selmebex.makerpro.fragments.PreviewOpener;

import ads.AdManager;

/** Task shared by several screens; the int picks the action. */
public final class BackgroundTask implements Runnable {
    private final int type;
    private final Object target;

    public BackgroundTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        // Other values do nothing. Each case casts the target to its own class.
        switch (this.type) {
            case 7: {
                // InvoiceApplication.initAds, off the main thread: start the Mobile Ads SDK.
                MobileAds.initialize((InvoiceApplication) this.target);
                break;
            }
            case 8: {
                // AnimationFragment, 3 s after it opens: the interstitial (when one loaded), then the saved PDF.
                AnimationFragment fragment = (AnimationFragment) this.target;
                // The 3 s delay can outlast the fragment. isAdded skips the ad once the fragment
                // is removed, since requireActivity would then throw.
                if (fragment.isAdded()) {
                    AdManager.Companion.getInstance().showAd(fragment.requireActivity(), new PreviewOpener(fragment));
                }
                break;
            }
            default:
                break;
        }
    }
}
