// Stands for androidx.room.SharedSQLiteStatement (minified i1.w_2): c() is createQuery and a() is
// acquire. The DAO impls release the statement inline, as `if (stmt == s.c) s.a.set(false)`: field c
// is the statement handed out last, and a.set(false) hands it to release().
package i1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import m1.f_2;

public abstract class w_2 extends SharedSQLiteStatement {
    public final Lock a = new Lock();
    public f_2 c;

    public w_2(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    @Override
    protected String createQuery() {
        return c();
    }

    public f_2 a() {
        c = new f_2(acquire());
        return c;
    }

    public final class Lock {
        public void set(boolean locked) {
            if (!locked) {
                release(c.statement);
            }
        }
    }
}
