/*
 * Holds the help screen's root and six child views, among them a barteksc PDFView for the guide
 * and an ad banner, in final fields set by the public constructor. Nothing is looked up or checked
 * for null here, and getRoot returns the private root as passed.
 */
package sb;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.card.MaterialCardView;
import com.pellalio.admanagekit.admob.BannerAdView;

/** View binding of fragment_help.xml (the user guide). HelpFragment looks the views up itself. */
public final class FragmentHelpBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView appTitle;
    public final ImageView backArrow;
    public final MaterialCardView backBtn;
    public final BannerAdView bannerView;
    public final PDFView pdfPreview;
    public final FrameLayout topBg;

    /**
     * No argument is checked, so a null view stays null in its field.
     */
    public FragmentHelpBinding(ConstraintLayout rootView, TextView appTitle, ImageView backArrow, MaterialCardView backBtn,
            BannerAdView bannerView, PDFView pdfPreview, FrameLayout topBg) {
        this.rootView = rootView;
        this.appTitle = appTitle;
        this.backArrow = backArrow;
        this.backBtn = backBtn;
        this.bannerView = bannerView;
        this.pdfPreview = pdfPreview;
        this.topBg = topBg;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
