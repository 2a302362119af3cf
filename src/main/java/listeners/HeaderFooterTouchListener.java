/*
 * Passes each touch on the preview's header/footer tool to PreviewPDFFragment.handleTouchAlpha,
 * with an action that shows a new BottomSheetHerderFooter built around this fragment.
 */
package listeners;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.selmebex.makerpro.fragments.PreviewPDFFragment;
import com.selmebex.makerpro.fragments.bottom_sheet_dialogs.BottomSheetHerderFooter;

import kotlin.Unit;

/** The preview's Header/footer tool (footerlayout): dims while pressed, then opens the header and footer sheet. */
public final class HeaderFooterTouchListener implements View.OnTouchListener {
    private final PreviewPDFFragment fragment;

    public HeaderFooterTouchListener(PreviewPDFFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        PreviewPDFFragment.handleTouchAlpha(event, (LinearLayout) view, () -> {
            // A fresh sheet is built on each trigger. It is shown on the child fragment manager
            // under the tag headerFooter, so it belongs to the preview fragment.
            new BottomSheetHerderFooter(fragment).show(fragment.getChildFragmentManager(), "headerFooter");
            return Unit.INSTANCE;
        });
        // Consuming every event keeps the whole gesture coming to this view. The cast above
        // requires the view to be a LinearLayout.
        return true;
    }
}
