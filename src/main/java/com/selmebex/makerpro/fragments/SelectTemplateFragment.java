/*
 * Builds the template-picking screen from the fragment_template layout. onCreateView checks that
 * each required child view exists and keeps five of them in a TemplateFragmentBinding stored in
 * the binding field. It then starts the native ad load, wires the back button and gives the list a
 * zooming carousel layout. onViewCreated reads that same binding to apply insets and register a
 * back-press callback, so it depends on onCreateView having finished without throwing.
 */
package com.selmebex.makerpro.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pellalio.admanagekit.admob.NativeBannerMedium;
import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;
import com.mig35.carousellayoutmanager.CarouselLayoutManager;
import com.mig35.carousellayoutmanager.CarouselZoomPostLayoutListener;

import databinding.TemplateFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

import listeners.BackClickListener;
import listeners.SelectTemplateBackCallback;

import androidx.lifecycle.LifecycleOwner;

public final class SelectTemplateFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Stays null until onCreateView finds every required view; read it through getBinding rather
     * than directly.
     */
    public TemplateFragmentBinding binding;

    /**
     * The PreviewPDFFragment argument is not stored, so this builds the same instance as the
     * no-argument constructor.
     */
    public SelectTemplateFragment(PreviewPDFFragment fragment) {}

    /** The framework makes the screen again through this one. */
    public SelectTemplateFragment() {}

    /**
     * Returns the binding, or fails with Kotlin's UninitializedPropertyAccessException naming
     * "binding" when onCreateView has not set it yet. The following throw null is never reached,
     * since that Intrinsics call always throws.
     */
    public final TemplateFragmentBinding getBinding() {
        TemplateFragmentBinding templateFragmentBinding = this.binding;
        if (templateFragmentBinding != null) {
            return templateFragmentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_template, container, false);
        // Holds the id of the required view being looked up, reported if it is missing.
        int missingId = R.id.allRadioButton;
        // Each lookup sets missingId before testing, so the first absent view ends the chain at
        // the exception below. For example, if appTitle is absent, allRadioButton passes,
        // missingId becomes appTitle and the message names appTitle.
        if ((RadioButton) ViewBindings.findChildViewById(view, R.id.allRadioButton) != null) {
            missingId = R.id.appTitle;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.appTitle) != null) {
                missingId = R.id.backBtn;
                MaterialCardView backBtn = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.backBtn);
                if (backBtn != null) {
                    missingId = R.id.filterScrollView;
                    if ((HorizontalScrollView) ViewBindings.findChildViewById(view, R.id.filterScrollView) != null) {
                        missingId = R.id.modrenRadioButton;
                        if ((RadioButton) ViewBindings.findChildViewById(view, R.id.modrenRadioButton) != null) {
                            missingId = R.id.nativeAdLayout;
                            NativeBannerMedium nativeAdLayout = (NativeBannerMedium) ViewBindings.findChildViewById(view, R.id.nativeAdLayout);
                            if (nativeAdLayout != null) {
                                missingId = R.id.professionalRadioButton;
                                if ((RadioButton) ViewBindings.findChildViewById(view, R.id.professionalRadioButton) != null) {
                                    missingId = R.id.progressBar;
                                    if ((CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.progressBar) != null) {
                                        missingId = R.id.radioGroup;
                                        if ((RadioGroup) ViewBindings.findChildViewById(view, R.id.radioGroup) != null) {
                                            missingId = R.id.recyclerView;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                                            if (recyclerView != null) {
                                                missingId = R.id.topBg;
                                                FrameLayout topBg = (FrameLayout) ViewBindings.findChildViewById(view, R.id.topBg);
                                                if (topBg != null) {
                                                    // Only these five views are kept; the radio buttons,
                                                    // title, scroll view, progress bar and radio group
                                                    // are checked for presence only. The cast assumes
                                                    // the layout root is a ConstraintLayout.
                                                    this.binding = new TemplateFragmentBinding((ConstraintLayout) view, backBtn, nativeAdLayout, recyclerView, topBg);
                                                    TemplateFragmentBinding binding = getBinding();
                                                    LifecycleOwner activity = requireActivity();
                                                    // requireActivity throws if the fragment is not
                                                    // attached, so the ad load only starts while an
                                                    // activity is present.
                                                    binding.nativeAdLayout.loadAd(activity);
                                                    getBinding().backBtn.setOnClickListener(new BackClickListener(this, 6));
                                                    CarouselLayoutManager carouselLayoutManager = new CarouselLayoutManager();
                                                    // The zoom listener scales each item after layout by
                                                    // its distance from the carousel centre.
                                                    carouselLayoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
                                                    getBinding().recyclerView.setLayoutManager(carouselLayoutManager);
                                                    ConstraintLayout constraintLayout = getBinding().rootView;
                                                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                                    return constraintLayout;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its "package:type/name" form so the message
        // identifies the view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        ConstraintLayout constraintLayout = getBinding().rootView;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        // Insets go on the binding root, which is the same view onCreateView returned.
        BaseFragment.setupInsets(constraintLayout);
        // Tying the callback to the view lifecycle owner removes it when the view is destroyed, so
        // a re-created view does not stack callbacks.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new SelectTemplateBackCallback(this));
    }
}
