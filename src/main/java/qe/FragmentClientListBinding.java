/*
 * Looks up the client list screen's seven child views by id and keeps them, with the root cast to
 * ConstraintLayout, in final fields. bind is the only way to build one. Its lookups nest so that
 * each runs only after the one before succeeded, and the first id not found ends the chain with an
 * exception. getRoot returns the root view that was passed in.
 */
package qe;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pellalio.admanagekit.admob.BannerAdView;
import com.selmebex.makerpro.R;

/** View binding of fragment_client_list.xml (the editor's client list). */
public final class FragmentClientListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialCardView addFab;
    public final MaterialCardView addFabempty;
    public final MaterialCardView backBtn;
    public final BannerAdView bannerView;
    public final LinearLayout linearLayout4;
    public final RecyclerView recyclerView;
    public final SearchView searchView;

    private FragmentClientListBinding(ConstraintLayout rootView, MaterialCardView addFab, MaterialCardView addFabempty, MaterialCardView backBtn, BannerAdView bannerView, LinearLayout linearLayout4, RecyclerView recyclerView, SearchView searchView) {
        this.rootView = rootView;
        this.addFab = addFab;
        this.addFabempty = addFabempty;
        this.backBtn = backBtn;
        this.bannerView = bannerView;
        this.linearLayout4 = linearLayout4;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentClientListBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup fails it still holds the missing
        // id. For example, if addFab and addFabempty are found but backBtn is absent, the chain
        // stops there, the message names backBtn, and the later views are never searched.
        int id = R.id.addFab;
        MaterialCardView addFab = ViewBindings.findChildViewById(rootView, id);
        if (addFab != null) {
            id = R.id.addFabempty;
            MaterialCardView addFabempty = ViewBindings.findChildViewById(rootView, id);
            if (addFabempty != null) {
                id = R.id.backBtn;
                MaterialCardView backBtn = ViewBindings.findChildViewById(rootView, id);
                if (backBtn != null) {
                    id = R.id.bannerView;
                    BannerAdView bannerView = ViewBindings.findChildViewById(rootView, id);
                    if (bannerView != null) {
                        id = R.id.linearLayout4;
                        LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
                        if (linearLayout4 != null) {
                            id = R.id.recyclerView;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                            if (recyclerView != null) {
                                id = R.id.searchView;
                                SearchView searchView = ViewBindings.findChildViewById(rootView, id);
                                if (searchView != null) {
                                    // The cast assumes the layout's root is a ConstraintLayout;
                                    // any other root type throws ClassCastException here even when
                                    // every child was found.
                                    return new FragmentClientListBinding((ConstraintLayout) rootView, addFab, addFabempty, backBtn, bannerView, linearLayout4, recyclerView, searchView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its
        // package:id/name form for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
