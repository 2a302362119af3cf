package observers;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.selmebex.makerpro.fragments.nav_fragment.FeedBackFragment;

/**
 * The feedback screen's keyboard watch: while the keyboard covers a good part of the screen the separator
 * under the top bar shows and the focused field is scrolled into view.
 */
public final class FeedBackLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View root;
    public final FeedBackFragment fragment;

    public FeedBackLayoutListener(View root, FeedBackFragment fragment) {
        this.root = root;
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // Layout passes can still come after the binding is gone. With no binding there is nothing
        // to update.
        if (fragment.binding == null) {
            return;
        }
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int screen = root.getRootView().getHeight();
        // The keyboard counts as shown when more than 15% of the root's height lies below the
        // visible frame. For a 2000 px root, the visible bottom must be under 1700.
        boolean keyboard = screen - visible.bottom > screen * 0.15;
        fragment.getBinding().viewSeparator.setVisibility(keyboard ? View.VISIBLE : View.GONE);
        View focused = root.findFocus();
        if (keyboard && focused != null) {
            fragment.getBinding().scrollview.requestChildFocus(focused, focused);
        }
    }
}
