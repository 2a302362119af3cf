/*
 * Turns a click into the action chosen by type: only type 13 does anything, casting target to
 * BrushFactoryBottomSheet, passing calligraphy to that sheet's parentListener and closing the
 * sheet; every other type leaves the click without effect.
 */
package actions;

import android.view.View;

import com.selmebex.makerpro.signature_module.BrushFactoryBottomSheet;

import brushes.BrushType;

/** Click listener shared by several screens; the int picks the action. */
public final class ButtonClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    /**
     * The target must be a BrushFactoryBottomSheet whenever type is 13, or the cast in onClick
     * throws ClassCastException at click time.
     */
    public ButtonClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 13: {
                // BrushFactoryBottomSheet brushOption4: calligraphy.
                BrushFactoryBottomSheet sheet = (BrushFactoryBottomSheet) this.target;
                sheet.parentListener.onBrushSelected(BrushType.CALLIGRAPHY);
                sheet.dismiss();
                break;
            }
            default:
                break;
        }
    }
}
