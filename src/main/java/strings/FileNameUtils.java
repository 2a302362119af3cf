package strings;

/** Builds a file name from the name typed and its extension (".pdf"). */
public final class FileNameUtils {
    public static String buildFileName(String name, String extension) {
        // Plain concatenation, so the extension must carry its dot: "bill" + ".pdf" gives
        // "bill.pdf".
        return name + extension;
    }
}
