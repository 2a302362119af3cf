package listeners;

import android.util.Log;

import com.selmebex.makerpro.fragments.SplashFragment;

/** Billing set-up finished (or its wait ended): the splash goes on to the ads' consent step. */
public final class BillingListener {
    public final SplashFragment splashFragment;

    public BillingListener(SplashFragment splashFragment) {
        this.splashFragment = splashFragment;
    }

    /**
     * Every response code goes on to the next step; the code is only logged.
     */
    public void onInitBillingFinished(int responseCode) {
        Log.d("AppPurchase", "onInitBillingFinished: " + responseCode);
        // The splash may have left during billing set-up; then nothing follows.
        if (splashFragment.isAdded()) {
            splashFragment.initializeAds();
        }
    }
}
