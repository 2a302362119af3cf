// Thin hand-on for minified jj.a_2: kotlin.jvm.functions.Function0 (b = invoke).
package jj;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
