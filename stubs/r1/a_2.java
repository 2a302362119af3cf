// Thin hand-on for minified r1.a_2: androidx.core.content.ContextCompat (a = checkSelfPermission).
package r1;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a_2 {
    private a_2() {
    }

    /** checkSelfPermission */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
