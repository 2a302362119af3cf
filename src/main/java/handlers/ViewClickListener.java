/*
 * Runs one of several click actions, chosen by the int given at construction. Type 2 jumps a
 * HomeFragment's pager to its first page. Type 11 reports the block eraser to an eraser sheet's
 * parent listener, then closes the sheet. Every other type does nothing.
 */
package handlers;

import android.view.View;

import com.selmebex.makerpro.fragments.HomeFragment;
import com.selmebex.makerpro.signature_module.EraserFactoryBottomSheet;

import brushes.BrushType;

/** Click listener shared by several screens; the int picks the action. */
public final class ViewClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    /**
     * Type comes before target here, the reverse of the field order. The target must be of the
     * class that the type's case casts it to.
     */
    public ViewClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 2: {
                // HomeFragment invoiceCardView: the Invoices page.
                ((HomeFragment) this.target).getBinding().viewPager.setCurrentItem(0, false);
                break;
            }
            case 11: {
                // EraserFactoryBottomSheet eraserOption3: block eraser.
                EraserFactoryBottomSheet sheet = (EraserFactoryBottomSheet) this.target;
                // The listener hears of the choice before dismiss closes the sheet.
                sheet.parentListener.onBrushSelected(BrushType.BLOCK_ERASER);
                sheet.dismiss();
                break;
            }
            default:
                break;
        }
    }
}
