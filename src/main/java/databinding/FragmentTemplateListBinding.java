/*
 * Plain holder of the template grid's views. The public constructor receives each view already
 * found and stores it; nothing here looks views up or checks for null, so a field is null only if
 * the caller passed null. tootiplay is a nested TooltipBinding rather than a view, giving typed
 * access to the included tooltip's controls.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.pellalio.admanagekit.admob.NativeBannerMedium;

/** View binding of fragment_template_list.xml (the template grid); TemplateListFragment looks the views up. */
public final class FragmentTemplateListBinding implements ViewBinding {
    /**
     * Public, so callers may read it directly as well as through getRoot(), which returns this
     * same object.
     */
    public final ConstraintLayout rootView;
    public final MaterialCardView backBtn;
    public final NativeBannerMedium nativeAdLayout;
    public final RadioGroup radioGroup;
    public final RecyclerView recyclerView;
    /**
     * Binding of the included tooltip; its own root view is reached through tootiplay.getRoot().
     */
    public final TooltipBinding tootiplay;
    public final FrameLayout topBg;

    public FragmentTemplateListBinding(ConstraintLayout rootView, MaterialCardView backBtn,
            NativeBannerMedium nativeAdLayout, RadioGroup radioGroup, RecyclerView recyclerView,
            TooltipBinding tootiplay, FrameLayout topBg) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.nativeAdLayout = nativeAdLayout;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.tootiplay = tootiplay;
        this.topBg = topBg;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
