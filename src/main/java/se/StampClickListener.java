package se;

import android.view.View;

import com.selmebex.makerpro.fragments.bottom_sheet_dialogs.BottomSheetStamp;

/** Click listener shared by several screens; the int picks the action. */
public final class StampClickListener implements View.OnClickListener {
    private final int type;
    private final Object target;

    public StampClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 5:
                // BottomSheetStamp pickCardView: pick a picture for the stamp.
                ((BottomSheetStamp) this.target).imagePickerLauncher.launch("image/*");
                break;
            default:
                break;
        }
    }
}
