// Thin hand-on for pdfdoc.DocumentError: iText 5's com.itextpdf.text.DocumentException, here OpenPDF's (unchecked).
package pdfdoc;

import com.lowagie.text.DocumentException;

public class DocumentError extends DocumentException {
}
