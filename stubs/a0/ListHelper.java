// Thin hand-on for minified a0.ListHelper: kotlin.collections.CollectionsKt (toArrayList = arrayListOf).
package a0;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ListHelper {
    private ListHelper() {
    }

    /** arrayListOf(vararg elements) */
    public static <T> ArrayList<T> toArrayList(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
