// Stand-in piece for com.github.barteksc.pdfviewer.source.AssetSource: a PDF in the app's assets, opened with PDFBox.
package com.github.barteksc.pdfviewer.source;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

public final class AssetSource implements DocumentSource {
    public final String assetName;

    public AssetSource(String assetName) {
        this.assetName = assetName;
    }

    @Override
    public PDDocument createDocument(Context context) throws IOException {
        try (InputStream in = context.getAssets().open(assetName)) {
            // Opens the PDF with PDFBox rather than pdfium, as the library does, and applies no
            // password.
            return Loader.loadPDF(in.readAllBytes());
        }
    }
}
