/*
 * Handles touches on the preview's Stamp tool by passing each event to the fragment's shared
 * touch-alpha helper. When the helper runs the callback, a stamp bottom sheet is shown on the
 * fragment's child manager under the tag "stamp".
 */
package listeners;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.selmebex.makerpro.fragments.PreviewPDFFragment;
import com.selmebex.makerpro.fragments.bottom_sheet_dialogs.BottomSheetStamp;

import kotlin.Unit;

/** The preview's Stamp tool (stampLayout): dims while pressed, then opens the stamp sheet. */
public final class StampTouchListener implements View.OnTouchListener {
    private final PreviewPDFFragment fragment;

    public StampTouchListener(PreviewPDFFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only onTouch is overridden and there is no performClick call, so the lint warning is
     * suppressed.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The view must be a LinearLayout for the cast to succeed; the Kotlin callback returns
        // Unit.INSTANCE.
        PreviewPDFFragment.handleTouchAlpha(event, (LinearLayout) view, () -> {
            // A new sheet is built each time the callback runs, and the fragment is passed to its
            // constructor.
            new BottomSheetStamp(fragment).show(fragment.getChildFragmentManager(), "stamp");
            return Unit.INSTANCE;
        });
        // Consuming every event keeps the gesture with this view, so its click handling is not
        // reached.
        return true;
    }
}
