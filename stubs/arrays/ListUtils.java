// Thin hand-on for minified arrays.ListUtils: kotlin.collections.ArraysKt (asList).
package arrays;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}
