package com.google.android.gms.ads.nativead;

/** Stand-in for Google Mobile Ads' NativeAd (never delivered here, as no ad is served). */
public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
