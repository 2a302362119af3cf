/*
 * Holds typed references to the saved-taxes layout's views so callers skip repeated id lookups.
 * The static inflate() builds the view tree, attaches it if asked, and looks up all six required
 * children by id. If any lookup fails it throws a NullPointerException, so the private constructor
 * runs only with non-null views. Every public field of a returned instance is therefore set, and
 * getRoot() hands back the top ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pellalio.admanagekit.admob.BannerAdView;
import com.selmebex.makerpro.R;

/** View binding of fragment_tax_list.xml (the saved taxes). */
public final class FragmentTaxListBinding implements ViewBinding {
    /**
     * The inflated layout's top view; private, so callers reach it through getRoot().
     */
    private final ConstraintLayout rootView;
    public final MaterialCardView addFab;
    public final MaterialCardView addFabempty;
    public final MaterialCardView backBtn;
    public final BannerAdView bannerView;
    public final LinearLayout emptyLayout;
    public final RecyclerView recyclerView;

    /**
     * Private: instances come only from inflate(), which has already checked every argument for
     * null.
     */
    private FragmentTaxListBinding(ConstraintLayout rootView, MaterialCardView addFab, MaterialCardView addFabempty,
            MaterialCardView backBtn, BannerAdView bannerView, LinearLayout emptyLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.addFab = addFab;
        this.addFabempty = addFabempty;
        this.backBtn = backBtn;
        this.bannerView = bannerView;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentTaxListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view by hand afterwards, so root is the
        // inflated view itself rather than the parent, which the final cast relies on. parent
        // still supplies layout parameters, and it must not be null when attachToParent is true,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_tax_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // ViewBindings.findChildViewById searches the root's children and their descendants, not
        // the root itself, and gives null when nothing matches.
        MaterialCardView addFab = ViewBindings.findChildViewById(root, R.id.addFab);
        MaterialCardView addFabempty = ViewBindings.findChildViewById(root, R.id.addFabempty);
        MaterialCardView backBtn = ViewBindings.findChildViewById(root, R.id.backBtn);
        BannerAdView bannerView = ViewBindings.findChildViewById(root, R.id.bannerView);
        LinearLayout emptyLayout = ViewBindings.findChildViewById(root, R.id.emptyLayout);
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.recyclerView);
        // All six lookups run first and are checked together, so the message names only the
        // layout, not which view is absent.
        if (addFab == null || addFabempty == null || backBtn == null || bannerView == null || emptyLayout == null
                || recyclerView == null) {
            throw new NullPointerException("Missing required view in fragment_tax_list");
        }
        // The cast requires the layout's top element to be a ConstraintLayout; any other root type
        // throws ClassCastException here.
        return new FragmentTaxListBinding((ConstraintLayout) root, addFab, addFabempty, backBtn, bannerView,
                emptyLayout, recyclerView);
    }
}
