// Thin hand-on for pdfdoc.TextColor: iText 5's com.itextpdf.text.BaseColor (DEFAULT = BLACK), here java.awt.Color,
// the colour type OpenPDF draws with.
package pdfdoc;

import java.awt.Color;

public class TextColor extends Color {
    public static final TextColor DEFAULT = new TextColor(0, 0, 0);

    public TextColor(int red, int green, int blue) {
        super(red, green, blue);
    }

    public TextColor(int red, int green, int blue, int alpha) {
        super(red, green, blue, alpha);
    }
}
