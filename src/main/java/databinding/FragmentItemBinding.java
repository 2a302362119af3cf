/*
 * Collects the item list screen's views, including a banner ad view and a search card, into final
 * fields set once by a public constructor. Callers resolve the views themselves. Nothing here
 * checks for null, so a null passed in only surfaces later, when code uses that field.
 */
package databinding;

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

/** View binding of fragment_item.xml (the items tab). ItemFragment looks the views up itself. */
public final class FragmentItemBinding implements ViewBinding {
    /**
     * Private, so the root is exposed only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final MaterialCardView addFab;
    public final MaterialCardView addFabempty;
    public final TextView appTitle;
    public final ImageView backArrow;
    public final MaterialCardView backBtn;
    public final BannerAdView bannerView;
    public final LinearLayout emptyLayout;
    public final ImageView fbImage;
    public final ImageView fbImageemty;
    public final RecyclerView recyclerView;
    public final MaterialCardView saveCard;
    public final SearchView searchView;
    public final MaterialCardView searchViewCard;
    public final FrameLayout topBg;

    /**
     * Five MaterialCardView and three ImageView parameters can be swapped among themselves without
     * a compile error. Call sites must follow this order exactly or, for example, backBtn would
     * hold the save card.
     */
    public FragmentItemBinding(ConstraintLayout rootView, MaterialCardView addFab, MaterialCardView addFabempty,
            TextView appTitle, ImageView backArrow, MaterialCardView backBtn, BannerAdView bannerView,
            LinearLayout emptyLayout, ImageView fbImage, ImageView fbImageemty, RecyclerView recyclerView,
            MaterialCardView saveCard, SearchView searchView, MaterialCardView searchViewCard, FrameLayout topBg) {
        this.rootView = rootView;
        this.addFab = addFab;
        this.addFabempty = addFabempty;
        this.appTitle = appTitle;
        this.backArrow = backArrow;
        this.backBtn = backBtn;
        this.bannerView = bannerView;
        this.emptyLayout = emptyLayout;
        this.fbImage = fbImage;
        this.fbImageemty = fbImageemty;
        this.recyclerView = recyclerView;
        this.saveCard = saveCard;
        this.searchView = searchView;
        this.searchViewCard = searchViewCard;
        this.topBg = topBg;
    }

    /**
     * Returns the private root given to the constructor.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
