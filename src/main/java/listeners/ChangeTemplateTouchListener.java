/*
 * Sends each touch on the Template tool through handleTouchAlpha, with a callback that makes the
 * preview's templates sheet visible.
 */
package listeners;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.selmebex.makerpro.fragments.PreviewPDFFragment;

import kotlin.Unit;

/** The preview's Template tool (changeTemplate): dims while pressed, then opens the template sheet. */
public final class ChangeTemplateTouchListener implements View.OnTouchListener {
    private final PreviewPDFFragment fragment;

    public ChangeTemplateTouchListener(PreviewPDFFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        PreviewPDFFragment.handleTouchAlpha(event, (LinearLayout) view, () -> {
            // The sheet is a view in the preview's layout and is shown by its visibility, so no
            // dialog is made.
            fragment.getBinding().templatesSheet.sheet.setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        });
        // Consumes the whole gesture, as the Background tool does.
        return true;
    }
}
