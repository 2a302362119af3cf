/*
 * Holds the template carousel's views. These are an image pager with a page number, next and back
 * cards, a select button, a Lottie animation, a title, a skip text and a header. The included
 * tooltip comes as a nested TooltipBinding. The public constructor only assigns, so the lookups
 * and the order of the eleven arguments are up to the caller.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** View binding of fragment_start_temp_list.xml (the template carousel); StartTemplateListFragment looks the views up. */
public final class StartTemplateListBinding implements ViewBinding {
    /**
     * Private; read through getRoot().
     */
    private final ConstraintLayout rootView;
    public final MaterialButton SelectedBtn;
    /**
     * A LottieAnimationView; this class does not start or stop its playback.
     */
    public final LottieAnimationView animationView;
    public final TextView appTitle;
    public final MaterialCardView backBtn;
    public final MaterialCardView nextCardView;
    public final TextView pageNo;
    public final TextView skipText;
    /**
     * The tooltip's views are reached through this nested binding, e.g. tootiplay.itemButton; its
     * optional fields may be null, depending on which views the included layout has.
     */
    public final TooltipBinding tootiplay;
    public final FrameLayout topBg;
    public final ViewPager2 viewPagerImageSlider;

    public StartTemplateListBinding(ConstraintLayout rootView, MaterialButton SelectedBtn,
            LottieAnimationView animationView, TextView appTitle, MaterialCardView backBtn,
            MaterialCardView nextCardView, TextView pageNo, TextView skipText, TooltipBinding tootiplay,
            FrameLayout topBg, ViewPager2 viewPagerImageSlider) {
        this.rootView = rootView;
        this.SelectedBtn = SelectedBtn;
        this.animationView = animationView;
        this.appTitle = appTitle;
        this.backBtn = backBtn;
        this.nextCardView = nextCardView;
        this.pageNo = pageNo;
        this.skipText = skipText;
        this.tootiplay = tootiplay;
        this.topBg = topBg;
        this.viewPagerImageSlider = viewPagerImageSlider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
