/*
 * Builds a locale from the saved language tag, using "en" when none is saved. Writes it into a
 * copy of the activity's configuration, pushes that into the activity's resources, and recreates
 * the activity if asked.
 */
package helpers;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import preferences.PreferenceHelper;
import utils.InvoiceSettings;

/** Applies the saved language to an activity's own resources. */
public final class ContextHelper {
    private ContextHelper() {
    }

    public static void attach(Activity activity, boolean recreate) {
        Locale locale = Locale.forLanguageTag(PreferenceHelper.get(activity, InvoiceSettings.LANGUAGE, "en"));
        Resources resources = activity.getResources();
        // The copy leaves the resources' current configuration untouched until updateConfiguration
        // applies the change.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        if (recreate) {
            // Recreating makes views that are already inflated load their strings again in the new
            // locale.
            activity.recreate();
        }
    }
}
