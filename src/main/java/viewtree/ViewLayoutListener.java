package viewtree;

import android.view.View;
import android.view.ViewTreeObserver;

import com.selmebex.makerpro.fragments.get_info_fragments.ItemInfoFragment;

/**
 * Keyboard watch of the item form: while the keyboard is up (the screen is clearly shorter than the tallest it has
 * been) the banner is hidden, and it is shown again when the keyboard goes.
 */
public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View view;
    private final ItemInfoFragment fragment;
    private int fullHeight;

    public ViewLayoutListener(View view, ItemInfoFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        int height = view.getHeight();
        // Starts at 0, so the first layout only records the height.
        fullHeight = Math.max(fullHeight, height);
        // Below 80% of the tallest height counts as keyboard up: with 2000 px tallest, 1599 hides
        // the banner and 1600 shows it.
        boolean keyboardUp = height < fullHeight * 0.8f;
        fragment.getBinding().bannerView.setVisibility(keyboardUp ? View.GONE : View.VISIBLE);
    }
}
