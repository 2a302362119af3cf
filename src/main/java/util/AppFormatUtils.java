package util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.preference.PreferenceManager;

import com.selmebex.makerpro.R;

import java.text.DateFormat;

import utils.DateFormatUtils;

/**
 * Formats and modes of the older Activity screens: the currency (setting "currency_pre_fix"), the
 * date format, how the client and item lists open, and the store links of Settings.
 */
public final class AppFormatUtils {
    /**
     * Separate from AppConfig.currencySymbol and from CurrencyConfig; loadSettings updates only
     * this field.
     */
    public static String currencySymbol = "$";
    /** The client list edits the tapped client instead of returning it. */
    public static boolean selectionMode;
    /** The item form updates the item it was given instead of adding one. */
    public static boolean editMode;
    /** ItemActivityadd updates the catalogue item it was given. */
    public static boolean updateMode;

    public static void init(Context context) {
        loadSettings(context);
    }

    public static void loadSettings(Context context) {
        // A missing setting gives "$".
        currencySymbol = PreferenceManager.getDefaultSharedPreferences(context).getString("currency_pre_fix", "$");
    }

    /** The app's date format (Settings' date format). */
    public static DateFormat getDateFormat(Context context) {
        return DateFormatUtils.getDateFormat(context);
    }

    public static void openMoreApps(Context context) {
        // With no app able to open the link, startActivity throws ActivityNotFoundException, and
        // nothing here catches it.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.tab_more_apps_url))));
    }

    public static void shareApp(Context context) {
        // The app's package name is passed as the message's format argument.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.tab_share_message, context.getPackageName()));
        context.startActivity(Intent.createChooser(share, context.getString(R.string.fragment_settings_share_with_friends)));
    }

    public static void rateApp(Context context) {
        // The store page is looked up by this app's package name; with no app to open it, the call
        // throws as above.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
    }
}
