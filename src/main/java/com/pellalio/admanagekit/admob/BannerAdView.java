/*
 * Shows a shimmer placeholder while an AdMob banner loads, and hides the whole slot for users
 * whose purchase is recorded. The constructor inflates the layout and starts the shimmer. loadAd
 * must come next: it stores the activity that getAdSize needs, then builds, sizes and requests the
 * AdView. getAdSize turns the available width into dp and picks a height for it, and loadAd uses
 * the same size for the shimmer. hide and show switch the AdView and the shimmer together, and the
 * callback accessors hold no state.
 */
package com.pellalio.admanagekit.admob;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.FrameLayout;

import ads.AdCallback;

import billing.PurchaseManager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.selmebex.makerpro.R;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdView extends FrameLayout {
    public static final int DEFAULT_STATE = 0;
    /**
     * Holds the inflated ad slot; once it has been laid out, its measured width is the first
     * choice for the banner width.
     */
    public final FrameLayout adContainer;
    /**
     * A new AdView replaces this on every loadAd call; it stays null when the user has purchased,
     * which is why hide and show check it.
     */
    public AdView adView;
    /**
     * Set by loadAd; getAdSize throws if it is still null.
     */
    public Activity activity;
    public FirebaseAnalytics analytics;
    public final ShimmerFrameLayout shimmerLayout;

    public BannerAdView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflates into this view itself (attach true), so the findViewById calls below search the
        // inflated children.
        LayoutInflater.from(context).inflate(R.layout.banner_ad_view, this, true);

        View shimmerView = findViewById(R.id.shimmer_frame_layout);
        Intrinsics.checkNotNullExpressionValue(shimmerView, "findViewById(...)");
        this.shimmerLayout = (ShimmerFrameLayout) shimmerView;

        View containerView = findViewById(R.id.fl_ad_container);
        Intrinsics.checkNotNullExpressionValue(containerView, "findViewById(...)");
        this.adContainer = (FrameLayout) containerView;

        // In the layout editor the shimmer is not started and analytics stays null.
        if (isInEditMode()) {
            return;
        }
        this.shimmerLayout.startShimmer();
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    private final AdSize getAdSize() {
        int widthPixels;
        int screenHeightDp;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Activity activity = this.activity;
        WindowManager windowManager = activity != null ? activity.getWindowManager() : null;
        FrameLayout frameLayout = this.adContainer;
        // A container that has not been measured yet reads 0 here, so the window width is used
        // instead: through WindowMetrics on API 30 and up, and through Display metrics below that.
        if (frameLayout.getWidth() > 0) {
            widthPixels = frameLayout.getWidth();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics currentWindowMetrics = windowManager != null ? windowManager.getCurrentWindowMetrics() : null;
            // Throws when there is no activity window manager, so this branch also needs activity
            // to be set.
            Intrinsics.checkNotNull(currentWindowMetrics);
            widthPixels = currentWindowMetrics.getBounds().width();
        } else {
            Display defaultDisplay = windowManager != null ? windowManager.getDefaultDisplay() : null;
            if (defaultDisplay != null) {
                defaultDisplay.getMetrics(displayMetrics);
            }
            // If no display was found, the metrics keep their default of zero, giving a width of
            // 0.
            widthPixels = displayMetrics.widthPixels;
        }
        // Converts pixels to dp, truncating: 1080 px at density 3.0 gives 360 dp, and 1000 px at
        // 2.625 gives 380 dp.
        int adWidth = (int) (widthPixels / getResources().getDisplayMetrics().density);

        // loadAd must already have set activity; a null here throws rather than falling back.
        Context context = this.activity;
        Intrinsics.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }
        Resources resources = applicationContext.getResources();
        DisplayMetrics screenMetrics;
        // -1 marks a screen size that could not be read, and it leads to AdSize.INVALID below.
        if (resources == null || (screenMetrics = resources.getDisplayMetrics()) == null || resources.getConfiguration() == null) {
            screenHeightDp = -1;
        } else {
            // Example: a screen 2400 px tall at density 3.0 is 800 dp, so maxHeight is min(90,
            // 120) = 90.
            screenHeightDp = Math.round(screenMetrics.heightPixels / screenMetrics.density);
        }

        AdSize adSize;
        if (screenHeightDp == -1) {
            adSize = AdSize.INVALID;
        } else {
            // Banner height in dp: at least 50, at most 90 and 15% of the screen height
            int maxHeight = Math.min(90, Math.round(0.15f * screenHeightDp));
            // Height in dp scales with width per step, then is clamped to [50, maxHeight]. Example:
            // width 360 dp gives round(360/320*50)=56; on a 640 dp tall screen maxHeight is 90, so 56
            // stays.
            int adHeight = Math.max(Math.min(adWidth > 655 ? Math.round((adWidth / 728.0f) * 90.0f) : adWidth > 632 ? 81 : adWidth > 526 ? Math.round((adWidth / 468.0f) * 60.0f) : adWidth > 432 ? 68 : Math.round((adWidth / 320.0f) * 50.0f), maxHeight), 50);
            // Other width steps: 500 dp falls between 433 and 526 and gets 68, while 700 dp gets
            // round(700/728*90) = 87. On a 300 dp tall screen maxHeight is 45, but the outer max
            // still lifts the height to 50.
            adSize = new AdSize(adWidth, adHeight);
        }
        return adSize;
    }

    /**
     * GONE, so neither view takes layout space; the AdView is skipped when none exists.
     */
    public final void hide() {
        View view = this.adView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        this.shimmerLayout.setVisibility(View.GONE);
    }

    public final void loadAd(Activity activity) {
        if (isInEditMode()) {
            return;
        }
        // Stored first because getAdSize reads this field.
        this.activity = activity;
        // A recorded purchase means no AdView is built; the slot is hidden and adView keeps
        // whatever it held before.
        if (PurchaseManager.getInstance().isPurchased()) {
            hide();
            return;
        }
        AdView newAdView = new AdView(activity);
        this.adView = newAdView;
        newAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        AdView adViewForSize = this.adView;
        if (adViewForSize != null) {
            // The size and unit ID are set before the request is made, as the AdMob SDK requires.
            adViewForSize.setAdSize(getAdSize());
        }
        AdRequest.Builder builder = new AdRequest.Builder();
        AdView adViewForRequest = this.adView;
        if (adViewForRequest != null) {
            adViewForRequest.loadAd(new AdRequest(builder));
        }
        ShimmerFrameLayout shimmerFrameLayout = this.shimmerLayout;
        ViewGroup.LayoutParams layoutParams = shimmerFrameLayout.getLayoutParams();
        // Computed again so that the placeholder matches the banner, converted back to pixels:
        // 360x56 dp at density 3.0 gives 1080x168 px.
        AdSize adSize = getAdSize();
        float density = getResources().getDisplayMetrics().density;
        int height = (int) (adSize.getHeight() * density);
        int width = (int) (density * adSize.getWidth());
        layoutParams.height = height;
        layoutParams.width = width;
        shimmerFrameLayout.setLayoutParams(layoutParams);
        AdView adViewForListener = this.adView;
        if (adViewForListener != null) {
            // Load and paid-revenue events go to listener objects that are given this view.
            adViewForListener.setAdListener(new ads.BannerAdListener(this));
        }
        AdView adViewForPaidEvents = this.adView;
        if (adViewForPaidEvents != null) {
            adViewForPaidEvents.setOnPaidEventListener(new ads.PaidEventListener(this));
        }
    }

    /**
     * Only visibility changes here; the shimmer is neither stopped nor restarted.
     */
    public final void show() {
        View view = this.adView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        this.shimmerLayout.setVisibility(View.VISIBLE);
    }

    // This view keeps no callback; the accessors below do nothing.
    public final AdCallback getCallback() {
        return null;
    }

    public final void setAdCallback(AdCallback callback) {}

    public final void setCallback(AdCallback callback) {}
}
