// Thin class for iText 5's com.itextpdf.text.pdf.PdfReader (iText is not used here): the PDF is read by
// OpenPDF's com.lowagie.text.pdf.PdfReader; a wrong or missing password comes out as iText's BadPasswordException.
package com.itextpdf.text.pdf;

import com.itextpdf.text.exceptions.BadPasswordException;
import com.itextpdf.text.io.RandomAccessSource;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PdfReader {
    private final com.lowagie.text.pdf.PdfReader reader;

    /** Opens the PDF with a password (the owner's or the user's). */
    public PdfReader(InputStream is, byte[] ownerPassword) throws IOException {
        try {
            reader = new com.lowagie.text.pdf.PdfReader(is, ownerPassword);
        } catch (com.lowagie.text.exceptions.BadPasswordException e) {
            throw new BadPasswordException(e.getMessage());
        }
    }

    /** iText's constructor behind PdfReader(InputStream): the bytes read from the stream, no password. */
    public PdfReader(RandomAccessSource source, ReaderProperties properties) throws IOException {
        // properties is ignored here, unlike in iText, which applies the options it holds.
        this(new ByteArrayInputStream(source.bytes), null);
    }

    public int getNumberOfPages() {
        return reader.getNumberOfPages();
    }

    public void close() {
        reader.close();
    }
}
