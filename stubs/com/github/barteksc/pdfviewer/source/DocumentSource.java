// Stand-in piece for com.github.barteksc.pdfviewer.source.DocumentSource: where PDFView reads a document from,
// opened here with PDFBox.
package com.github.barteksc.pdfviewer.source;

import android.content.Context;

import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDDocument;

/**
 * Takes no PdfiumCore or password, unlike the library's createDocument.
 */
public interface DocumentSource {
    /** Opens the document. */
    PDDocument createDocument(Context context) throws IOException;
}
