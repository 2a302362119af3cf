// Stand-in piece of the PDF viewer (see PDFView): told why a PDF could not be loaded.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
