/*
 * Keeps one process-wide Play Billing client and a flag for whether the remove_ads product is
 * owned. getInstance creates the manager and starts the connection. onBillingSetupFinished then
 * queries owned in-app purchases, stores the answer in purchased and calls finishInit, which
 * notifies billingListener at most once. Purchases reported later through onPurchasesUpdated can
 * only turn the flag on.
 */
package billing;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.List;

import common.AppContext;
import listeners.BillingListener;

/**
 * The app's in-app purchase state (Play Billing): whether "remove_ads" is owned. Billing starts with
 * the first getInstance(); initBillingFinish turns true once the owned purchases are known (or the
 * splash's wait for them ended).
 */
public final class PurchaseManager implements BillingClientStateListener, PurchasesUpdatedListener {
    public static final String REMOVE_ADS = "remove_ads";
    private static PurchaseManager instance;

    public Boolean initBillingFinish = Boolean.FALSE;
    public BillingListener billingListener;
    private BillingClient billingClient;
    /**
     * Volatile because billing callbacks write it while other threads read it through isPurchased.
     */
    private volatile boolean purchased;

    public static synchronized PurchaseManager getInstance() {
        if (instance == null) {
            instance = new PurchaseManager();
            Context context = AppContext.applicationContext;
            // With no application context, no client is built here, and initBilling must be called
            // before any billing callback arrives.
            if (context != null) {
                instance.initBilling(context);
            }
        }
        return instance;
    }

    public void initBilling(Context context) {
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(this);
    }

    /** Told once when billing is ready; the splash sets its own wait for it. */
    public void setBillingListener(BillingListener listener) {
        this.billingListener = listener;
    }

    public boolean isPurchased() {
        return purchased;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // A failed setup still gives the listener its single call, with the error code, and
        // purchased stays false.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            finishInit(result.getResponseCode());
            return;
        }
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                (queryResult, purchases) -> {
                    // Replaces the flag with the query's answer, so it turns false again when no
                    // owned purchase holds remove_ads.
                    purchased = ownsRemoveAds(purchases);
                    finishInit(queryResult.getResponseCode());
                });
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.d("AppPurchase", "billing service disconnected");
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // Only ever sets the flag. A failed or unrelated update leaves an earlier true as it is.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && ownsRemoveAds(purchases)) {
            purchased = true;
        }
    }

    private void finishInit(int responseCode) {
        // Keeps the notification to one call. A listener set after this point is never called, so
        // check initBillingFinish before waiting on it.
        if (initBillingFinish) {
            return;
        }
        initBillingFinish = Boolean.TRUE;
        if (billingListener != null) {
            billingListener.onInitBillingFinished(responseCode);
        }
    }

    private static boolean ownsRemoveAds(List<Purchase> purchases) {
        if (purchases == null) {
            return false;
        }
        for (Purchase purchase : purchases) {
            // A pending purchase does not count: the purchase must be in the PURCHASED state and
            // list remove_ads among its products.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchase.getProducts().contains(REMOVE_ADS)) {
                return true;
            }
        }
        return false;
    }
}
