package templates;

import com.itextpdf.kernel.colors.DeviceRgb;

import java.util.ArrayList;
import java.util.Arrays;

import data.DocumentTemplate;

/** The document templates, by position; InvoiceSettings.selectedTemplate is the one in use. */
public final class TemplateStore {
    /**
     * The order fixes the positions 0 to 5 that getById and selectedTemplate index into.
     */
    public static final ArrayList<DocumentTemplate> templates = new ArrayList<>(Arrays.asList(
            new DocumentTemplate("Classic", 1, 0, new DeviceRgb(33, 33, 33)),
            new DocumentTemplate("Clean", 1, 0, new DeviceRgb(0, 121, 107)),
            new DocumentTemplate("Corporate", 2, 1, new DeviceRgb(21, 101, 192)),
            new DocumentTemplate("Executive", 2, 1, new DeviceRgb(183, 28, 28)),
            new DocumentTemplate("Fresh", 3, 2, new DeviceRgb(106, 27, 154)),
            new DocumentTemplate("Bold", 3, 2, new DeviceRgb(239, 108, 0))));

    /** The template with the given 1-based number, as the editor asks for its default "1". */
    public DocumentTemplate getById(String id) {
        // Id "1" gives position 0 and "6" gives position 5; a non-numeric id throws
        // NumberFormatException, and one outside 1 to 6 throws IndexOutOfBoundsException.
        return templates.get(Integer.parseInt(id) - 1);
    }
}
