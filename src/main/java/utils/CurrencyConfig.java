package utils;

/** The currency text the app shows beside amounts, read from the settings at start-up. */
public final class CurrencyConfig {
    public static String prefix = " USD ";

    private CurrencyConfig() {
    }
}
