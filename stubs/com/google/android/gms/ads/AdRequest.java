package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdRequest. The constructor taking the Builder (protected in the
 * SDK, where Builder.build() calls it) is public here because the app's code calls it directly.
 */
public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
