/*
 * Handles a failed consent info update. It logs the error, then reports canRequestAds from
 * whatever consent state is already stored. It uses the same getAndSet on adsInitialized as
 * ConsentCallback, so the callback fires at most once for each AdsManager.
 */
package consent;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import listeners.AdLoadCallback;

/** Consent info update failed: goes on (once) with whatever consent state is known. */
public final class ConsentListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Activity activity;
    public final AdsManager adsManager;
    public final AdLoadCallback callback;

    public ConsentListener(Activity activity, AdsManager adsManager, AdLoadCallback callback) {
        this.activity = activity;
        this.adsManager = adsManager;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        // A null error is logged with the text "null" as its message.
        Log.w("AdsManager", "consent info update failed: " + (error != null ? error.getMessage() : null));
        if (!adsManager.adsInitialized.getAndSet(true)) {
            callback.onConsentResult(AdsManager.checkConsent(activity));
        }
    }
}
