// Stand-in for Meta Audience Network's NativeBannerAd (not served here): no ad is ever served, so every load
// reports AdError.NO_FILL to its listener on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeBannerAd implements Ad {
    public final String placementId;

    public NativeBannerAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
        if (config.listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> config.listener.onError(this, AdError.NO_FILL));
        }
    }

    /** NativeAdBase.NativeAdLoadConfigBuilder. */
    public static final class LoadConfigBuilder {
        public NativeAdListener listener;

        public LoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }

    /** NativeAdBase.NativeLoadAdConfig. */
    public static final class LoadConfig {
        public final NativeAdListener listener;

        public LoadConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }
}
