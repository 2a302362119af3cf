/*
 * Turns the checked radio button into a language code and stores it in a shared Kotlin
 * Ref.ObjectRef. LanguageSaveListener later reads that same holder when Save is tapped. With type
 * 0 the target must be that ObjectRef; other types do nothing.
 */
package listeners;

import android.widget.RadioGroup;

import com.selmebex.makerpro.R;

import kotlin.jvm.internal.Ref;

/** Radio-group listener shared by several screens; the int picks the action. */
public final class LanguageCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final int type;
    private final Object target;

    public LanguageCheckedListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (this.type) {
            case 0: {
                // ChooseLanguageFragment radioGroup: the code of the checked language.
                String code = languageCode(checkedId);
                // An unknown id leaves the earlier choice in place instead of overwriting it with
                // null.
                if (code != null) {
                    ((Ref.ObjectRef) this.target).element = code;
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Maps radio ids to language tags, some carrying a region, for example venezuelaLang gives
     * es-VE and nigeria gives en-NG. These are later passed to LocaleListCompat.forLanguageTags.
     */
    private static String languageCode(int checkedId) {
        if (checkedId == R.id.arabic) return "ar";
        if (checkedId == R.id.bangladesh) return "bn";
        if (checkedId == R.id.dutch) return "de";
        if (checkedId == R.id.english) return "en";
        if (checkedId == R.id.spanish) return "es";
        if (checkedId == R.id.venezuelaLang) return "es-VE";
        if (checkedId == R.id.french) return "fr";
        if (checkedId == R.id.hindi) return "hi";
        if (checkedId == R.id.italian) return "it";
        if (checkedId == R.id.nederland) return "nl";
        if (checkedId == R.id.portuguese) return "pt";
        if (checkedId == R.id.zimbabwe) return "sn";
        if (checkedId == R.id.nigeria) return "en-NG";
        // Null for any id not listed, such as the -1 that RadioGroup reports when its check is
        // cleared.
        return null;
    }
}
