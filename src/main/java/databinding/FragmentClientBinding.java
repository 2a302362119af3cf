/*
 * Binds the clients tab onto an already inflated ConstraintLayout root: two add cards, a banner
 * ad, the emptyLayout LinearLayout and the RecyclerView. bind checks each child before
 * constructing, so a returned binding holds no null fields.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pellalio.admanagekit.admob.BannerAdView;
import com.selmebex.makerpro.R;

/** View binding of fragment_client.xml (the clients tab). */
public final class FragmentClientBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialCardView addFab;
    public final MaterialCardView addFabempty;
    public final BannerAdView bannerView;
    public final LinearLayout emptyLayout;
    public final RecyclerView recyclerView;

    /**
     * Private, so bind is the only path to an instance.
     */
    private FragmentClientBinding(ConstraintLayout rootView, MaterialCardView addFab, MaterialCardView addFabempty,
            BannerAdView bannerView, LinearLayout emptyLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.addFab = addFab;
        this.addFabempty = addFabempty;
        this.bannerView = bannerView;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the order addFab, addFabempty, bannerView, emptyLayout, recyclerView and stop
     * at the first null. For example, with no bannerView in the layout, id is left as
     * R.id.bannerView and the exception names that view.
     */
    public static FragmentClientBinding bind(View rootView) {
        // id is reassigned before each lookup, so it always points at the view being searched for
        // when the throw is reached.
        int id = R.id.addFab;
        MaterialCardView addFab = ViewBindings.findChildViewById(rootView, id);
        if (addFab != null) {
            id = R.id.addFabempty;
            MaterialCardView addFabempty = ViewBindings.findChildViewById(rootView, id);
            if (addFabempty != null) {
                id = R.id.bannerView;
                BannerAdView bannerView = ViewBindings.findChildViewById(rootView, id);
                if (bannerView != null) {
                    id = R.id.emptyLayout;
                    LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
                    if (emptyLayout != null) {
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            // The root must be a ConstraintLayout; the cast happens only after all
                            // five children were found.
                            return new FragmentClientBinding((ConstraintLayout) rootView, addFab, addFabempty,
                                    bannerView, emptyLayout, recyclerView);
                        }
                    }
                }
            }
        }
        // getResourceName turns the last id tried into its resource name, so the message names the
        // first missing view.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
