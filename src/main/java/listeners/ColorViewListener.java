package listeners;

import androidx.activity.result.ActivityResultCallback;

import com.itextpdf.kernel.colors.DeviceRgb;
import com.selmebex.makerpro.fragments.ColorFragment;
import com.selmebex.makerpro.fragments.PreviewPDFFragment;
import com.selmebex.makerpro.utils.ColorPicker.ColorView;

import java.util.Map;

import templates.TemplateStore;
import utils.InvoiceSettings;

/**
 * The preview's colour strip and the custom colour view (ColorFragment): a picked colour becomes the template's
 * colour and joins the recent colours, and the preview writes its PDF again. Also the answer to the preview's
 * storage permission request.
 */
public final class ColorViewListener implements ColorView.ColorViewListener, ActivityResultCallback<Map<String, Boolean>> {
    private final PreviewPDFFragment fragment;

    public ColorViewListener(PreviewPDFFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The preview is read from InvoiceSettings.previewFragment, so a preview must be stored there
     * before this is made. The ColorFragment itself is not kept.
     */
    public ColorViewListener(ColorFragment colorFragment) {
        this.fragment = (PreviewPDFFragment) InvoiceSettings.previewFragment;
    }

    @Override
    public void onColorPicked(int color) {
        InvoiceSettings.colorHistory.add(color);
        // Android packs a colour as ARGB in one int. The shifts take red, green and blue and drop
        // alpha, e.g. 0xFF336699 gives 0x33, 0x66, 0x99.
        TemplateStore.templates.get(InvoiceSettings.selectedTemplate).color =
                new DeviceRgb((color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF);
        fragment.loadPdf();
        fragment.setupColorPalette();
    }

    @Override
    public void onActivityResult(Map<String, Boolean> granted) {
        // The preview loads either way; the PDF is written in the app's own folder.
    }
}
