package com.pellalio.admanagekit.admob;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import billing.PurchaseManager;

/**
 * Native ad slot: loadAd(owner) loads a native ad and shows its headline; the slot hides when ads are off
 * (purchased) or no ad loads. The ad is released when the owner is destroyed.
 */
public final class NativeBannerMedium extends FrameLayout {
    public static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    public NativeAd nativeAd;

    public NativeBannerMedium(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /** Loads the ad for the screen (activity or view lifecycle) that owns this slot. */
    public final void loadAd(LifecycleOwner owner) {
        // In the layout editor preview no ad is requested.
        if (isInEditMode()) {
            return;
        }
        // Purchased: the slot hides, and neither the observer nor the ad request is set up.
        if (PurchaseManager.getInstance().isPurchased()) {
            setVisibility(View.GONE);
            return;
        }
        // Registered before loading, so an ad that arrives is released together with its owner.
        // Resetting the field to null makes a repeated destroy do nothing.
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner lifecycleOwner) {
                if (nativeAd != null) {
                    nativeAd.destroy();
                    nativeAd = null;
                }
            }
        });
        AdLoader adLoader = new AdLoader.Builder(getContext(), AD_UNIT_ID)
                .forNativeAd(this::show)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        Log.d("NativeBannerMedium", "native ad failed to load: " + error);
                        // A failed load leaves the slot hidden; a later successful load shows it
                        // again.
                        setVisibility(View.GONE);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void show(NativeAd ad) {
        // Kept in a field so onDestroy can release it.
        nativeAd = ad;
        // Clears any earlier headline so that repeated loads replace the view instead of stacking.
        removeAllViews();
        TextView headline = new TextView(getContext());
        headline.setText(ad.getHeadline());
        addView(headline);
        setVisibility(View.VISIBLE);
    }
}
