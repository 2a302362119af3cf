package listeners;

import android.view.View;

import com.selmebex.makerpro.fragments.PreviewPDFFragment;

import actions.TooltipActionListener;

/** Click listener shared by several screens; the int picks the action. */
public final class PreviewTemplateClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    /**
     * Arguments are (target, type), the reverse of several sibling listeners. Types 0 and 1 need a
     * PreviewPDFFragment, or the click throws ClassCastException.
     */
    public PreviewTemplateClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                // PreviewPDFFragment tooltip, the template step: hide the tour.
                TooltipActionListener.hideTour((PreviewPDFFragment) this.target);
                break;
            case 1:
                // PreviewPDFFragment selectTemplateCardView: show the template sheet.
                ((PreviewPDFFragment) this.target).getBinding().templatesSheet.sheet.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
