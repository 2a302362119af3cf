package listeners;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.selmebex.makerpro.fragments.PreviewPDFFragment;

import kotlin.Unit;

/** The preview's Stamp tool (stampLayout): dims while pressed. */
public final class PenEraserTouchListener implements View.OnTouchListener {
    private final PreviewPDFFragment fragment;

    public PenEraserTouchListener(PreviewPDFFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        PreviewPDFFragment.handleTouchAlpha(event, (LinearLayout) view, () -> {
            // The stamp sheet (BottomSheetStamp) comes with the issue that brings it into the build.
            return Unit.INSTANCE;
        });
        return true;
    }
}
