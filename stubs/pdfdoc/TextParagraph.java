// Thin hand-on for pdfdoc.TextParagraph: iText 5's com.itextpdf.text.Paragraph(String, Font), here OpenPDF's.
package pdfdoc;

import com.lowagie.text.Paragraph;

public class TextParagraph extends Paragraph {
    public TextParagraph(String text, TextFont font) {
        super(text, font);
    }
}
