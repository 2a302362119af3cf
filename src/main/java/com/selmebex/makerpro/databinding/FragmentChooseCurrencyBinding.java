/*
 * Inflates fragment_choose_currency and finds its back button, native ad, list, search view and
 * title layout, keeping them as typed fields. inflate never attaches during inflation and adds the
 * root to the parent itself only when asked, then hands off to bind. This class does not implement
 * ViewBinding, so getRoot is an ordinary method here.
 */
package com.selmebex.makerpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.pellalio.admanagekit.admob.NativeBannerMedium;
import com.selmebex.makerpro.R;

/** View binding of fragment_choose_currency. */
public final class FragmentChooseCurrencyBinding {
    private final ConstraintLayout rootView;
    public final ImageView backBtn;
    public final NativeBannerMedium nativeAdLayout;
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    public final LinearLayout titleLayout;

    private FragmentChooseCurrencyBinding(ConstraintLayout rootView, ImageView backBtn, NativeBannerMedium nativeAdLayout,
            RecyclerView recyclerView, SearchView searchView, LinearLayout titleLayout) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.nativeAdLayout = nativeAdLayout;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.titleLayout = titleLayout;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * If attachToParent is true, parent must be non-null, since the root is added to it with
     * addView.
     */
    public static FragmentChooseCurrencyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_choose_currency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentChooseCurrencyBinding bind(View rootView) {
        ImageView backBtn = ViewBindings.findChildViewById(rootView, R.id.backBtn);
        NativeBannerMedium nativeAdLayout = ViewBindings.findChildViewById(rootView, R.id.nativeAdLayout);
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        SearchView searchView = ViewBindings.findChildViewById(rootView, R.id.searchView);
        LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, R.id.titleLayout);
        // All five lookups run before one combined check, so the message cannot say which view was
        // missing; any single null fails the whole bind.
        if (backBtn == null || nativeAdLayout == null || recyclerView == null || searchView == null || titleLayout == null) {
            throw new NullPointerException("Missing required view in fragment_choose_currency");
        }
        // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException.
        return new FragmentChooseCurrencyBinding((ConstraintLayout) rootView, backBtn, nativeAdLayout, recyclerView,
                searchView, titleLayout);
    }
}
