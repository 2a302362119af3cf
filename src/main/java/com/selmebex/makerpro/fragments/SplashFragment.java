/*
 * Drives the splash screen start-up and decides when its Next button appears. onCreateView binds
 * four views, hooks Next, then either calls initializeAds at once if billing setup has finished,
 * or registers a BillingListener and posts a DelayedTask after 3000 ms. initializeAds creates the
 * shared AdsManager on first use. If ads are already set up, it runs the application's ad init and
 * posts a UI update; otherwise it requests consent information and feeds the consent result to an
 * AdLoadCallback. loadAppOpenAd loads an interstitial through the AdManager singleton and makes
 * Next visible through an AdDoneCallback, with a six-second timeout also holding that callback.
 */
package com.selmebex.makerpro.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import ads.AdDoneCallback;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import databinding.FragmentSplashBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.InvoiceApplication;
import com.selmebex.makerpro.R;

import ads.AdLoadListener;
import ads.AdManager;

import billing.PurchaseManager;

import common.UiUpdateRunnable;

import consent.AdsManager;
import consent.ConsentCallback;
import consent.ConsentListener;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import handlers.TimeoutRunnable;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

import listeners.AdLoadCallback;
import listeners.BillingListener;
import listeners.SplashClickListener;

import timers.DelayedTask;

public final class SplashFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Null until onCreateView finds all four views; the ad callback and onCreateView both check it
     * before use.
     */
    public FragmentSplashBinding binding;

    public final void loadAppOpenAd() {
        // Does nothing once the fragment is detached, since requireActivity would throw.
        if (isAdded()) {
            AdManager adManager = AdManager.Companion.getInstance();
            FragmentActivity activity = requireActivity();
            // Setting visibility 0 (View.VISIBLE) reveals Next. It rechecks isAdded because it can
            // run after the fragment has left its activity.
            AdDoneCallback adCallback = new AdDoneCallback() {
                @Override
                public final void onAdDone() {
                    SplashFragment splashFragment = SplashFragment.this;
                    if (splashFragment.isAdded()) {
                        FragmentSplashBinding splashFragmentBinding = splashFragment.binding;
                        if (splashFragmentBinding != null) {
                            splashFragmentBinding.nextBtn.setVisibility(0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            };
            // Ads are off after a purchase: Next shows at once.
            if (PurchaseManager.getInstance().isPurchased()) {
                adCallback.onAdDone();
                return;
            }
            // The unit id is stored on the shared manager as well as passed to the load call
            // below.
            adManager.adUnitId = "ca-app-pub-0000000000000000/0000000000";
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
            Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
            adManager.firebaseAnalytics = firebaseAnalytics;
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(builder);
            // The manager is marked loading before the asynchronous load begins, so the listener
            // and timeout see that state when they run.
            adManager.isLoading = true;
            // The load returns immediately; its result arrives later in an AdLoadListener holding
            // both the manager and the callback.
            InterstitialAd.load(activity, "ca-app-pub-0000000000000000/0000000000", adRequest, new AdLoadListener(adManager, adCallback));
            // After 6000 ms on the main thread, the TimeoutRunnable receives the same manager and
            // callback, so the splash screen has a bounded wait for this load.
            new Handler(Looper.getMainLooper()).postDelayed(new TimeoutRunnable(adManager, 2, adCallback), 6000L);
        }
    }

    /**
     * Must run while attached, since it calls requireActivity.
     */
    public final void initializeAds() {
        FragmentActivity activity = requireActivity();
        // AdsManager is created on first use and then shared through its static instance field.
        if (AdsManager.instance == null) {
            AdsManager.instance = new AdsManager(activity);
        }
        AdsManager adsManager = AdsManager.instance;
        Intrinsics.checkNotNullExpressionValue(adsManager, "getInstance(...)");
        // adsInitialized is an atomic flag: get here, getAndSet below.
        if (adsManager.adsInitialized.get()) {
            InvoiceApplication invoiceApplication = InvoiceApplication.instance;
            // checkNotNull throws if the application instance was never set.
            Intrinsics.checkNotNull(invoiceApplication);
            invoiceApplication.initAds();
            // Guards requireActivity, which would throw on a detached fragment.
            if (isAdded()) {
                requireActivity().runOnUiThread(new UiUpdateRunnable(9, this));
                return;
            }
            return;
        }
        FragmentActivity context = requireActivity();
        AdLoadCallback adLoadCallback = new AdLoadCallback(this, adsManager);
        ConsentRequestParameters.Builder requestConfigurationBuilder = new ConsentRequestParameters.Builder();
        requestConfigurationBuilder.setTagForUnderAgeOfConsent(false);
        ConsentRequestParameters requestConfiguration2 = requestConfigurationBuilder.build();
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(context);
        adsManager.consentInformation = consentInformation;
        ConsentCallback consentCallback = new ConsentCallback(context, adsManager, adLoadCallback);
        ConsentListener consentListener = new ConsentListener(context, adsManager, adLoadCallback);
        // The consent request runs in the background, so its callbacks arrive later and not on
        // this thread.
        consentInformation.requestConsentInfoUpdate(context, requestConfiguration2, consentCallback, consentListener);
        // canRequestAds reflects the consent state held so far, so ads may start here without
        // waiting for the callbacks above. getAndSet(true) lets this path run only if no earlier
        // caller set the flag, and sets it for any later caller.
        if (adsManager.consentInformation.canRequestAds() && !adsManager.adsInitialized.getAndSet(true)) {
            Log.d("le.d", "Ads can be requested");
            adLoadCallback.onConsentResult(AdsManager.checkConsent(context));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_splash, container, false);
        // Holds the id of the required view being looked up, reported if it is missing.
        int missingId = R.id.nextBtn;
        MaterialCardView nextBtn = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.nextBtn);
        if (nextBtn != null) {
            missingId = R.id.progress;
            CircularProgressIndicator progress = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.progress);
            if (progress != null) {
                missingId = R.id.tagline;
                TextView tagline = (TextView) ViewBindings.findChildViewById(view, R.id.tagline);
                if (tagline != null) {
                    missingId = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        // Every checked view is kept in this binding.
                        this.binding = new FragmentSplashBinding((ConstraintLayout) view, nextBtn, progress, tagline, title);
                        MaterialCardView materialCardView = this.binding.nextBtn;
                        materialCardView.setOnClickListener(new SplashClickListener(this, 5));
                        // Ads start right away only when billing setup has already finished,
                        // because loadAppOpenAd reads the purchase state first.
                        if (PurchaseManager.getInstance().initBillingFinish.booleanValue()) {
                            initializeAds();
                        } else {
                            final PurchaseManager purchaseManager = PurchaseManager.getInstance();
                            BillingListener billingListener = new BillingListener(this);
                            purchaseManager.setBillingListener(billingListener);
                            Log.d("AppPurchase", "setBillingListener: timeout 3000");
                            // new Handler() uses the current thread's looper, which is the main
                            // thread in onCreateView. After 3000 ms the DelayedTask runs with the
                            // manager and the listener just set, which the log marks as a timeout.
                            new Handler().postDelayed(new DelayedTask(purchaseManager, 2, billingListener), 3000);
                        }
                        FragmentSplashBinding splashFragmentBinding = this.binding;
                        // The field was assigned just above, so this check does not fail on this
                        // path.
                        if (splashFragmentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ConstraintLayout root = splashFragmentBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; missingId holds that view's id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
