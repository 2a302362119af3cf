// Stand-in piece of the PDF viewer (see PDFView): told the page count once a PDF is loaded.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
