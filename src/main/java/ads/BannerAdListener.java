/*
 * Reacts to the banner's load result. On success it moves the banner into the container and
 * removes the loading placeholder. On failure it stops the placeholder and hides the whole banner
 * view.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.pellalio.admanagekit.admob.BannerAdView;

/** Banner load callback: puts the loaded banner in place of the shimmer, or hides the slot. */
public final class BannerAdListener extends AdListener {
    public final BannerAdView bannerAdView;

    public BannerAdListener(BannerAdView bannerAdView) {
        this.bannerAdView = bannerAdView;
    }

    @Override
    public void onAdLoaded() {
        // The container is emptied first, so a later load can add the same adView again without
        // stacking it or giving it two parents.
        bannerAdView.adContainer.removeAllViews();
        bannerAdView.adContainer.addView(bannerAdView.adView);
        bannerAdView.shimmerLayout.stopShimmer();
        bannerAdView.shimmerLayout.setVisibility(android.view.View.GONE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.d("BannerAdView", "banner failed to load: " + error);
        bannerAdView.shimmerLayout.stopShimmer();
        bannerAdView.hide();
    }
}
