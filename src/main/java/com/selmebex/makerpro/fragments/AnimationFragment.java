/*
 * Shows an animation screen with a banner, requests an ad and schedules a delayed task.
 * onCreateView builds the view binding by hand and checks each required child, failing with the
 * name of the first one missing. It then starts an ad load through the AdManager singleton and
 * posts a task to the main thread three seconds later. onViewCreated relies on the binding made
 * there to apply window insets. The path given at construction is kept for PreviewOpener, which
 * opens a preview of it.
 */
package com.selmebex.makerpro.fragments;

import ads.AdManager;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.pellalio.admanagekit.admob.BannerAdView;
import com.selmebex.makerpro.BaseFragment;

import databinding.FragmentAnimationBinding;

import kotlin.jvm.internal.Intrinsics;

import tasks.BackgroundTask;

public final class AnimationFragment extends BaseFragment {
    public static final int DEFAULT_ROUTE = 0;
    /**
     * The file path handed in at construction.
     */
    public final String path;
    public FragmentAnimationBinding binding;

    /**
     * The no-argument constructor sets the path to an empty string.
     */
    public AnimationFragment() {
        this("");
    }

    public AnimationFragment(String str) {
        Intrinsics.checkNotNullParameter(str, "path");
        this.path = str;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching (false), since the fragment manager adds the returned root to
        // its container.
        View view = inflater.inflate(com.selmebex.makerpro.R.layout.fragment_animation, viewGroup, false);
        // i always holds the ID currently being checked, so the exception at the end names the
        // first missing view. For example, if backButton is absent, i equals R.id.backButton when
        // the chain falls through.
        int i = com.selmebex.makerpro.R.id.animationView;
        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, com.selmebex.makerpro.R.id.animationView);
        if (animationView != null) {
            i = com.selmebex.makerpro.R.id.appTitle;
            // appTitle must exist, but it is not kept in the binding.
            if (((TextView) ViewBindings.findChildViewById(view, com.selmebex.makerpro.R.id.appTitle)) != null) {
                i = com.selmebex.makerpro.R.id.backButton;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, com.selmebex.makerpro.R.id.backButton);
                if (materialButton != null) {
                    i = com.selmebex.makerpro.R.id.bannerView;
                    BannerAdView bannerAdView = (BannerAdView) ViewBindings.findChildViewById(view, com.selmebex.makerpro.R.id.bannerView);
                    if (bannerAdView != null) {
                        i = com.selmebex.makerpro.R.id.save;
                        MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, com.selmebex.makerpro.R.id.save);
                        if (materialButton2 != null) {
                            i = com.selmebex.makerpro.R.id.topBg;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, com.selmebex.makerpro.R.id.topBg);
                            if (frameLayout != null) {
                                this.binding = new FragmentAnimationBinding((ConstraintLayout) view, animationView, materialButton, bannerAdView, materialButton2, frameLayout);
                                // The ad load starts as soon as the binding exists, before the
                                // view is returned.
                                AdManager.Companion.getInstance().loadAd(requireActivity(), "YOUR_AD_UNIT_ID");
                                // Posted independently of the ad load; the task fires on the main
                                // thread after 3000 ms.
                                new Handler(Looper.getMainLooper()).postDelayed(new BackgroundTask(8, this), 3000L);
                                FragmentAnimationBinding binding = this.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ConstraintLayout inflate = (ConstraintLayout) binding.root;
                                Intrinsics.checkNotNullExpressionValue(inflate, "getRoot(...)");
                                return inflate;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null; getResourceName turns the stored ID into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        // binding is only set in onCreateView; if it is missing, this throws.
        FragmentAnimationBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout root = (ConstraintLayout) binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Insets are applied to the root once the view exists.
        BaseFragment.setupInsets(root);
    }
}
