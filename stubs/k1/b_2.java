// Stands for androidx.room.util.CursorUtil (minified k1.b_2): a() is getColumnIndexOrThrow.
package k1;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class b_2 {
    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
