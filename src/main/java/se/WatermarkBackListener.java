package se;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Click listener shared by several screens; the int picks the action. */
public final class WatermarkBackListener implements View.OnClickListener {
    private final int type;
    private final Object target;

    public WatermarkBackListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Only type 8 acts. For 8 the target must be a BottomSheetDialogFragment, or the cast
        // throws.
        switch (this.type) {
            case 8:
                // BottomSheetWaterMark hideButton: close the sheet.
                ((BottomSheetDialogFragment) this.target).dismiss();
                break;
            default:
                break;
        }
    }
}
