package listeners;

import android.view.View;

import com.selmebex.makerpro.fragments.PreviewPDFFragment;

import actions.TooltipActionListener;

/** Click listener shared by several screens; the int picks the action. */
public final class ActionClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    /**
     * Both cases cast target to PreviewPDFFragment, so only that class may be passed with types 0
     * or 1.
     */
    public ActionClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                // PreviewPDFFragment tooltip, the back step: hide the tour.
                TooltipActionListener.hideTour((PreviewPDFFragment) this.target);
                break;
            case 1:
                // PreviewPDFFragment backBtn: back to the screen that opened the preview.
                ((PreviewPDFFragment) this.target).navigateBack();
                break;
            // Any other type ignores the click.
            default:
                break;
        }
    }
}
