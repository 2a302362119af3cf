package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdListener (the callbacks the app overrides). */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
