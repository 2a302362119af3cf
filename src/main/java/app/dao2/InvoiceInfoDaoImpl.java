/*
 * Writes and reads InvoiceInfo rows through Room, with an insert adapter as the only adapter the
 * constructor builds. insert runs the adapter inside a transaction and returns the new rowid.
 * getById maps the first matching row back into an object. The two date columns may be NULL, while
 * Due_term is written as a number on every insert.
 */
package app.dao2;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import model.InvoiceInfo;

public final class InvoiceInfoDaoImpl implements InvoiceInfoDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<InvoiceInfo> __insertionAdapterOfInvoiceInfo;

  public InvoiceInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInvoiceInfo = new EntityInsertionAdapter<InvoiceInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) makes an Id of 0 insert as NULL so SQLite can assign the key; OR ABORT
        // turns a clashing Id into an exception and a rolled-back transaction.
        return "INSERT OR ABORT INTO `InvoiceInfo` (`Id`,`InvoiceNo`,`Creation_Date`,`Due_Date`,`Due_term`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InvoiceInfo value) {
        stmt.bindLong(1, value.Id);
        if (value.InvoiceNo == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.InvoiceNo);
        }
        // The dates are boxed values: null becomes SQL NULL, and any other value is stored
        // unchanged as a 64-bit integer, so the caller's unit is kept.
        if (value.Creation_Date == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.Creation_Date);
        }
        if (value.Due_Date == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.Due_Date);
        }
        // Due_term has no null branch and is bound as an integer on every insert.
        stmt.bindLong(5, value.Due_term);
      }
    };
  }

  @Override
  public long insert(final InvoiceInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfInvoiceInfo.insertAndReturnId(info);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public InvoiceInfo getById(final int id) {
    // The WHERE clause says id while the column is read back as Id; SQLite matches column names
    // without regard to case, so both name the same column.
    final String _sql = "Select * from InvoiceInfo where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfInvoiceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "InvoiceNo");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Creation_Date");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Due_Date");
      final int _cursorIndexOfDueTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "Due_term");
      final InvoiceInfo _result;
      if(_cursor.moveToFirst()) {
        _result = new InvoiceInfo();
        _result.Id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfInvoiceNo)) {
          _result.InvoiceNo = null;
        } else {
          _result.InvoiceNo = _cursor.getString(_cursorIndexOfInvoiceNo);
        }
        // A NULL date stays null instead of becoming 0, so callers can tell an unset date from a
        // stored value of 0.
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _result.Creation_Date = null;
        } else {
          _result.Creation_Date = _cursor.getLong(_cursorIndexOfCreationDate);
        }
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _result.Due_Date = null;
        } else {
          _result.Due_Date = _cursor.getLong(_cursorIndexOfDueDate);
        }
        _result.Due_term = _cursor.getInt(_cursorIndexOfDueTerm);
      } else {
        // No matching row returns null, which callers need to check before reading fields.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
