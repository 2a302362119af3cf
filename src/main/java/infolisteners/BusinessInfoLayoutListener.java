package infolisteners;

import android.view.View;
import android.view.ViewTreeObserver;

import com.selmebex.makerpro.fragments.get_info_fragments.BusinessInfoFragment;

/**
 * Keyboard watch of the business form: while the keyboard is up (the screen is clearly shorter than the tallest it has
 * been) the banner is hidden, and it is shown again when the keyboard goes.
 */
public final class BusinessInfoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View view;
    private final BusinessInfoFragment fragment;
    private int fullHeight;

    public BusinessInfoLayoutListener(View view, BusinessInfoFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        int height = view.getHeight();
        // fullHeight only grows and starts at 0, so the tallest layout seen so far is the
        // reference.
        fullHeight = Math.max(fullHeight, height);
        // A drop of more than a fifth counts as the keyboard: with a full 2000 px, heights under
        // 1600 px hide the banner.
        boolean keyboardUp = height < fullHeight * 0.8f;
        fragment.getBinding().bannerAdView.setVisibility(keyboardUp ? View.GONE : View.VISIBLE);
    }
}
