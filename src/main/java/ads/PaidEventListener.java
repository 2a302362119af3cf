/*
 * Turns the value of a paid impression into an analytics "ad_impression" event carrying the amount
 * and its currency.
 */
package ads;

import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.pellalio.admanagekit.admob.BannerAdView;

/** Logs the revenue of a paid banner impression to analytics. */
public final class PaidEventListener implements OnPaidEventListener {
    public final BannerAdView bannerAdView;

    public PaidEventListener(BannerAdView bannerAdView) {
        this.bannerAdView = bannerAdView;
    }

    @Override
    public void onPaidEvent(AdValue value) {
        // Without an analytics instance the event is dropped.
        if (bannerAdView.analytics == null) {
            return;
        }
        Bundle params = new Bundle();
        // Ad values come in micros. For example, 1,250,000 micros is logged as 1.25.
        params.putDouble("value", value.getValueMicros() / 1_000_000.0);
        params.putString("currency", value.getCurrencyCode());
        bannerAdView.analytics.logEvent("ad_impression", params);
    }
}
