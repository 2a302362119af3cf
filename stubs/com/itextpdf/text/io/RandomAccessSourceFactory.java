// Thin class for iText 5's com.itextpdf.text.io.RandomAccessSourceFactory (iText is not used here): reads the
// stream into a RandomAccessSource, as iText does for a stream.
package com.itextpdf.text.io;

import java.io.IOException;
import java.io.InputStream;

public final class RandomAccessSourceFactory {
    public RandomAccessSource createSource(InputStream is) throws IOException {
        return new RandomAccessSource(is.readAllBytes());
    }
}
