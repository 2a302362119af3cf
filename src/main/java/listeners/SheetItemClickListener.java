package listeners;

import android.os.Bundle;
import android.view.View;

import com.selmebex.makerpro.fragments.ColorFragment;
import com.selmebex.makerpro.fragments.PreviewPDFFragment;

/** Click listener shared by several screens; the int picks the action. */
public final class SheetItemClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public SheetItemClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            // Only type 7 acts, and it needs a PreviewPDFFragment target.
            case 7: {
                // PreviewPDFFragment colour sheet, More colours: the custom colour view, with solid and gradient swatches.
                ColorFragment colorFragment = new ColorFragment();
                Bundle arguments = new Bundle();
                // The key must match the one ColorFragment reads from its arguments.
                arguments.putBoolean("showGradient", true);
                colorFragment.setArguments(arguments);
                // The child fragment manager ties the dialog to the preview. "color" is its tag.
                colorFragment.show(((PreviewPDFFragment) this.target).getChildFragmentManager(), "color");
                break;
            }
            default:
                break;
        }
    }
}
