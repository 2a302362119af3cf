package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

/** Part of the Google Mobile Ads stand-in: no ad is served here, so every load ends in this failure. */
final class NotServed {
    private NotServed() {
    }

    /**
     * Reports the failure on the main thread, as the SDK delivers its callbacks, to the listener
     * set by then.
     */
    static void reportTo(Supplier<AdListener> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener current = listener.get();
            if (current != null) {
                current.onAdFailedToLoad(error());
            }
        });
    }

    static LoadAdError error() {
        return new LoadAdError(LoadAdError.ERROR_CODE_NETWORK_ERROR, "Ads are not served here (stand-in)");
    }
}
