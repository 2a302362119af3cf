package listeners;

import android.view.View;

import com.selmebex.makerpro.scan_sign.CropSignatureFragment;
import com.selmebex.makerpro.signature_module.EraserFactoryBottomSheet;

import brushes.BrushType;
import scanning.CropSignatureLoadTask;

/** Click listener shared by several screens; the int picks the action. */
public final class SwitchClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public SwitchClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // The type and target must agree: 8 expects a CropSignatureFragment, 9 an
        // EraserFactoryBottomSheet, else the cast throws. Other types do nothing.
        switch (this.type) {
            case 8: {
                // CropSignatureFragment linLeft: turn the picture a quarter left; the crop starts afresh.
                CropSignatureFragment fragment = (CropSignatureFragment) this.target;
                // sourceBitmap is replaced before the task is shown, so the crop loads the turned
                // picture.
                fragment.sourceBitmap = CropSignatureFragment.rotateBitmap(fragment, fragment.sourceBitmap, -90f);
                CropSignatureLoadTask.show(fragment);
                break;
            }
            case 9: {
                // EraserFactoryBottomSheet eraserOption2: soft eraser.
                EraserFactoryBottomSheet sheet = (EraserFactoryBottomSheet) this.target;
                // The brush is reported to the parent before the sheet closes.
                sheet.parentListener.onBrushSelected(BrushType.SOFT_ERASER);
                sheet.dismiss();
                break;
            }
            default:
                break;
        }
    }
}
