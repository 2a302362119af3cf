package ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Click listener shared by several screens; the int picks the action. */
public final class HideClickListener implements View.OnClickListener {
    private final int type;
    private final Object target;

    public HideClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Any type but 3 does nothing; with 3, target must be a BottomSheetDialogFragment or the
        // cast throws.
        switch (this.type) {
            case 3:
                // BottomSheetBackgrounds hideButton: close the sheet.
                ((BottomSheetDialogFragment) this.target).dismiss();
                break;
            default:
                break;
        }
    }
}
