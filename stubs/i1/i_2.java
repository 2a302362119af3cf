// Stands for androidx.room.EntityInsertionAdapter (minified i1.i_2): c() is createQuery, e() is bind,
// f() is insert and g() is insertAndReturnId.
package i1;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import m1.f_2;

public abstract class i_2<T> extends EntityInsertionAdapter<T> {
    public i_2(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    public abstract void e(f_2 statement, T entity);

    @Override
    protected String createQuery() {
        return c();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        e(new f_2(statement), entity);
    }

    public void f(T entity) {
        insert(entity);
    }

    public long g(T entity) {
        return insertAndReturnId(entity);
    }
}
