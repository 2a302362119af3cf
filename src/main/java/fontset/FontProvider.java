package fontset;

import android.content.Context;

import com.lowagie.text.pdf.BaseFont;

/**
 * The PDF fonts of the font-style screen, in its spinner order: Courier, Helvetica, Times Roman,
 * Rosemary Roman, Playfair Display, Montserrat, Bodoni. The app ships no font files, so the last
 * four are drawn with the nearest built-in PDF font (Times Roman, or Helvetica for Montserrat).
 */
public final class FontProvider {
    /**
     * Shared by the whole process and filled once. It stays null until the first FontProvider is
     * constructed.
     */
    public static BaseFont[] fonts;

    /**
     * The context is not used.
     */
    public FontProvider(Context context) {
        if (fonts == null) {
            fonts = new BaseFont[]{font(BaseFont.COURIER), font(BaseFont.HELVETICA), font(BaseFont.TIMES_ROMAN),
                    font(BaseFont.TIMES_ROMAN), font(BaseFont.TIMES_ROMAN), font(BaseFont.HELVETICA), font(BaseFont.TIMES_ROMAN)};
        }
    }

    public static BaseFont[] getFonts() {
        return fonts;
    }

    public static BaseFont font(String name) {
        try {
            // The standard PDF fonts are not embedded and use CP1252 encoding, so text outside
            // that code page cannot be drawn.
            return BaseFont.createFont(name, BaseFont.CP1252, false);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
