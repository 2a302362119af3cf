/*
 * Reacts to a Boolean from MainActivity by querying the billing client for in-app purchases and
 * acting on the result. Each returned Purchase goes to handlePurchase; a missing or empty list
 * calls updateAdVisibility instead. A client that isn't ready, a timeout, a cancellation and any
 * other exception all become a result with a null list, so they take the same path as owning
 * nothing.
 */
package app.dialog;

import android.text.TextUtils;
import android.util.Log;

import app.billing.BillingResults;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.b_2;
import com.android.billingclient.api.e_2;
import com.google.android.gms.internal.play_billing.zzb;
import com.selmebex.makerpro.Activity.MainActivity;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class PurchaseQueryObserver implements androidx.lifecycle.v_2 {
    public final MainActivity activity;

    public PurchaseQueryObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object value) {
        // Only true starts a query and false does nothing. The value must be a non-null Boolean
        // for the unboxing.
        if ((Boolean) value) {
            Log.e("com.selmebex.makerpro.Activity.MainActivity", "Query Purchase Called ");
            b_2 client = (b_2) activity.billingClient;
            Purchase.a_2 queryPurchases;
            if (!client.b()) {
                queryPurchases = new Purchase.a_2(BillingResults.CLIENT_NOT_READY, null);
            } else if (TextUtils.isEmpty("inapp")) {
                zzb.g("BillingClient", "Please provide a valid SKU type.");
                queryPurchases = new Purchase.a_2(BillingResults.EMPTY_SKU_TYPE, null);
            } else {
                Future future = client.g(new e_2(client, "inapp"), 5000L, null, client.c);
                try {
                    // get blocks the calling thread for at most 5000 ms, so a reply arriving after
                    // 6 s is recorded as TIMED_OUT.
                    queryPurchases = (Purchase.a_2) future.get(5000L, TimeUnit.MILLISECONDS);
                } catch (TimeoutException | CancellationException e) {
                    queryPurchases = new Purchase.a_2(BillingResults.TIMED_OUT, null);
                } catch (Exception e) {
                    queryPurchases = new Purchase.a_2(BillingResults.QUERY_FAILED, null);
                }
            }
            if (queryPurchases.a != null && queryPurchases.a.size() != 0) {

                // Purchases are handled in list order: with two purchases, handlePurchase runs
                // twice.
                for (Purchase purchase : queryPurchases.a) {
                    Log.e("com.selmebex.makerpro.Activity.MainActivity", "Purchased  Item : " + purchase.toString());
                    activity.handlePurchase(purchase);
                }
            } else {
                // The log only tells a null list from an empty one. Ads are updated the same way
                // in both cases.
                if (queryPurchases.a == null) {
                    Log.e("com.selmebex.makerpro.Activity.MainActivity", "Not Purchased ");
                } else {
                    Log.e("com.selmebex.makerpro.Activity.MainActivity", "Not Purchased because 0");
                }
                MainActivity.updateAdVisibility(activity, 0, 8, false);
            }
        }
    }
}
