/*
 * A single click listener shared by several screens, where the type given at construction picks
 * the action. Type 12 tells the brush sheet's parent listener that the highlighter was chosen and
 * then closes the sheet. Any other type does nothing.
 */
package clicks;

import android.view.View;

import com.selmebex.makerpro.signature_module.BrushFactoryBottomSheet;

import brushes.BrushType;

/** Click listener shared by several screens; the int picks the action. */
public final class ActionClickListener implements View.OnClickListener {
    private final Object target;
    /**
     * Picks the branch in onClick; for type 12, target must be a BrushFactoryBottomSheet because
     * it is cast to one.
     */
    private final int type;

    public ActionClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 12: {
                // BrushFactoryBottomSheet brushOption5: highlighter.
                BrushFactoryBottomSheet sheet = (BrushFactoryBottomSheet) this.target;
                sheet.parentListener.onBrushSelected(BrushType.HIGHLIGHTER);
                sheet.dismiss();
                break;
            }
            default:
                break;
        }
    }
}
