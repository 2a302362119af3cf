package handlers;

import ads.AdDoneCallback;
import ads.AdManager;

/** Delayed task shared by several screens; the int picks the action. */
public final class TimeoutRunnable implements Runnable {
    private final Object target;
    private final int type;
    private final Object callback;

    public TimeoutRunnable(Object target, int type, Object callback) {
        this.target = target;
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Only type 2 does anything; any other type runs as a no-op.
        switch (this.type) {
            case 2: {
                // SplashFragment's ad load took 6 s: stop waiting and go on (Next appears).
                AdManager adManager = (AdManager) this.target;
                // The flag is checked and cleared before the callback fires. A run that finds the
                // load already over does nothing, and this path fires the callback at most once.
                if (adManager.isLoading) {
                    adManager.isLoading = false;
                    ((AdDoneCallback) this.callback).onAdDone();
                }
                break;
            }
            default:
                break;
        }
    }
}
