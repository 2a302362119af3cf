package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import billing.PurchaseManager;

/** Loads the interstitial ad and shows it when a screen goes on. One instance for the app. */
public final class AdManager {
    public static final Companion Companion = new Companion();
    private static AdManager instance;

    public String adUnitId = "";
    public FirebaseAnalytics firebaseAnalytics;
    /** True while a load is in flight; cleared by the load callback or by the load timeout. */
    public boolean isLoading;
    public InterstitialAd interstitialAd;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Synchronized so callers on different threads get the same single instance.
         */
        public synchronized AdManager getInstance() {
            if (instance == null) {
                instance = new AdManager();
            }
            return instance;
        }
    }

    /** Starts loading an interstitial, unless ads are off (purchased) or one is loaded or loading. */
    public void loadAd(Activity activity, String adUnitId) {
        // Skips a second request while an ad is held or already loading, and never loads once ads
        // are purchased.
        if (PurchaseManager.getInstance().isPurchased() || interstitialAd != null || isLoading) {
            return;
        }
        this.adUnitId = adUnitId;
        // Set before the request, so a repeat call during the load returns at the guard.
        isLoading = true;
        // A null next means a plain preload: nothing runs when it finishes.
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new AdLoadListener(this, null));
    }

    /**
     * Shows the loaded interstitial and calls next.onAdDone() when it is closed; calls it at once when
     * there is none to show or ads are off.
     */
    public void showAd(Activity activity, AdDoneCallback next) {
        // Read into a local, because the field is cleared before the ad is shown.
        InterstitialAd ad = interstitialAd;
        if (ad == null || PurchaseManager.getInstance().isPurchased()) {
            // next must not be null; it runs at once, so the caller goes on without waiting.
            next.onAdDone();
            return;
        }
        // Cleared before showing, so each ad is shown only once and the next loadAd() can fetch a
        // new one.
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                next.onAdDone();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                Log.d("AdManager", "interstitial not shown: " + error);
                next.onAdDone();
            }
        });
        ad.show(activity);
    }
}
