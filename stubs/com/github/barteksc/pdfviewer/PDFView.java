// Stand-in for com.github.barteksc.pdfviewer.PDFView (AndroidPdfViewer): not served here, and its fork needs
// native pdfium. An ImageView that shows the first page of the PDF it is given, rendered with PDFBox.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.lifecycle.v_2;

import java.awt.image.BufferedImage;
import java.io.File;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

public class PDFView extends ImageView {
    /** The pages of the document last loaded; 0 before a load or when it failed. */
    public int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The configurator of a load (minified PDFView.Configurator); a() loads the source. */
    public final class a_2 {
        public final v_2 source;

        public a_2(v_2 source) {
            this.source = source;
        }

        /** Shows the first page at 72 dpi; on failure shows nothing. */
        public void a() {
            try (PDDocument document = Loader.loadPDF(source.file)) {
                BufferedImage page = new PDFRenderer(document).renderImageWithDPI(0, 72);
                int width = page.getWidth();
                int height = page.getHeight();
                int[] argb = page.getRGB(0, 0, width, height, null, 0, width);
                pageCount = document.getNumberOfPages();
                setImageBitmap(Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888));
            } catch (Exception e) {
                pageCount = 0;
                setImageDrawable(null);
            }
        }
    }

    /** Minified recycle(): drops the page shown. */
    public void t() {
        setImageDrawable(null);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** PDFView.Configurator with its minified option fields (b pages, c swipe, d double tap, f default page,
     *  g horizontal, h annotations, i password, j scroll handle, k antialiasing, l spacing), kept as set;
     *  load() shows the first page as a_2 does. */
    public final class Configurator {
        public final File file;
        public int[] b;
        public boolean c, d, g, h, k;
        public int f, l;
        public String i;
        public Object j;

        public Configurator(File file) {
            this.file = file;
        }

        public void load() {
            new a_2(new v_2(file)).a();
        }
    }
}
