// Thin hand-on for minified rj.i_2: kotlin.text.StringsKt (T = toFloatOrNull, S = toDoubleOrNull).
package rj;

import kotlin.text.StringsKt;

public final class i_2 {
    private i_2() {
    }

    /** toDoubleOrNull */
    public static Double S(String text) {
        return StringsKt.toDoubleOrNull(text);
    }

    /** toFloatOrNull */
    public static Float T(String text) {
        return StringsKt.toFloatOrNull(text);
    }
}
