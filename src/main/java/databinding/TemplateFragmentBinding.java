/*
 * Holds the template carousel screen's views: back button, native ad, list and header. It stores
 * what the constructor receives. It declares neither ViewBinding nor getRoot(), so the root is
 * read directly from the public rootView field.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.pellalio.admanagekit.admob.NativeBannerMedium;

/** View binding of fragment_template.xml (the template carousel screen). */
public final class TemplateFragmentBinding {
    public final ConstraintLayout rootView;
    public final MaterialCardView backBtn;
    public final NativeBannerMedium nativeAdLayout;
    /**
     * Filled only by the caller; this class sets no adapter or layout manager.
     */
    public final RecyclerView recyclerView;
    public final FrameLayout topBg;

    public TemplateFragmentBinding(ConstraintLayout rootView, MaterialCardView backBtn, NativeBannerMedium nativeAdLayout,
            RecyclerView recyclerView, FrameLayout topBg) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.nativeAdLayout = nativeAdLayout;
        this.recyclerView = recyclerView;
        this.topBg = topBg;
    }
}
