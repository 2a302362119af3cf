package app.dialog;

import android.widget.EditText;

/**
 * Helper for checking whether an edit field holds text.
 */
public final class TextFieldUtils {
    public static boolean isEmpty2(EditText field) {
        // Whitespace counts as content; only a zero-length text is empty.
        return field.getText().toString().isEmpty();
    }

    /** The name the invoice-info screen calls: the field holds no text. */
    public static boolean isEmpty(EditText field) {
        return isEmpty2(field);
    }
}
