package listeners;

import com.selmebex.makerpro.InvoiceApplication;
import com.selmebex.makerpro.fragments.SplashFragment;

import common.UiUpdateRunnable;
import consent.AdsManager;

/**
 * End of the splash's consent step: ads are set up if consent allows, then the splash goes on to
 * its ad step (on the main thread), which ends by showing Next.
 */
public final class AdLoadCallback {
    public final SplashFragment splashFragment;
    public final AdsManager adsManager;

    public AdLoadCallback(SplashFragment splashFragment, AdsManager adsManager) {
        this.splashFragment = splashFragment;
        this.adsManager = adsManager;
    }

    public void onConsentResult(boolean canRequestAds) {
        if (canRequestAds) {
            // Without consent ads are never set up, yet the splash still goes on.
            InvoiceApplication.instance.initAds();
        }
        // The splash may have left while consent was pending; requireActivity would throw then.
        if (splashFragment.isAdded()) {
            // The result may arrive off the main thread, so the UI step is posted to it.
            splashFragment.requireActivity().runOnUiThread(new UiUpdateRunnable(9, splashFragment));
        }
    }
}
