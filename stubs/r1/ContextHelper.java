// Thin class for minified r1.ContextHelper: androidx.core.content.ContextCompat's static lock (sLock), read where
// ContextCompat.getColor was inlined.
package r1;

public final class ContextHelper {
    public static final Object lock = new Object();

    private ContextHelper() {
    }
}
