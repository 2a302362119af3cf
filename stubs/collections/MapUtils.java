// Thin hand-on for minified collections.MapUtils: kotlin.collections.MapsKt (toMap of an array of pairs).
package collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {
    }

    /** Not generic, so a raw Pair[] argument still gives a typed map (callers iterate its entries). */
    public static Map<Object, Object> toMap(Pair<?, ?>[] pairs) {
        return MapsKt.toMap(pairs);
    }
}
