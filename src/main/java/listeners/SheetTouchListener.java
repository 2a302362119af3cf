/*
 * Handles touches on the preview's Colour tool by handing each event to the fragment's shared
 * touch-alpha helper. When the helper runs the callback, it shows the colour sheet and then fills
 * the palette.
 */
package listeners;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.selmebex.makerpro.fragments.PreviewPDFFragment;

import kotlin.Unit;

/** The preview's Colour tool (customizeCardView): dims while pressed, then opens the colour sheet with the recent colours. */
public final class SheetTouchListener implements View.OnTouchListener {
    private final PreviewPDFFragment fragment;

    public SheetTouchListener(PreviewPDFFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only onTouch is overridden and there is no performClick call, so the lint warning is
     * suppressed.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The view is cast to LinearLayout, so this listener works only on such a view; the
        // callback returns Unit.INSTANCE to satisfy the Kotlin function type.
        PreviewPDFFragment.handleTouchAlpha(event, (LinearLayout) view, () -> {
            // The sheet is made visible before setupColorPalette fills it.
            fragment.getBinding().colorPickerSheet.sheet.setVisibility(View.VISIBLE);
            fragment.setupColorPalette();
            return Unit.INSTANCE;
        });
        // Every touch is consumed, so the view gets the whole gesture and its own click handling
        // is not reached.
        return true;
    }
}
