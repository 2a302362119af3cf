package listeners;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.selmebex.makerpro.fragments.ChooseLanguageFragment;
import com.selmebex.makerpro.fragments.HomeFragment;
import com.selmebex.makerpro.fragments.MainSettingFragment;
import com.selmebex.makerpro.fragments.SplashFragment;

import kotlin.jvm.internal.Ref;
import preferences.PreferenceHelper;
import utils.Constants;

/**
 * Save on the language screen: stores the chosen language and applies it. A new language makes
 * AppCompat recreate the activity, which (RECREATED_KEY) then skips the splash and opens the setup
 * screen, or Home once set up. With the language already in force nothing is recreated, so the
 * screen goes on by itself: from the splash to the same screen, elsewhere back.
 */
public final class LanguageSaveListener implements View.OnClickListener {
    public final Ref.ObjectRef selectedLanguage;
    public final ChooseLanguageFragment fragment;
    public final Ref.ObjectRef savedLanguage;

    public LanguageSaveListener(Ref.ObjectRef selectedLanguage, ChooseLanguageFragment fragment, Ref.ObjectRef savedLanguage) {
        this.selectedLanguage = selectedLanguage;
        this.fragment = fragment;
        this.savedLanguage = savedLanguage;
    }

    @Override
    public void onClick(View view) {
        Context context = fragment.requireContext();
        // Whatever the language group last put in the ref; this cast needs a String there.
        String code = (String) selectedLanguage.element;
        PreferenceHelper.put(context, Constants.LANGUAGE_KEY, code);
        // Kept in sync with the stored preference.
        savedLanguage.element = code;
        LocaleListCompat locales = LocaleListCompat.forLanguageTags(code);
        // Compares with the locales in force. Only a different list is applied, which is what
        // recreates the activity.
        if (!locales.equals(AppCompatDelegate.getApplicationLocales())) {
            // Stored before the locales change, because the recreation this starts reads the flag.
            PreferenceHelper.put(context, Constants.RECREATED_KEY, true);
            AppCompatDelegate.setApplicationLocales(locales);
        } else if (fragment.fragment instanceof SplashFragment) {
            // SETUP_DONE_KEY defaults to false, so a first run goes to the setup screen.
            if (PreferenceHelper.get(context, Constants.SETUP_DONE_KEY, false)) {
                fragment.showFragment(new HomeFragment(), false);
            } else {
                fragment.showFragment(new MainSettingFragment(), false);
            }
        } else {
            fragment.navigateBack();
        }
    }
}
