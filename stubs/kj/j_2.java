// Thin hand-on for minified kj.j_2: kotlin.jvm.internal.Lambda (constructor takes the arity).
package kj;

import kotlin.jvm.internal.Lambda;

public abstract class j_2<R> extends Lambda<R> {
    public j_2(int arity) {
        super(arity);
    }
}
