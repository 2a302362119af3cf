// Thin hand-on for pdfdoc.PageRect: iText 5's com.itextpdf.text.Rectangle, here OpenPDF's Rectangle.
package pdfdoc;

import com.lowagie.text.Rectangle;

public class PageRect extends Rectangle {
    public PageRect(Rectangle rectangle) {
        super(rectangle);
    }
}
