/*
 * Picks the airbrush from the brush sheet when built with type 10, telling the sheet's
 * parentListener and then closing the sheet; any other type does nothing.
 */
package listeners;

import android.view.View;

import com.selmebex.makerpro.signature_module.BrushFactoryBottomSheet;

import brushes.BrushType;

/** Click listener shared by several screens; the int picks the action. */
public final class BrushOptionClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public BrushOptionClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 10: {
                // BrushFactoryBottomSheet brushOption6: airbrush.
                BrushFactoryBottomSheet sheet = (BrushFactoryBottomSheet) this.target;
                // The choice goes out first, and the sheet closes only after that.
                sheet.parentListener.onBrushSelected(BrushType.AIRBRUSH);
                sheet.dismiss();
                break;
            }
            default:
                break;
        }
    }
}
