package timers;

import android.util.Log;

import com.android.billingclient.api.BillingClient;

import billing.PurchaseManager;
import listeners.BillingListener;

/** Delayed task shared by several screens; the int picks the action. */
public final class DelayedTask implements Runnable {
    private final Object target;
    private final int type;
    private final Object listener;

    public DelayedTask(Object target, int type, Object listener) {
        this.target = target;
        this.type = type;
        this.listener = listener;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 2: {
                // SplashFragment's 3 s wait for billing ended: if billing is not ready yet, go on
                // without it.
                PurchaseManager purchaseManager = (PurchaseManager) this.target;
                // If billing finished within the wait, the flag is already set and the listener is
                // not called again; otherwise the flag is set here and the listener hears ERROR,
                // so start-up goes on.
                if (!purchaseManager.initBillingFinish) {
                    Log.d("AppPurchase", "setBillingListener: timeout run");
                    purchaseManager.initBillingFinish = Boolean.TRUE;
                    ((BillingListener) this.listener).onInitBillingFinished(BillingClient.BillingResponseCode.ERROR);
                }
                break;
            }
            default:
                break;
        }
    }
}
