/*
 * Holds the splash screen's next card, progress indicator, tagline and title. The caller passes
 * them in and the public constructor stores them unchanged. The root stays private and is
 * reachable only through getRoot.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** View binding of fragment_splash.xml (the splash screen). SplashFragment looks the views up itself. */
public final class FragmentSplashBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialCardView nextBtn;
    public final CircularProgressIndicator progress;
    public final TextView tagline;
    public final TextView title;

    /**
     * tagline and title are both TextViews, so swapping those two arguments compiles but puts each
     * view in the other field.
     */
    public FragmentSplashBinding(ConstraintLayout rootView, MaterialCardView nextBtn, CircularProgressIndicator progress,
            TextView tagline, TextView title) {
        this.rootView = rootView;
        this.nextBtn = nextBtn;
        this.progress = progress;
        this.tagline = tagline;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
