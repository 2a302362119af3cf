package u3;

/** The app's Audience Network helper: one shared instance, created by the first screen that shows a native banner. */
public final class FacebookAdsHelper {
    /**
     * volatile, so a thread that reads the reference sees the instance as it was when assigned.
     */
    public static volatile FacebookAdsHelper instance;
}
