package consent;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

/** Ad consent state of the app: one instance, made by the first splash that needs it. */
public final class AdsManager {
    /**
     * Null until the first splash that needs it creates it.
     */
    public static AdsManager instance;

    public final Activity activity;
    /** Set once ads may be (and are being) initialised, so set-up runs only once. */
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    public ConsentInformation consentInformation;

    public AdsManager(Activity activity) {
        this.activity = activity;
        // The consent information is fetched once, with the activity this manager was made for.
        this.consentInformation = UserMessagingPlatform.getConsentInformation(activity);
    }

    /** Whether the consent state lets ads be requested. */
    public static boolean checkConsent(Context context) {
        // Reads the consent state already held on the device; it makes no request of its own.
        return UserMessagingPlatform.getConsentInformation(context).canRequestAds();
    }
}
