package templates;

import com.itextpdf.kernel.colors.DeviceRgb;

import java.util.ArrayList;
import java.util.Arrays;

import data.BusinessDaoImpl;

/** The document templates, by position; InvoiceSettings.selectedTemplate is the one in use. */
public final class TemplateStore {
    public static final ArrayList<BusinessDaoImpl> templates = new ArrayList<>(Arrays.asList(
            new BusinessDaoImpl("Classic", 1, 0, new DeviceRgb(33, 33, 33)),
            new BusinessDaoImpl("Clean", 1, 0, new DeviceRgb(0, 121, 107)),
            new BusinessDaoImpl("Corporate", 2, 1, new DeviceRgb(21, 101, 192)),
            new BusinessDaoImpl("Executive", 2, 1, new DeviceRgb(183, 28, 28)),
            new BusinessDaoImpl("Fresh", 3, 2, new DeviceRgb(106, 27, 154)),
            new BusinessDaoImpl("Bold", 3, 2, new DeviceRgb(239, 108, 0))));

    /** The template with the given 1-based number, as the editor asks for its default "1". */
    public BusinessDaoImpl getById(String id) {
        return templates.get(Integer.parseInt(id) - 1);
    }
}
