package utils;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import preferences.PreferenceHelper;

/** Amount and currency text helpers of the lists. */
public final class DateFormatUtils {
    /** The currency text shown before amounts (CurrencyConfig.prefix, trimmed), set by CurrencyConfig.use. */
    public static String currencySymbol = CurrencyConfig.prefix.trim();
    public static final String DEFAULT_PATTERN = "dd/MM/yyyy";
    /** Set when the currency or number format changes, so the editor's totals are shown again. */
    public static final MutableLiveData<Boolean> updates = new MutableLiveData<>();

    private DateFormatUtils() {
    }

    /**
     * Turns an amount as formatted for display back into plain digits with a '.' decimal point, so it
     * parses as a number: "1,234.5" and "1.234,5" both give "1234.5", "1,234" gives "1234". Digits of
     * any script count as digits. The last '.' or ',' is the decimal point unless exactly three digits
     * follow it (then it groups thousands); other marks are dropped.
     */
    public static String normalizeNumber(String text) {
        StringBuilder digits = new StringBuilder();
        boolean negative = false;
        int lastMark = -1;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int digit = Character.digit(c, 10);
            // Character.digit accepts digits of any script, so an Arabic-Indic three is written as
            // '3'.
            if (digit >= 0) {
                digits.append((char) ('0' + digit));
            } else if (c == '-' && digits.length() == 0) {
                // A minus counts only before the first digit; later ones are dropped.
                negative = true;
            } else if (c == '.' || c == ',' || c == '\u066B') {
                lastMark = digits.length();
            }
        }
        // Three digits after the last mark make it a thousands group: "1,234" gives "1234", while
        // "1,23" gives "1.23" and "12," gives "12.".
        if (lastMark >= 0 && digits.length() - lastMark != 3) {
            digits.insert(lastMark, '.');
        }
        if (negative) {
            digits.insert(0, '-');
        }
        // Input without digits gives "", or "-" when a minus came first.
        return digits.toString();
    }

    /** The chosen date format (setting DATE_FORMAT_KEY), as the lists show dates. */
    public static SimpleDateFormat getDateFormat(Context context) {
        // A new formatter on each call, so a changed setting applies at once; a stored pattern
        // that SimpleDateFormat rejects throws IllegalArgumentException.
        return new SimpleDateFormat(PreferenceHelper.get(context, InvoiceSettings.DATE_FORMAT_KEY, DEFAULT_PATTERN), Locale.getDefault());
    }

    public static CharSequence formatAmount(Context context, float amount) {
        return formatCurrency(context, amount);
    }

    /**
     * The amount with the chosen currency (setting "currency_pre_fix") before it, in the chosen number
     * format (setting NUMBER_FORMAT, as BaseFragment.formatAmount), e.g. "USD 1,234.5".
     */
    public static String formatCurrency(Context context, float amount) {
        String currency = PreferenceHelper.get(context, "currency_pre_fix", CurrencyConfig.prefix).trim();
        // Apostrophes and spaces are stripped: "#'###.##" becomes "####.##".
        String pattern = PreferenceHelper.get(context, InvoiceSettings.NUMBER_FORMAT, "#,###.##").replaceAll("[' ]", "");
        String number;
        try {
            number = new DecimalFormat(pattern).format(amount);
        } catch (IllegalArgumentException e) {
            // A pattern DecimalFormat rejects falls back to the default, so 1234.5 still shows as
            // "1,234.5" in a locale using ',' and '.'.
            number = new DecimalFormat("#,###.##").format(amount);
        }
        return currency + " " + number;
    }
}
