package utils;

/** The currency text the app shows beside amounts, read from the settings at start-up and on each choice. */
public final class CurrencyConfig {
    public static String prefix = " USD ";

    /** Makes currency the text every screen shows: prefix, DateFormatUtils.currencySymbol and Constants.currency. */
    public static void use(String currency) {
        // prefix keeps its spaces, while the other two take the trimmed text: " USD " gives "USD".
        prefix = currency;
        DateFormatUtils.currencySymbol = currency.trim();
        Constants.currency = currency.trim();
    }

    private CurrencyConfig() {
    }
}
