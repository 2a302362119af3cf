// Stand-in piece for com.github.barteksc.pdfviewer.source.FileSource: a PDF file, opened with PDFBox.
package com.github.barteksc.pdfviewer.source;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

public class FileSource implements DocumentSource {
    public final File file;

    public FileSource(File file) {
        this.file = file;
    }

    @Override
    public PDDocument createDocument(Context context) throws IOException {
        // Opens the PDF with PDFBox and no password, where the library uses pdfium.
        return Loader.loadPDF(file);
    }
}
