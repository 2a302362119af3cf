// Thin hand-on for minified wi.i_2: kotlin.SynchronizedLazyImpl, made through kotlin.LazyKt.lazy (a() = getValue).
package wi;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class i_2<T> {
    private final Lazy<T> lazy;

    public i_2(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    /** getValue */
    public T a() {
        return lazy.getValue();
    }
}
