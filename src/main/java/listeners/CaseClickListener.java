/*
 * Runs one of two actions, chosen by type: 11 turns the crop screen's picture a quarter turn and
 * loads it into the crop again, and 12 picks the eraser in the eraser sheet and closes that sheet.
 * Any other type does nothing, and the target must be of the matching class or the cast throws.
 */
package listeners;

import android.view.View;

import com.selmebex.makerpro.scan_sign.CropSignatureFragment;
import com.selmebex.makerpro.signature_module.EraserFactoryBottomSheet;

import brushes.BrushType;
import scanning.CropSignatureLoadTask;

/** Click listener shared by several screens; the int picks the action. */
public final class CaseClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public CaseClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 11: {
                // CropSignatureFragment linRight: turn the picture a quarter right; the crop starts afresh.
                CropSignatureFragment fragment = (CropSignatureFragment) this.target;
                // The turned copy replaces sourceBitmap, so turns add up: two clicks turn the
                // picture 180 degrees from where it started.
                fragment.sourceBitmap = CropSignatureFragment.rotateBitmap(fragment, fragment.sourceBitmap, 90f);
                CropSignatureLoadTask.show(fragment);
                break;
            }
            case 12: {
                // EraserFactoryBottomSheet eraserOption1: eraser.
                EraserFactoryBottomSheet sheet = (EraserFactoryBottomSheet) this.target;
                // The listener hears the choice before the sheet is dismissed.
                sheet.parentListener.onBrushSelected(BrushType.ERASER);
                sheet.dismiss();
                break;
            }
            default:
                break;
        }
    }
}
