// Thin hand-on for minified collections.CollectionUtils: kotlin.collections.CollectionsKt.collectionSizeOrDefault (default 10, as map {} passes).
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
