package util;

import android.app.Activity;

import androidx.preference.PreferenceManager;

import app.model.InvoiceItem;

/**
 * Settings and hand-overs of the older Activity screens: the currency they print (setting
 * "currency_pre_fix", read when a screen opens), the quote and catalogue modes, the line item
 * ItemActivityadd hands back, the chosen template and the PDF fonts.
 */
public final class AppConfig {
    /**
     * Stays "$" until init runs; because each screen reads the setting when it opens, a currency
     * change shows on the next screen opened.
     */
    public static String currencySymbol = "$";
    /** The editor is making a quote: InvoiceDateNoActivity asks for a quotation number. */
    public static boolean isQuotation;
    /** Line items made now belong to a quote (SelectedItemModel.is_quote_type 1). */
    public static boolean quoteMode;
    /** The item list manages the catalogue (rows edit the item and can be deleted) rather than picking a line. */
    public static boolean isPremium;
    /** The line item ItemActivityadd returns with RESULT_OK. */
    public static InvoiceItem currentItem;
    public static int selectedTemplatePosition;
    public static String selectedTemplatePath;
    public static int tableHeadingFontFamily, tableContentFontFamily, descriptionFontFamily;
    public static int tableHeadingFontStyle, tableContentFontStyle, descriptionFontStyle;

    /** Reads the settings a screen shows when it opens. */
    public static void init(Activity activity) {
        // Read again on every call; a missing setting gives "$".
        currencySymbol = PreferenceManager.getDefaultSharedPreferences(activity).getString("currency_pre_fix", "$");
    }

    /**
     * setup and apply do nothing but call init.
     */
    public static void setup(Activity activity) {
        init(activity);
    }

    public static void apply(Activity activity) {
        init(activity);
    }
}
