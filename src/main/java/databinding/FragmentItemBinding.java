package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.pellalio.admanagekit.admob.BannerAdView;

/**
 * View binding of fragment_item.xml (the items tab), under the name the app's minified build gave it.
 * Fields in layout-id order: a root, b addFab, c addFabempty, d appTitle, e backArrow, f backBtn,
 * g bannerView, h emptyLayout, i fbImage, j fbImageemty, k recyclerView, l saveCard, m searchView,
 * n searchViewCard, o topBg. ItemFragment looks the views up itself.
 */
public final class jn0 implements ViewBinding {
    public final ConstraintLayout a;
    public final MaterialCardView b;
    public final MaterialCardView c;
    public final TextView d;
    public final ImageView e;
    public final MaterialCardView f;
    public final BannerAdView g;
    public final LinearLayout h;
    public final ImageView i;
    public final ImageView j;
    public final RecyclerView k;
    public final MaterialCardView l;
    public final SearchView m;
    public final MaterialCardView n;
    public final FrameLayout o;

    public jn0(ConstraintLayout root, MaterialCardView addFab, MaterialCardView addFabempty, TextView appTitle,
            ImageView backArrow, MaterialCardView backBtn, BannerAdView bannerView, LinearLayout emptyLayout,
            ImageView fbImage, ImageView fbImageemty, RecyclerView recyclerView, MaterialCardView saveCard,
            SearchView searchView, MaterialCardView searchViewCard, FrameLayout topBg) {
        this.a = root;
        this.b = addFab;
        this.c = addFabempty;
        this.d = appTitle;
        this.e = backArrow;
        this.f = backBtn;
        this.g = bannerView;
        this.h = emptyLayout;
        this.i = fbImage;
        this.j = fbImageemty;
        this.k = recyclerView;
        this.l = saveCard;
        this.m = searchView;
        this.n = searchViewCard;
        this.o = topBg;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
