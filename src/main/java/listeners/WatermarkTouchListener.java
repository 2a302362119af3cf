/*
 * Passes every touch on the watermark tool to PreviewPDFFragment.handleTouchAlpha, along with the
 * touched view, which must be a LinearLayout. The callback it passes opens BottomSheetWaterMark in
 * the fragment's child fragment manager under the tag "watermark".
 */
package listeners;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.selmebex.makerpro.fragments.PreviewPDFFragment;
import com.selmebex.makerpro.fragments.bottom_sheet_dialogs.BottomSheetWaterMark;

import kotlin.Unit;

/** The preview's Watermark tool (watermarkLayout): dims while pressed, then opens the watermark sheet. */
public final class WatermarkTouchListener implements View.OnTouchListener {
    private final PreviewPDFFragment fragment;

    public WatermarkTouchListener(PreviewPDFFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        PreviewPDFFragment.handleTouchAlpha(event, (LinearLayout) view, () -> {
            new BottomSheetWaterMark(fragment).show(fragment.getChildFragmentManager(), "watermark");
            // The callback is a Kotlin function type, so the Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        // Returning true consumes each event, so the rest of the gesture keeps arriving here.
        return true;
    }
}
