/*
 * Keeps Tax rows in the TaxModel table, with columns id, Description and Percentage, behind a
 * RoomDatabase given to the constructor. The constructor builds one insertion adapter and one
 * update adapter that are reused for every write. insert and update run them inside a transaction
 * after checking they are off the main thread. getTax reads a single row by id, and getAllTaxes
 * hands back LiveData that reruns its query when the table changes.
 */
package app.dao2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import model.Tax;

public final class TaxDaoImpl implements TaxDao {
    public final RoomDatabase __coreRoomDatabase;

    public final EntityInsertionAdapter<Tax> __insertionAdapterOfTax;

    public final EntityDeletionOrUpdateAdapter<Tax> __updateAdapterOfTax;

  public TaxDaoImpl(RoomDatabase __coreRoomDatabase) {
    this.__coreRoomDatabase = __coreRoomDatabase;
    this.__insertionAdapterOfTax = new EntityInsertionAdapter<Tax>(__coreRoomDatabase) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL for an id of 0 and the id itself otherwise; with ABORT a
        // duplicate id makes the insert throw.
        return "INSERT OR ABORT INTO `TaxModel` (`id`,`Description`,`Percentage`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tax value) {
        stmt.bindLong(1, value.id);
        if (value.description == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.description);
        }
        stmt.bindDouble(3, value.percentage);
      }
    };
    this.__updateAdapterOfTax = new EntityDeletionOrUpdateAdapter<Tax>(__coreRoomDatabase) {
      @Override
      public String createQuery() {
        // The id fills both slot 1 and slot 4, so the row is matched on the entity's id and that
        // column keeps its value; if no row has the id, no row changes.
        return "UPDATE OR ABORT `TaxModel` SET `id` = ?,`Description` = ?,`Percentage` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tax value) {
        stmt.bindLong(1, value.id);
        if (value.description == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.description);
        }
        stmt.bindDouble(3, value.percentage);
        stmt.bindLong(4, value.id);
      }
    };
  }

  @Override
  public LiveData<List<Tax>> getAllTaxes() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from TaxModel",0);
    // Room's invalidation tracker reruns call whenever TaxModel changes, so the acquired statement
    // is kept for the LiveData's lifetime and released only in finalize; call closes each cursor
    // itself.
    return __coreRoomDatabase.getInvalidationTracker().createLiveData(new String[]{"TaxModel"}, false, new Callable<List<Tax>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Tax> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__coreRoomDatabase,_statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor,"id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor,"Description");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor,"Percentage");
          // Rows are copied into a list presized to the cursor's count; with no taxes the observer
          // receives an empty list.
          final List<Tax> _result = new ArrayList<Tax>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Tax _item;
            _item = new Tax();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.description = null;
            } else {
              _item.description = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.percentage = _cursor.getFloat(_cursorIndexOfPercentage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Tax getTax(final int id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from TaxModel where id=? ",1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex,id);
    __coreRoomDatabase.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__coreRoomDatabase,_statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor,"id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor,"Description");
      final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor,"Percentage");
      final Tax _result;
      if(_cursor.moveToFirst()) {
        _result = new Tax();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _result.description = null;
        } else {
          _result.description = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.percentage = _cursor.getFloat(_cursorIndexOfPercentage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(Tax tax) {
    // The suspending-transaction and main-thread checks both run before the transaction opens. The
    // row count returned by handle is discarded, so the caller cannot tell whether a row matched.
    __coreRoomDatabase.assertNotSuspendingTransaction();
    __coreRoomDatabase.assertNotMainThread();
    __coreRoomDatabase.beginTransaction();
    try {
      __updateAdapterOfTax.handle(tax);
      __coreRoomDatabase.setTransactionSuccessful();
    } finally {
      __coreRoomDatabase.endTransaction();
    }
  }

  @Override
  public void insert(Tax tax) {
    // If the insert throws, for example on a duplicate id under ABORT, setTransactionSuccessful is
    // skipped and endTransaction ends the transaction without committing.
    __coreRoomDatabase.assertNotSuspendingTransaction();
    __coreRoomDatabase.assertNotMainThread();
    __coreRoomDatabase.beginTransaction();
    try {
      __insertionAdapterOfTax.insert(tax);
      __coreRoomDatabase.setTransactionSuccessful();
    } finally {
      __coreRoomDatabase.endTransaction();
    }
  }
}
