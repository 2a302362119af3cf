/*
 * Sends each touch on the Background tool through the preview's handleTouchAlpha, with a callback
 * that opens the page background sheet.
 */
package listeners;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.selmebex.makerpro.fragments.PreviewPDFFragment;
import com.selmebex.makerpro.fragments.bottom_sheet_dialogs.BottomSheetBackgrounds;

import kotlin.Unit;

/** The preview's Background tool (backgroundCardView): dims while pressed, then opens the page background sheet. */
public final class CardTouchListener implements View.OnTouchListener {
    private final PreviewPDFFragment fragment;

    public CardTouchListener(PreviewPDFFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        PreviewPDFFragment.handleTouchAlpha(event, (LinearLayout) view, () -> {
            // A new sheet is made on each call, bound to the preview's current invoice model and
            // shown through the child fragment manager under the tag "backgrounds".
            new BottomSheetBackgrounds(fragment, fragment.getViewModel().invoiceModel).show(fragment.getChildFragmentManager(), "backgrounds");
            return Unit.INSTANCE;
        });
        // Returning true consumes every event, so after the down event the rest of the gesture
        // keeps coming here.
        return true;
    }
}
