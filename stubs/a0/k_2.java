// Thin hand-on for minified a0.k_2: kotlin.collections.CollectionsKt (G = listOf, k = arrayListOf).
package a0;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class k_2 {
    private k_2() {
    }

    /** listOf(vararg elements) */
    public static <T> List<T> G(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** arrayListOf(vararg elements) */
    public static <T> ArrayList<T> k(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
