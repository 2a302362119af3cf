/*
 * Listens for the loading of one Audience Network native banner and fills a LinearLayout slot with
 * the result. When the ad loads, it renders the stored nativeBannerAd for the stored activity and
 * view type, puts that view alone in the slot and shows the slot. When loading fails, the slot is
 * set to GONE, so it takes no space in the screen.
 */
package u3;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

/** Shows a loaded Audience Network native banner in its slot, or hides the slot when none comes. */
public final class NativeBannerAdListener implements NativeAdListener {
    public final FacebookAdsHelper helper;
    public final NativeBannerAd nativeBannerAd;
    public final Activity activity;
    public final NativeBannerAdView.Type type;
    public final LinearLayout layout;

    public NativeBannerAdListener(FacebookAdsHelper helper, NativeBannerAd nativeBannerAd, Activity activity, NativeBannerAdView.Type type, LinearLayout layout) {
        this.helper = helper;
        this.nativeBannerAd = nativeBannerAd;
        this.activity = activity;
        this.type = type;
        this.layout = layout;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Clearing first keeps only one banner in the slot if a load is reported again for the
        // same layout.
        layout.removeAllViews();
        layout.addView(NativeBannerAdView.render(activity, nativeBannerAd, type));
        layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Ad ad, AdError error) {
        layout.setVisibility(View.GONE);
    }
}
