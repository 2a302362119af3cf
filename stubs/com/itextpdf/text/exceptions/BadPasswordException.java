// Thin class for iText 5's com.itextpdf.text.exceptions.BadPasswordException (iText is not used here): thrown by
// the PdfReader thin class when OpenPDF refuses the password.
package com.itextpdf.text.exceptions;

import java.io.IOException;

public class BadPasswordException extends IOException {
    public BadPasswordException(String message) {
        super(message);
    }
}
