// Thin hand-on for pdfdoc.TextDocument: iText 5's com.itextpdf.text.Document under a readable name, here OpenPDF's
// Document (open, add, close are its own).
package pdfdoc;

import com.lowagie.text.Document;

public class TextDocument extends Document {
    public TextDocument(PageRect pageSize) {
        super(pageSize);
    }
}
