/*
 * Holds the logo choice screen's views under a ConstraintLayout root returned by getRoot: a back
 * card, a banner ad, a RecyclerView, a pick card and the top background.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.pellalio.admanagekit.admob.BannerAdView;

/** View binding of fragment_logo_picker.xml (the logo choice); ChooseLogoFragment looks the views up. */
public final class ChooseLogoBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialCardView backBtn;
    public final BannerAdView bannerView;
    public final RecyclerView colorRecyclerView;
    public final MaterialCardView pickCardView;
    public final FrameLayout topBg;

    /**
     * Built only through this public constructor, so each view is found by the caller and stored
     * as passed, without null checks.
     */
    public ChooseLogoBinding(ConstraintLayout rootView, MaterialCardView backBtn, BannerAdView bannerView,
            RecyclerView colorRecyclerView, MaterialCardView pickCardView, FrameLayout topBg) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.bannerView = bannerView;
        this.colorRecyclerView = colorRecyclerView;
        this.pickCardView = pickCardView;
        this.topBg = topBg;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
