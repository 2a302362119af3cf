package utils;

/** Setting keys and the document status codes. */
public final class InvoiceSettings {
    public static final String LANGUAGE = "language";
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

    private InvoiceSettings() {
    }
}
