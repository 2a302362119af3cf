// Thin class for iText 5's com.itextpdf.text.io.RandomAccessSource (iText is not used here): the bytes of a PDF.
package com.itextpdf.text.io;

public class RandomAccessSource {
    public final byte[] bytes;

    public RandomAccessSource(byte[] bytes) {
        this.bytes = bytes;
    }
}
