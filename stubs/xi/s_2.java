// Thin hand-on for minified xi.s_2: kotlin.collections.CollectionsKt (v0 = toMutableList).
package xi;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class s_2 {
    private s_2() {
    }

    /** toMutableList; for a Collection it returns a new ArrayList, which callers rely on. */
    public static <T> ArrayList<T> v0(Collection<? extends T> collection) {
        return (ArrayList<T>) CollectionsKt.toMutableList(collection);
    }
}
