// Stand-in for Meta Audience Network's NativeBannerAdView (not served here): its banner heights, and render, which
// has nothing to show (no ad ever loads here) and gives an empty view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public final class NativeBannerAdView {
    public enum Type {
        HEIGHT_50, HEIGHT_100, HEIGHT_120
    }

    public static View render(Context context, NativeBannerAd ad, Type type) {
        return new View(context);
    }
}
