/*
 * Bundles the saving screen's Lottie animation, back and save buttons, banner ad and top
 * background under a ConstraintLayout root. It does not implement ViewBinding and has no getRoot:
 * callers read the public root field, and the public constructor stores each view unchecked.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.pellalio.admanagekit.admob.BannerAdView;

/** View binding of fragment_animation.xml (the saving screen). */
public final class FragmentAnimationBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView animationView;
    public final MaterialButton backButton;
    public final BannerAdView bannerView;
    public final MaterialButton save;
    public final FrameLayout topBg;

    public FragmentAnimationBinding(ConstraintLayout root, LottieAnimationView animationView, MaterialButton backButton,
            BannerAdView bannerView, MaterialButton save, FrameLayout topBg) {
        this.root = root;
        this.animationView = animationView;
        this.backButton = backButton;
        this.bannerView = bannerView;
        this.save = save;
        this.topBg = topBg;
    }
}
