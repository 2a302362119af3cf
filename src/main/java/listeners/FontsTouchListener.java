/*
 * Passes each touch on the preview's Fonts tool to PreviewPDFFragment.handleTouchAlpha, along with
 * an action that makes the fonts picker sheet visible and expands its bottom-sheet behaviour.
 */
package listeners;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selmebex.makerpro.fragments.PreviewPDFFragment;

import kotlin.Unit;

/** The preview's Fonts tool (fontsCardView): dims while pressed, then opens the fonts sheet. */
public final class FontsTouchListener implements View.OnTouchListener {
    private final PreviewPDFFragment fragment;

    public FontsTouchListener(PreviewPDFFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The cast means this listener may only be set on a LinearLayout. The action returns
        // Unit.INSTANCE because the callback is a Kotlin function type.
        PreviewPDFFragment.handleTouchAlpha(event, (LinearLayout) view, () -> {
            fragment.getBinding().fontsPickerSheet.sheet.setVisibility(View.VISIBLE);
            fragment.fontsSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            return Unit.INSTANCE;
        });
        // Returning true consumes every event, the down included, so the view keeps getting the
        // rest of the gesture.
        return true;
    }
}
