package ne;

import android.view.View;

import com.selmebex.makerpro.fragments.bottom_sheet_dialogs.BottomSheetWaterMark;

/** Click listener shared by several screens; the int picks the action. */
public final class WatermarkClickListener implements View.OnClickListener {
    private final int type;
    private final Object target;

    public WatermarkClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Only type 5 opens the picker. Any other type does nothing.
        switch (this.type) {
            case 5:
                // BottomSheetWaterMark pickCardView: pick a picture for the watermark.
                ((BottomSheetWaterMark) this.target).imagePickerLauncher.launch("image/*");
                break;
            default:
                break;
        }
    }
}
