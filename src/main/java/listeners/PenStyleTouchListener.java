package listeners;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.selmebex.makerpro.fragments.PreviewPDFFragment;

import kotlin.Unit;

/** The preview's Header/footer tool (footerlayout): dims while pressed. */
public final class PenStyleTouchListener implements View.OnTouchListener {
    private final PreviewPDFFragment fragment;

    public PenStyleTouchListener(PreviewPDFFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        PreviewPDFFragment.handleTouchAlpha(event, (LinearLayout) view, () -> {
            // The header and footer sheet (BottomSheetHerderFooter) comes with the issue that brings it into the build.
            return Unit.INSTANCE;
        });
        return true;
    }
}
