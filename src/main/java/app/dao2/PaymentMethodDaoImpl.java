/*
 * Maps PaymentMethod objects to the PaymentMethod table with Room. The constructor builds insert
 * and update adapters whose placeholders follow the order Id, Account, PaymentMethod, and insert
 * and update run them inside their own transactions. getAll returns LiveData that re-queries the
 * whole table when the tracker reports a change to it. getById reads the first row for an id or
 * returns null.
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

import model.PaymentMethod;

public final class PaymentMethodDaoImpl implements PaymentDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PaymentMethod> __insertionAdapterOfPaymentMethod;

  public final EntityDeletionOrUpdateAdapter<PaymentMethod> __updateAdapterOfPaymentMethod;

  public PaymentMethodDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentMethod = new EntityInsertionAdapter<PaymentMethod>(__db) {
      @Override
      public String createQuery() {
        // An Id of 0 is sent as NULL through nullif so SQLite can choose the key; insert does not
        // hand that key back to the caller.
        return "INSERT OR ABORT INTO `PaymentMethod` (`Id`,`Account`,`PaymentMethod`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentMethod value) {
        // Account and PaymentMethod are bound as SQL NULL when unset, since bindString does not
        // accept null.
        stmt.bindLong(1, value.Id);
        if (value.Account == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Account);
        }
        if (value.PaymentMethod == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.PaymentMethod);
        }
      }
    };
    this.__updateAdapterOfPaymentMethod = new EntityDeletionOrUpdateAdapter<PaymentMethod>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `PaymentMethod` SET `Id` = ?,`Account` = ?,`PaymentMethod` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentMethod value) {
        stmt.bindLong(1, value.Id);
        if (value.Account == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Account);
        }
        if (value.PaymentMethod == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.PaymentMethod);
        }
        // The fourth placeholder repeats Id for the WHERE clause, so the row is found by its
        // existing Id.
        stmt.bindLong(4, value.Id);
      }
    };
  }

  @Override
  public void insert(final PaymentMethod paymentMethod) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The rowid is not returned; a constraint failure throws before setTransactionSuccessful,
      // and the insert is rolled back.
      __insertionAdapterOfPaymentMethod.insert(paymentMethod);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PaymentMethod paymentMethod) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows is dropped, so an Id missing from the table updates nothing and
      // raises no error.
      __updateAdapterOfPaymentMethod.handle(paymentMethod);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<PaymentMethod>> getAll() {
    // SQLite matches table names without regard to case, so the upper-case name reads the
    // PaymentMethod table.
    final String _sql = "Select * from PAYMENTMETHOD";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches the named table and re-runs call after it changes, while the LiveData
    // has active observers; false means no transaction wraps the query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PAYMENTMETHOD"}, false, new Callable<List<PaymentMethod>>() {
      @Override
      public List<PaymentMethod> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "Account");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentMethod");
          // The list is sized from the row count, and no rows gives an empty list.
          final List<PaymentMethod> _result = new ArrayList<PaymentMethod>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PaymentMethod _item;
            _item = new PaymentMethod();
            _item.Id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _item.Account = null;
            } else {
              _item.Account = _cursor.getString(_cursorIndexOfAccount);
            }
            if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
              _item.PaymentMethod = null;
            } else {
              _item.PaymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Release waits for garbage collection of the callable, because every re-run of call
        // reuses the same statement.
        _statement.release();
      }
    });
  }

  @Override
  public PaymentMethod getById(final int id) {
    // This statement serves a single query and is released in the finally block below.
    final String _sql = "Select * from PaymentMethod where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "Account");
      final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentMethod");
      final PaymentMethod _result;
      // Only the first matching row is mapped; no match returns null.
      if(_cursor.moveToFirst()) {
        _result = new PaymentMethod();
        _result.Id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfAccount)) {
          _result.Account = null;
        } else {
          _result.Account = _cursor.getString(_cursorIndexOfAccount);
        }
        if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
          _result.PaymentMethod = null;
        } else {
          _result.PaymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
