package com.selmebex.makerpro.scan_sign;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import java.awt.image.BufferedImage;
import java.io.InputStream;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

/** Renders a page of a PDF, for the signature scan's crop screen. */
public final class PdfPageRenderer {
    private PdfPageRenderer() {
    }

    /** The page (counted from 1) at 150 dpi, or null when the PDF can't be read (or the password is wrong). */
    public static Bitmap renderPage(Context context, Uri uri, int page, String password) {
        // All exceptions end in the null return. A null password is passed as an empty one.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             PDDocument document = Loader.loadPDF(in.readAllBytes(), password == null ? "" : password)) {
            // PDFBox counts pages from 0, so page 1 is index 0. At 150 dpi an 8.5 × 11 inch page
            // becomes 1275 × 1650 px.
            BufferedImage image = new PDFRenderer(document).renderImageWithDPI(page - 1, 150);
            int width = image.getWidth();
            int height = image.getHeight();
            // One ARGB int per pixel, rows width apart: the layout createBitmap reads.
            int[] argb = image.getRGB(0, 0, width, height, null, 0, width);
            return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            Log.e("PdfPageRenderer", "renderPage", e);
            return null;
        }
    }
}
