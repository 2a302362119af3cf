// Stands for androidx.room.RoomDatabase (minified i1.r_2): the calls the DAO impls and AppViewModel
// make under their minified names, each handed on to the real RoomDatabase member.
package i1;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import java.util.concurrent.Callable;

public abstract class r_2 extends RoomDatabase {
    /** The database's InvalidationTracker (field e). */
    public final Tracker e = new Tracker();

    public void a() {
        assertNotMainThread();
    }

    public void b() {
        assertNotSuspendingTransaction();
    }

    public void g() {
        beginTransaction();
    }

    public void h() {
        endTransaction();
    }

    public void l() {
        setTransactionSuccessful();
    }

    public final class Tracker {
        public <T> LiveData<T> b(String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
            return getInvalidationTracker().createLiveData(tableNames, inTransaction, computeFunction);
        }
    }

    /** Stands for RoomDatabase.Builder; field h is its allowMainThreadQueries flag. */
    public static final class a_2<T extends RoomDatabase> {
        public final RoomDatabase.Builder<T> builder;
        public boolean h;

        public a_2(RoomDatabase.Builder<T> builder) {
            this.builder = builder;
        }

        public a_2<T> a(Migration... migrations) {
            builder.addMigrations(migrations);
            return this;
        }

        public T b() {
            if (h) {
                builder.allowMainThreadQueries();
            }
            return builder.build();
        }
    }
}
