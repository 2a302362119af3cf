// Thin class for iText 5's com.itextpdf.text.pdf.ReaderProperties (iText is not used here): the options
// PdfReader is opened with, kept as set.
package com.itextpdf.text.pdf;

public class ReaderProperties {
    public boolean closeSourceOnconstructorError = true;

    public ReaderProperties setCloseSourceOnconstructorError(boolean close) {
        closeSourceOnconstructorError = close;
        return this;
    }
}
