// Thin hand-on for pdfdoc.PageSizes: iText 5's com.itextpdf.text.PageSize, here OpenPDF's (DEFAULT = A4).
package pdfdoc;

import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;

public final class PageSizes {
    public static final Rectangle DEFAULT = PageSize.A4;
}
