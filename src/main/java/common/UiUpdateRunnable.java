package common;

import com.selmebex.makerpro.fragments.SplashFragment;

/** Main-thread task shared by several screens; the int picks the action. */
public final class UiUpdateRunnable implements Runnable {
    private final int type;
    private final Object target;

    /**
     * Arguments are type first, then target.
     */
    public UiUpdateRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        // Only type 9 acts, and its target must be a SplashFragment; any other type does nothing.
        switch (this.type) {
            case 9: {
                // SplashFragment: ads are set up, load the ad that ends the splash.
                ((SplashFragment) this.target).loadAppOpenAd();
                break;
            }
            default:
                break;
        }
    }
}
