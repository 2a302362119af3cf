package listeners;

import android.view.View;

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
            case 7: {
                // PreviewPDFFragment colour sheet, More colours: show or hide the custom colour strip.
                View colorView = ((PreviewPDFFragment) this.target).getBinding().colorPickerSheet.colorView;
                colorView.setVisibility(colorView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            }
            default:
                break;
        }
    }
}
