package te;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.selmebex.makerpro.fragments.bottom_sheet_dialogs.BottomSheetWaterMark;

import helpers.UiHelper;
import utils.InvoiceSettings;

/** Result of an image pick, shared by several screens; the int picks the action. */
public final class WatermarkResultCallback implements ActivityResultCallback<Uri> {
    private final int type;
    private final Object target;

    public WatermarkResultCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onActivityResult(Uri uri) {
        switch (this.type) {
            case 0:
                // BottomSheetWaterMark pickCardView: the picked picture becomes the watermark, as a preset does.
                if (uri != null) {
                    // Reached only with a picked uri; closing the picker gives null, which leaves
                    // the watermark and the sheet as they were.
                    BottomSheetWaterMark sheet = (BottomSheetWaterMark) this.target;
                    InvoiceSettings.watermarkImage = UiHelper.readUri(sheet.requireContext(), uri);
                    // The fragment is asked to reload only after watermarkImage is set, and the
                    // sheet closes last.
                    sheet.fragment.loadPdf();
                    sheet.dismiss();
                }
                break;
            default:
                break;
        }
    }
}
