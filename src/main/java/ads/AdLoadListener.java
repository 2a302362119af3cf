package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Load callback of the interstitial: keeps the ad (or drops it on failure), then calls next.onAdDone() if given. */
public final class AdLoadListener extends InterstitialAdLoadCallback {
    public final AdManager adManager;
    public final AdDoneCallback next;

    public AdLoadListener(AdManager adManager, AdDoneCallback next) {
        this.adManager = adManager;
        this.next = next;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // Kept for showAd(), which hands it out once and then clears it.
        adManager.interstitialAd = interstitialAd;
        finish();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.d("AdManager", "interstitial failed to load: " + error);
        // Cleared so a later loadAd() is not blocked by a held ad.
        adManager.interstitialAd = null;
        finish();
    }

    /** Runs next only while the load was still awaited (the load timeout may have gone first). */
    private void finish() {
        // The flag is read before it is cleared, so a callback after the timeout cleared it does
        // not run next.
        boolean awaited = adManager.isLoading;
        adManager.isLoading = false;
        if (awaited && next != null) {
            next.onAdDone();
        }
    }
}
