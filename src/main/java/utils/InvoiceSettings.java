package utils;

import android.graphics.Bitmap;

import com.selmebex.makerpro.BaseFragment;

import java.util.ArrayList;

/** Setting keys, the document status codes, and the editor's and the preview's shared values. */
public final class InvoiceSettings {
    public static final String LANGUAGE = "language";
    /**
     * The aliases in this class hold the same key strings, so code using either name reads and
     * writes one setting.
     */
    public static final String LANGUAGE_KEY = LANGUAGE;
    public static final String DARK_MODE = "dark_mode";
    public static final String KEY_DARK_MODE = DARK_MODE;
    public static final String NUMBER_FORMAT = "number_format";
    public static final String DATE_FORMAT_KEY = "date_format";
    public static final String DUE_DAYS_KEY = "due_days";
    public static final String KEY_OVERDUE_DAYS = DUE_DAYS_KEY;
    public static final String SAMPLE_AMOUNT_KEY = "sample_amount";
    public static final String SETTINGS_FIRST_KEY = "settings_first";

    // A new document has status 0 and counts as unpaid; the codes follow the status drop-down's order.
    public static final int STATUS_UNPAID = 1;
    public static final int STATUS_PAID = 2;
    public static final int STATUS_PARTIALLY_PAID = 3;
    public static final int STATUS_OVERDUE = 4;
    public static final float DEFAULT_AMOUNT = 0f;

    /**
     * Aliases of the keys and codes above, with the same values.
     */
    public static final String DATE_FORMAT = DATE_FORMAT_KEY;
    public static final String paymentTermsKey = DUE_DAYS_KEY;
    public static final String dueDaysKey = DUE_DAYS_KEY;
    public static final String languageKey = LANGUAGE;
    public static final int statusUnpaid = STATUS_UNPAID;
    public static final int statusPaid = STATUS_PAID;
    public static final int statusOverdue = STATUS_OVERDUE;
    public static final int statusPartiallyPaid = STATUS_PARTIALLY_PAID;
    /** The status the invoice list is filtered by; -1 is none. */
    public static int selectedStatus = -1;

    /**
     * The setting that says how the editor opens: "InvoiceFrg" loads the stored document
     * (invoiceModel), "InvoiceItemInfo" keeps the one being edited (back from a sub-screen), anything
     * else starts a new one. The preview reads it as screenKey: on "InvoiceFrg" it shows the stored PDF.
     */
    public static final String fragmentSourceKey = "fragment_source";
    /**
     * The same key as fragmentSourceKey, so the editor and the preview read one setting.
     */
    public static final String screenKey = fragmentSourceKey;
    /** Set while the default terms still have to be stored. */
    public static final String insertTermsKey = "insert_terms";

    // The editor's last totals: the rate shown as tax, the total, and the total read back from its label.
    public static float taxRate;
    public static float totalAmount;
    public static float parsedTotal;

    // The template in use (a TemplateStore position) and the preview's look.
    public static int TEMPLATE_POSITION;
    /**
     * TEMPLATE_POSITION and selectedTemplate are separate fields; setting one does not change the
     * other.
     */
    public static int selectedTemplate;
    public static boolean templateFlag;
    public static final ArrayList<Integer> colorHistory = new ArrayList<>();
    public static float fontSizeOffset;
    public static float fontSize;
    public static boolean value;
    public static BaseFragment previewFragment;
    public static String pdfPath;

    // The full PDF view's modes (FullPreviewPdfFragment's frgName): Next only after a save, or its actions.
    public static final String nextScreenName = "PreviewMode";
    /**
     * The same text as nextScreenName, so both names pick the same mode.
     */
    public static final String PREVIEW_MODE = nextScreenName;
    public static final String actionsScreenName = "ActionsMode";
    /** The font picked in the preview's fonts sheet (an asset fonts/NAME.ttf); null is the default font. */
    public static String fontName;
    /** The page background: a colour (Integer) or an image (byte[]); null for none. */
    public static Object pageBackground;
    /** The background image is drawn faded. */
    public static boolean softBackground = true;
    // The images the preview's sheets put on the document; null for none.
    public static byte[] headerImage;
    public static byte[] footerImage;
    public static byte[] stampImage;
    public static byte[] watermarkImage;

    /** The colours picked, oldest first. */
    public static ArrayList<Integer> getRecentColors() {
        // This is the shared list itself, so a caller's changes show everywhere it is read.
        return colorHistory;
    }
    // The signature scan: the picture or PDF page being cropped, the camera's picture once decoded, and the
    // cache folder for the camera's pictures.
    public static Bitmap currentBitmap;
    public static Object processedPicture;
    public static final String captureFolder = "captures";

    /**
     * No instances are made; all values here are static, shared by the whole process and lost when
     * it ends.
     */
    private InvoiceSettings() {
    }
}
