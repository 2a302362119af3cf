// Stand-in piece for minified e5.DocumentSource: the barteksc PDF viewer's AssetSource, a PDF in the app's assets.
package e5;

import android.content.Context;

import androidx.lifecycle.v_2;

import java.io.IOException;
import java.io.InputStream;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

public final class DocumentSource extends v_2 {
    public final String assetName;

    public DocumentSource(String assetName) {
        super(null);
        this.assetName = assetName;
    }

    @Override
    public PDDocument load(Context context) throws IOException {
        try (InputStream in = context.getAssets().open(assetName)) {
            return Loader.loadPDF(in.readAllBytes());
        }
    }
}
