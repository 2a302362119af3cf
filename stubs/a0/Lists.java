// Thin hand-on for minified a0.Lists: kotlin.collections.CollectionsKt (of = listOf).
package a0;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    /** listOf(vararg elements) */
    public static <T> List<T> of(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
