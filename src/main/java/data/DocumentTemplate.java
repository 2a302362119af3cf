package data;

import com.itextpdf.kernel.colors.DeviceRgb;

/**
 * A document template: its name, its filter category (1 simple, 2 professional, 3 modern), the page
 * layout PdfGenerateTask draws (0 plain header, 1 coloured header band, 2 coloured side bar) and its
 * accent colour, which the preview's colour sheet changes.
 */
public class DocumentTemplate {
    public final String name;
    public final int category;
    public final int layout;
    public DeviceRgb color;
    /** The colour the template comes with (the colour view's reset). */
    public final DeviceRgb defaultColor;

    public DocumentTemplate(String name, int category, int layout, DeviceRgb color) {
        this.name = name;
        this.category = category;
        this.layout = layout;
        this.color = color;
        // defaultColor keeps the first colour as long as a change assigns a new object to color.
        this.defaultColor = color;
    }
}
