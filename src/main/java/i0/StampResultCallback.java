package i0;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.selmebex.makerpro.fragments.bottom_sheet_dialogs.BottomSheetStamp;

import helpers.UiHelper;
import utils.InvoiceSettings;

/** The stamp sheet's image pick: the picked picture becomes the stamp, as a bundled one does. */
public final class StampResultCallback implements ActivityResultCallback<Uri> {
    private final BottomSheetStamp sheet;

    public StampResultCallback(BottomSheetStamp sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onActivityResult(Uri uri) {
        // A null uri means the pick was cancelled; nothing changes and the sheet stays open.
        if (uri != null) {
            // If the picture can't be read this is null, and the PDF is redrawn with no stamp.
            InvoiceSettings.stampImage = UiHelper.readUri(sheet.requireContext(), uri);
            // Redraws the preview so the new stamp shows before the sheet closes.
            sheet.fragment.loadPdf();
            sheet.dismiss();
        }
    }
}
