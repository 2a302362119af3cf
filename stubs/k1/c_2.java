// Stands for androidx.room.util.DBUtil (minified k1.c_2): b() is query.
package k1;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import i1.t_2;

public final class c_2 {
    public static Cursor b(RoomDatabase database, t_2 query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(database, query.query, maybeCopy, signal);
    }
}
