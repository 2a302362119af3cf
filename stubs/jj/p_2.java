// Thin hand-on for minified jj.p_2: kotlin.jvm.functions.Function2 (o = invoke).
package jj;

import kotlin.jvm.functions.Function2;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
    R o(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return o(p1, p2);
    }
}
