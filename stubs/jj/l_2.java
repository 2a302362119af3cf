// Thin hand-on for minified jj.l_2: kotlin.jvm.functions.Function1 (k = invoke).
package jj;

import kotlin.jvm.functions.Function1;

public interface l_2<P1, R> extends Function1<P1, R> {
    R k(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return k(p1);
    }
}
