package text;

/** String building of Kotlin templates: builder + first + second. */
public final class StringConcat {
    private StringConcat() {
    }

    /**
     * Appends to the caller's builder, which keeps both parts afterwards.
     */
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
