package ads;

/**
 * The app's ad "next" callback: onAdDone() runs once the ad step is over (the ad failed, timed out,
 * was dismissed, or ads are off), to go on.
 */
public abstract class AdDoneCallback {
    /**
     * AdManager.showAd calls this on every path, shown or not.
     */
    public abstract void onAdDone();
}
