/*
 * Binds the item list layout's views from a root that is already inflated. The static bind method
 * looks up each required child in a fixed order. Only when all seven are found does it call the
 * private constructor; otherwise it throws with the resource name of the missing id. No inflate
 * method exists here, so the caller must inflate the layout and pass its root.
 */
package databinding;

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

/** View binding of fragment_item_list.xml (the editor's item list). */
public final class FragmentItemListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialCardView addFab;
    public final MaterialCardView addFabempty;
    public final MaterialCardView backBtn;
    public final BannerAdView bannerView;
    public final LinearLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final SearchView searchView;

    /**
     * Private, so instances come only from bind, which reaches this call only after every field
     * has been found non-null.
     */
    private FragmentItemListBinding(ConstraintLayout rootView, MaterialCardView addFab, MaterialCardView addFabempty, MaterialCardView backBtn, BannerAdView bannerView, LinearLayout emptyLayout, RecyclerView recyclerView, SearchView searchView) {
        this.rootView = rootView;
        this.addFab = addFab;
        this.addFabempty = addFabempty;
        this.backBtn = backBtn;
        this.bannerView = bannerView;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup is nested inside the previous null check, and id is reassigned just before each
     * lookup. On any failure control falls through to the throw with id still holding the id that
     * was not found. For example, if addFab and addFabempty are found but backBtn is not, id
     * equals R.id.backBtn and the message names that resource.
     */
    public static FragmentItemListBinding bind(View rootView) {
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
                        id = R.id.emptyLayout;
                        LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
                        if (emptyLayout != null) {
                            id = R.id.recyclerView;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                            if (recyclerView != null) {
                                id = R.id.searchView;
                                SearchView searchView = ViewBindings.findChildViewById(rootView, id);
                                if (searchView != null) {
                                    // The cast assumes the layout's root is a ConstraintLayout. A
                                    // different root type throws ClassCastException here instead
                                    // of the missing-view error.
                                    return new FragmentItemListBinding((ConstraintLayout) rootView, addFab, addFabempty, backBtn, bannerView, emptyLayout, recyclerView, searchView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the stored integer id
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
