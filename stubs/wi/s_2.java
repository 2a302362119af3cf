// Thin hand-on for minified wi.s_2: kotlin.Unit (a = INSTANCE).
package wi;

import kotlin.Unit;

public final class s_2 {
    public static final Unit a = Unit.INSTANCE;

    private s_2() {
    }
}
