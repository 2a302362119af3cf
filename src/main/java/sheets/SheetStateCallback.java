package sheets;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** The preview's fonts sheet callback: a sheet swiped away is hidden. */
public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // Only the hidden state acts. GONE also frees the sheet's layout space.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheet.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
