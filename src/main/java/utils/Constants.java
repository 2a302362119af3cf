package utils;

import android.graphics.Bitmap;
import android.util.LruCache;

/** Start-up flags and process-wide values. */
public final class Constants {
    public static final String LANGUAGE_KEY = InvoiceSettings.LANGUAGE;
    public static final String RECREATED_KEY = "recreated";
    public static final String SETUP_DONE_KEY = "setup_done";
    public static final String OPEN_HOME_KEY = "open_home";
    public static final String WIZARD_SHOWN = "wizard_shown";
    public static String fontName = "lato";
    /** The currency text the item screens show before amounts, set by CurrencyConfig.use. */
    public static String currency = CurrencyConfig.prefix.trim();
    /**
     * sizeOf is not overridden, so the limit of 16 counts bitmaps, not bytes; the least recently
     * used one is dropped first.
     */
    public static final LruCache<String, Bitmap> memoryCache = new LruCache<>(16);

    private Constants() {
    }
}
