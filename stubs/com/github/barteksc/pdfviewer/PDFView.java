// Stand-in for com.github.barteksc.pdfviewer.PDFView (AndroidPdfViewer): not served here, and its fork needs
// native pdfium. An ImageView that shows the first page of the PDF it is given, rendered with PDFBox. A PDF
// loaded from a Uri shows one page at a time: a fling (up/left for the next page) or jumpTo changes the page,
// and the change is reported to the page-change listener, as the library does.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.source.DocumentSource;
import com.github.barteksc.pdfviewer.source.FileSource;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

public class PDFView extends ImageView {
    /** The pages of the document last loaded; 0 before a load or when it failed. */
    public int pageCount;
    /** A display flag the help screen sets; it changes nothing here. */
    public boolean m0;

    /** The page shown, from 0. */
    private int currentPage;
    /** The PDF loaded from a Uri and its password. */
    private byte[] bytes;
    private String password;
    private boolean horizontal;
    private OnPageChangeListener pageChangeListener;
    private final GestureDetector gestures;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                float velocity = horizontal ? velocityX : velocityY;
                jumpTo(velocity < 0 ? currentPage + 1 : currentPage - 1);
                return true;
            }
        });
    }

    public UriConfigurator fromUri(Uri uri) {
        return new UriConfigurator(uri);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /** Shows the page (from 0) of the PDF loaded from a Uri and reports it; a page out of range is ignored. */
    public void jumpTo(int page) {
        if (bytes == null || page < 0 || page >= pageCount) {
            return;
        }
        try (PDDocument document = Loader.loadPDF(bytes, password)) {
            show(document, page);
        } catch (IOException e) {
            setImageDrawable(null);
        }
        currentPage = page;
        if (pageChangeListener != null) {
            pageChangeListener.onPageChanged(page, pageCount);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only flings act: there is no pinch or double-tap zoom, which the library offers.
        return gestures.onTouchEvent(event);
    }

    private void show(PDDocument document, int page) throws IOException {
        BufferedImage image = new PDFRenderer(document).renderImageWithDPI(page, 72);
        int width = image.getWidth();
        int height = image.getHeight();
        int[] argb = image.getRGB(0, 0, width, height, null, 0, width);
        setImageBitmap(Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888));
    }

    /** PDFView.Configurator for a PDF read from a content Uri; load() reads it and shows the default page. */
    public final class UriConfigurator {
        private final Uri uri;
        private int defaultPage;
        private String password = "";
        private boolean horizontal;
        private OnPageChangeListener onPageChange;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;

        public UriConfigurator(Uri uri) {
            this.uri = uri;
        }

        public UriConfigurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public UriConfigurator onPageChange(OnPageChangeListener listener) {
            onPageChange = listener;
            return this;
        }

        /** PDFBox draws the annotations' appearances in any case. */
        public UriConfigurator enableAnnotationRendering(boolean annotations) {
            return this;
        }

        public UriConfigurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        /** No scroll handle is drawn: the pages are turned by flinging. */
        public UriConfigurator scrollHandle(DefaultScrollHandle handle) {
            return this;
        }

        public UriConfigurator password(String password) {
            this.password = password == null ? "" : password;
            return this;
        }

        public UriConfigurator swipeHorizontal(boolean horizontal) {
            this.horizontal = horizontal;
            return this;
        }

        public UriConfigurator onError(OnErrorListener listener) {
            onError = listener;
            return this;
        }

        public void load() {
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                byte[] pdf = in.readAllBytes();
                try (PDDocument document = Loader.loadPDF(pdf, password)) {
                    pageCount = document.getNumberOfPages();
                }
                bytes = pdf;
                PDFView.this.password = password;
                PDFView.this.horizontal = horizontal;
                pageChangeListener = onPageChange;
            } catch (Exception e) {
                pageCount = 0;
                bytes = null;
                setImageDrawable(null);
                if (onError != null) {
                    onError.onError(e);
                }
                return;
            }
            if (onLoad != null) {
                onLoad.loadComplete(pageCount);
            }
            jumpTo(defaultPage);
        }
    }

    /** recycle(): drops the page shown. */
    public void recycle() {
        setImageDrawable(null);
    }

    public Configurator fromFile(File file) {
        return new Configurator(new FileSource(file));
    }

    /** PDFView.Configurator: the options are kept as set; load() shows the first page at 72 dpi, or nothing on
     *  failure. */
    public final class Configurator {
        public final DocumentSource source;
        public int[] pageNumbers;
        public boolean enableSwipe, enableDoubletap, swipeHorizontal, annotationRendering, antialiasing;
        public int defaultPage, spacing;
        public String password;
        public Object scrollHandle;

        public Configurator(DocumentSource source) {
            this.source = source;
        }

        /**
         * Runs at once on the caller's thread and shows page 0 whatever defaultPage or password
         * hold, failing silently; the library decodes in the background and honours both.
         */
        public void load() {
            try (PDDocument document = source.createDocument(getContext())) {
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
}
