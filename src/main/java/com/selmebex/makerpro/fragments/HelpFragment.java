/*
 * Shows a help screen: a bundled PDF asset displayed in a PDFView, with a banner ad and a back
 * button. onCreateView looks up every required view and throws naming the first one that is
 * missing. It then builds the binding, loads the ad, starts loading the asset document and
 * attaches the back listener. onViewCreated applies window insets to the root, so it depends on
 * onCreateView having set the binding first.
 */
package com.selmebex.makerpro.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.source.AssetSource;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.pellalio.admanagekit.admob.BannerAdView;
import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;

import kotlin.jvm.internal.Intrinsics;

import sb.FragmentHelpBinding;

import se.HelpBackOrGraphsClickListener;

public final class HelpFragment extends BaseFragment {
    public static final int STABILITY = 0;
    /**
     * Null until onCreateView assigns it; read it through getBinding.
     */
    public FragmentHelpBinding binding;

    /**
     * Throws UninitializedPropertyAccessException if used before onCreateView; the throw null is
     * never reached.
     */
    public final FragmentHelpBinding getBinding() {
        FragmentHelpBinding current = this.binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false; the view is returned for the framework to attach.
        View view = layoutInflater.inflate(R.layout.fragment_help, viewGroup, false);
        // i tracks the id being checked, so the exception at the end names the first missing view.
        int i = R.id.appTitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.appTitle);
        if (textView != null) {
            i = R.id.backArrow;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.backArrow);
            if (imageView != null) {
                i = R.id.backBtn;
                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.backBtn);
                if (materialCardView != null) {
                    i = R.id.bannerView;
                    BannerAdView bannerAdView = (BannerAdView) ViewBindings.findChildViewById(view, R.id.bannerView);
                    if (bannerAdView != null) {
                        i = R.id.pdfPreview;
                        PDFView pdfPreview = (PDFView) ViewBindings.findChildViewById(view, R.id.pdfPreview);
                        if (pdfPreview != null) {
                            i = R.id.topBg;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.topBg);
                            if (frameLayout != null) {
                                // Created only when all six views exist; the root must be a
                                // ConstraintLayout, or the cast throws.
                                this.binding = new FragmentHelpBinding((ConstraintLayout) view, textView, imageView, materialCardView, bannerAdView, pdfPreview, frameLayout);
                                // requireActivity throws IllegalStateException if the fragment is
                                // not attached to an activity.
                                getBinding().bannerView.loadAd(requireActivity());
                                getBinding().pdfPreview.m0 = true;
                                PDFView pdfView = getBinding().pdfPreview;
                                // Configurator is an inner class of PDFView, hence the qualified
                                // new; AssetSource opens the named file from the app's assets, and
                                // load starts rendering it.
                                pdfView.new Configurator(new AssetSource("Guide copy_compressed.pdf")).load();
                                // The listener receives index 0 and this fragment.
                                getBinding().backBtn.setOnClickListener(new HelpBackOrGraphsClickListener(0, this));
                                return getBinding().getRoot();
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required view is missing; getResourceName turns the id left in i into
        // its full resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        ConstraintLayout constraintLayout = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        // Applies window insets to the root; this screen adds no back-press callback of its own.
        BaseFragment.setupInsets(constraintLayout);
    }
}
