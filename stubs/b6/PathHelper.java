// Thin class for minified b6.PathHelper: an R8-outlined string concatenation (StringBuilder.append twice).
package b6;

public final class PathHelper {
    private PathHelper() {
    }

    /** builder.append(first).append(second).toString() */
    public static String appendPath(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
