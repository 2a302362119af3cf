package tasks;

import com.google.android.gms.ads.MobileAds;
import com.selmebex.makerpro.InvoiceApplication;

/** Task shared by several screens; the int picks the action. */
public final class BackgroundTask implements Runnable {
    private final int type;
    private final Object target;

    public BackgroundTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 7: {
                // InvoiceApplication.initAds, off the main thread: start the Mobile Ads SDK.
                MobileAds.initialize((InvoiceApplication) this.target);
                break;
            }
            default:
                // case 8 (AnimationFragment: show the interstitial, then the PDF preview) comes
                // with that screen.
                break;
        }
    }
}
