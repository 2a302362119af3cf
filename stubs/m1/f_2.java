// Stands for androidx.sqlite.db.SupportSQLiteStatement (minified m1.f_2): e0() is bindLong, M() bindNull,
// t() bindString, O() bindDouble and E() executeUpdateDelete.
package m1;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 {
    public final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void e0(int index, long value) {
        statement.bindLong(index, value);
    }

    public void M(int index) {
        statement.bindNull(index);
    }

    public void t(int index, String value) {
        statement.bindString(index, value);
    }

    public void O(int index, double value) {
        statement.bindDouble(index, value);
    }

    public int E() {
        return statement.executeUpdateDelete();
    }
}
