// Thin hand-on for pdfcore.FontFace: iText 5's com.itextpdf.text.pdf.BaseFont, here holding OpenPDF's BaseFont.
package pdfcore;

import com.lowagie.text.pdf.BaseFont;

public final class FontFace {
    public final BaseFont baseFont;

    public FontFace(BaseFont baseFont) {
        this.baseFont = baseFont;
    }
}
