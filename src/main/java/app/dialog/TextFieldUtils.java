/*
 * Tests whether an EditText holds no characters at all; spaces count as content.
 */
package app.dialog;

import android.widget.EditText;

public final class TextFieldUtils {
    public static boolean isEmpty(EditText field) {
        return field.getText().toString().isEmpty();
    }
}
