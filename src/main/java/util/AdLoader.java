/*
 * Builds an AdMob banner for an ad unit id and adds it to a screen's container. load only forwards
 * to loadBanner. The container must be a ViewGroup, because it is cast to one before the banner
 * view is added.
 */
package util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/** Loads a banner of an ad placement into a screen's ad container; the container hides when no ad comes. */
public class AdLoader {
    public final Activity activity;

    public AdLoader(Activity activity) {
        this.activity = activity;
    }

    public void load(View container, String placement) {
        loadBanner(container, placement);
    }

    public void loadBanner(View container, String placement) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(placement);
        adView.setAdSize(AdSize.BANNER);
        // Only failure is handled: the whole container is set to GONE, so an empty ad slot leaves
        // no gap on the screen.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                container.setVisibility(View.GONE);
            }
        });
        ((ViewGroup) container).addView(adView);
        // The request starts after the banner view is in the container.
        adView.loadAd(new AdRequest.Builder().build());
    }
}
