package com.android.billingclient.api;

/** Stand-in for Google Play Billing's BillingResult. */
public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
