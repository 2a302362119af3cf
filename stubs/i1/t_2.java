// Stands for androidx.room.RoomSQLiteQuery (minified i1.t_2): f() is acquire, e0() is bindLong and i()
// is release.
package i1;

import androidx.room.RoomSQLiteQuery;

public final class t_2 {
    public final RoomSQLiteQuery query;

    public t_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static t_2 f(String sql, int argumentCount) {
        return new t_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void e0(int index, long value) {
        query.bindLong(index, value);
    }

    public void i() {
        query.release();
    }
}
