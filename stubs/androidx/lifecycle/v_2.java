// Stand-in piece for minified androidx.lifecycle.v_2: the PDF viewer's file source
// (com.github.barteksc.pdfviewer.source.FileSource), which the preview hands to PDFView.a_2. It holds the File.
package androidx.lifecycle;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

public class v_2 {
    public final File file;

    public v_2(File file) {
        this.file = file;
    }

    /** Opens the document. */
    public PDDocument load(Context context) throws IOException {
        return Loader.loadPDF(file);
    }
}
