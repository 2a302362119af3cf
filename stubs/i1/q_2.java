// Stands for androidx.room.Room (minified i1.q_2).
package i1;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class q_2 {
    public static <T extends RoomDatabase> r_2.a_2<T> a(Context context, Class<T> klass, String name) {
        return new r_2.a_2<>(Room.databaseBuilder(context, klass, name));
    }
}
