// Thin hand-on for pdfdoc.TextFont: iText 5's com.itextpdf.text.Font(BaseFont, size, style, color), here OpenPDF's
// Font (style 0 normal, 1 bold, 2 italic, 3 bold italic).
package pdfdoc;

import com.lowagie.text.Font;

import pdfcore.FontFace;

public class TextFont extends Font {
    public TextFont(FontFace face, float size, int style, TextColor color) {
        super(face.baseFont, size, style, color);
    }
}
