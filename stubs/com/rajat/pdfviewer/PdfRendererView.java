// Stand-in for com.rajat.pdfviewer.PdfRendererView (io.github.afreakyelf:Pdf-Viewer): the library renders with
// android.graphics.pdf.PdfRenderer, whose native pdfium does not run under Robolectric. This one takes the file,
// counts its pages and renders them one under the other with PDFBox, and tells the status listener the page
// shown at the top as the list scrolls.
package com.rajat.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.awt.image.BufferedImage;
import java.io.File;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

public final class PdfRendererView extends FrameLayout {
    /** Told the page at the top and the page count. */
    public interface StatusCallBack {
        void onPageChanged(int currentPage, int totalPage);
    }

    private final LinearLayout pages;
    private int totalPageCount;
    private StatusCallBack statusListener;

    public PdfRendererView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScrollView scroll = new ScrollView(context);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(pages);
        addView(scroll);
        scroll.setOnScrollChangeListener((view, x, y, oldX, oldY) -> {
            for (int i = pages.getChildCount() - 1; i >= 0; i--) {
                if (pages.getChildAt(i).getTop() <= y) {
                    if (statusListener != null) {
                        statusListener.onPageChanged(i + 1, totalPageCount);
                    }
                    return;
                }
            }
        });
    }

    public int getTotalPageCount() {
        return totalPageCount;
    }

    public StatusCallBack getStatusListener() {
        return statusListener;
    }

    public void setStatusListener(StatusCallBack statusListener) {
        this.statusListener = statusListener;
    }

    /** Shows every page of the file at 72 dpi. */
    public void initWithFile(File file) {
        pages.removeAllViews();
        try (PDDocument document = Loader.loadPDF(file)) {
            totalPageCount = document.getNumberOfPages();
            PDFRenderer renderer = new PDFRenderer(document);
            for (int i = 0; i < totalPageCount; i++) {
                BufferedImage page = renderer.renderImageWithDPI(i, 72);
                int width = page.getWidth();
                int height = page.getHeight();
                int[] argb = page.getRGB(0, 0, width, height, null, 0, width);
                ImageView view = new ImageView(getContext());
                view.setAdjustViewBounds(true);
                view.setImageBitmap(Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888));
                pages.addView(view);
            }
        } catch (java.io.IOException e) {
            // A file that cannot be read leaves no pages and a count of 0 and tells no listener,
            // unlike the library, which reports the error to its status listener.
            totalPageCount = 0;
        }
    }
}
