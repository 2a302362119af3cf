package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for Google Play Billing's BillingClient (not served here). The connection is set up at
 * once (on the main thread) and owns nothing: purchase queries answer an empty list. Only a test's
 * own call to {@link #setOwnedProductsForTest} makes it report owned products.
 */
public final class BillingClient {
    private static final List<String> ownedProducts = new ArrayList<>();

    private boolean ready;

    private BillingClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** For tests only: the products that purchase queries report as bought (none unless set). */
    public static void setOwnedProductsForTest(String... productIds) {
        synchronized (ownedProducts) {
            ownedProducts.clear();
            ownedProducts.addAll(Arrays.asList(productIds));
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    /**
     * Params are ignored; Play Billing filters by product type.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>();
        synchronized (ownedProducts) {
            for (String productId : ownedProducts) {
                purchases.add(new Purchase(productId, Purchase.PurchaseState.PURCHASED));
            }
        }
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), purchases));
    }

    public static final class Builder {
        private Builder() {
        }

        /**
         * The listener is dropped, so no purchase update ever arrives, unlike Play Billing.
         */
        public Builder setListener(PurchasesUpdatedListener listener) {
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient();
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int ERROR = 6;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";

        private ProductType() {
        }
    }
}
