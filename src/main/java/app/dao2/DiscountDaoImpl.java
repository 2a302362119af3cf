/*
 * Stores Discount objects in the Discount table with Room, using insert and update adapters built
 * once in the constructor. insert and update each run inside their own transaction, and getById is
 * a single-row SELECT by id. The four columns are bound by position, and description is the only
 * column whose null value is checked for.
 */
package app.dao2;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.Discount;

public final class DiscountDaoImpl implements DiscountDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Discount> __insertionAdapterOfDiscount;

  public final EntityDeletionOrUpdateAdapter<Discount> __updateAdapterOfDiscount;

  public DiscountDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiscount = new EntityInsertionAdapter<Discount>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 reaches SQLite as NULL through nullif, so a fresh Discount can be given a key
        // by the table; a duplicate nonzero id aborts with an exception.
        return "INSERT OR ABORT INTO `Discount` (`id`,`description`,`percentage`,`ispercentageorflatamount`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Discount value) {
        stmt.bindLong(1, value.id);
        if (value.description == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.description);
        }
        // percentage is written with bindDouble and read back with getFloat, so a value like 12.5
        // round-trips exactly, but one that needs double precision is narrowed on read.
        stmt.bindDouble(3, value.percentage);
        // The flag is stored as a plain integer with no range enforced here, so any int value
        // survives a round trip.
        stmt.bindLong(4, value.ispercentageorflatamount);
      }
    };
    this.__updateAdapterOfDiscount = new EntityDeletionOrUpdateAdapter<Discount>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Discount` SET `id` = ?,`description` = ?,`percentage` = ?,`ispercentageorflatamount` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Discount value) {
        stmt.bindLong(1, value.id);
        if (value.description == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.description);
        }
        stmt.bindDouble(3, value.percentage);
        stmt.bindLong(4, value.ispercentageorflatamount);
        // The fifth placeholder repeats id for the WHERE clause, so the row is located by the
        // object's current id.
        stmt.bindLong(5, value.id);
      }
    };
  }

  @Override
  public long insert(final Discount discount) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfDiscount.insertAndReturnId(discount);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Discount discount) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count is not reported back, so updating an id that is not in the table
      // returns normally.
      __updateAdapterOfDiscount.handle(discount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Discount getById(final int id) {
    final String _sql = "Select * from Discount where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
      final int _cursorIndexOfIspercentageorflatamount = CursorUtil.getColumnIndexOrThrow(_cursor, "ispercentageorflatamount");
      final Discount _result;
      // Returns null when no row has this id; otherwise only the first row is mapped.
      if(_cursor.moveToFirst()) {
        _result = new Discount();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _result.description = null;
        } else {
          _result.description = _cursor.getString(_cursorIndexOfDescription);
        }
        // The numeric columns are read without a NULL check, so a stored NULL comes back as 0.
        _result.percentage = _cursor.getFloat(_cursorIndexOfPercentage);
        _result.ispercentageorflatamount = _cursor.getInt(_cursorIndexOfIspercentageorflatamount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to the pool only after the cursor is closed, so the pooled object
      // is free for the next query.
      _statement.release();
    }
  }
}
