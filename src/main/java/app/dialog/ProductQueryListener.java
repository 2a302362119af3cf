/*
 * Runs once billing setup completes. On a zero result code it builds the in-app SKU list, which
 * holds one entry, the remove_ads string. It wraps each SKU in a SkuEntry and hands a SkuQueryTask
 * to the billing client. Both results and early failures go to a ProductDetailsListener bound to
 * the same MainActivity.
 */
package app.dialog;

import android.text.TextUtils;

import app.billing.BillingResponse;
import app.billing.BillingResults;
import app.billing.BillingSetupListener;
import app.billing.SkuEntry;
import app.billing.SkuQueryTask;
import app.billing.SkuQueryTimeout;
import app.purchase.ProductDetailsListener;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.b_2;
import com.google.android.gms.internal.play_billing.zzb;
import com.selmebex.makerpro.Activity.MainActivity;
import com.selmebex.makerpro.R;

import java.util.ArrayList;
import java.util.List;

public class ProductQueryListener  implements BillingSetupListener {
    public final MainActivity activity;

    public ProductQueryListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSetupFinished(BillingResponse billingResult) {
        // A non-zero code ends here, with no query and no call to the listener.
        if (billingResult.code == 0) {

            ArrayList<String> promotionItemSkuList = new ArrayList<>();
            promotionItemSkuList.add(activity.getString(R.string.remove_ads));
            List<String> skuList = promotionItemSkuList;
            promotionItemSkuList = new ArrayList<>(skuList);
            a_2 client = activity.billingClient;
            ProductDetailsListener queryProductDetailsResponseListener = new ProductDetailsListener(activity);
            // When b() is false the listener gets CLIENT_NOT_READY at once and nothing is queried.
            if (!((b_2) client).b()) {
                queryProductDetailsResponseListener.onDetailsResult(BillingResults.CLIENT_NOT_READY, null);
            } else if (TextUtils.isEmpty("inapp")) {
                zzb.g("BillingClient", "Please fix the input params. SKU type can't be empty.");
                queryProductDetailsResponseListener.onDetailsResult(BillingResults.EMPTY_SKU_TYPE, null);
            } else {
                ArrayList arrayList = new ArrayList();
                int size = promotionItemSkuList.size();
                for (int i = 0; i < size; i++) {
                    String str2 = (String) promotionItemSkuList.get(i);
                    // A blank SKU, for example an empty remove_ads string, throws here instead of
                    // reporting through the listener.
                    if (TextUtils.isEmpty(str2)) {
                        throw new IllegalArgumentException("SKU must be set.");
                    }
                    arrayList.add(new SkuEntry(str2));
                }
                // g receives the task, 30000L and a SkuQueryTimeout wrapping the same listener. A
                // null return makes this code pass e() to the listener itself, with no details.
                if (((b_2) client).g(new SkuQueryTask((b_2) client, "inapp", arrayList, queryProductDetailsResponseListener), 30000L, new SkuQueryTimeout(queryProductDetailsResponseListener), ((b_2) client).c()) == null) {
                    queryProductDetailsResponseListener.onDetailsResult(((b_2) client).e(), null);
                }
            }

        }
    }
}
