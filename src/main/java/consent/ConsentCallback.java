/*
 * Runs when consent info updates successfully. It asks the User Messaging Platform to load and
 * show the consent form if one is required. When the form step ends, with or without an error, it
 * reports canRequestAds. It shares the adsInitialized flag with ConsentListener, so only one of
 * the two reports.
 */
package consent;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import listeners.AdLoadCallback;

/**
 * Consent info updated: shows the consent form if one is required, then (once) hands the consent
 * result on.
 */
public final class ConsentCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Activity activity;
    public final AdsManager adsManager;
    public final AdLoadCallback callback;

    public ConsentCallback(Activity activity, AdsManager adsManager, AdLoadCallback callback) {
        this.activity = activity;
        this.adsManager = adsManager;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // formError is not inspected: consent is checked again from the stored state whatever
        // happened.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> {
            if (!adsManager.adsInitialized.getAndSet(true)) {
                callback.onConsentResult(AdsManager.checkConsent(activity));
            }
        });
    }
}
