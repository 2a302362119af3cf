/*
 * Writes and reads Shipping rows in the `Shiping` table through the RoomDatabase given to the
 * constructor. The constructor builds an insertion adapter and an update adapter once. insert and
 * update pass an entity to them, and their bind methods copy id, description and amount into
 * statement slots. getById runs its own query and rebuilds a Shipping from the first matching row.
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

import model.Shipping;

/**
 * Each write runs inside a transaction opened by beginTransaction and closed by endTransaction in a
 * finally block; setTransactionSuccessful runs only after the adapter call returns, so a thrown
 * exception leaves the write uncommitted.
 */
public final class ShippingDaoImpl implements ShippingDao {
    public final RoomDatabase __coreRoomDatabase;

    public final EntityInsertionAdapter<Shipping> __insertionAdapterOfShipping;

    public final EntityDeletionOrUpdateAdapter<Shipping> __updateAdapterOfShipping;

  public ShippingDaoImpl(RoomDatabase __coreRoomDatabase) {
    this.__coreRoomDatabase = __coreRoomDatabase;
    this.__insertionAdapterOfShipping = new EntityInsertionAdapter<Shipping>(__coreRoomDatabase) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL for an id of 0, while an id of 7 is written as 7; under ABORT a
        // duplicate id makes the insert throw.
        return "INSERT OR ABORT INTO `Shiping` (`id`,`description`,`amount`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Shipping value) {
        stmt.bindLong(1, value.id);
        if (value.description == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.description);
        }
        stmt.bindDouble(3, value.amount);
      }
    };
    this.__updateAdapterOfShipping = new EntityDeletionOrUpdateAdapter<Shipping>(__coreRoomDatabase) {
      @Override
      public String createQuery() {
        // value.id fills slots 1 and 4, so the WHERE clause finds the row by the entity's own id
        // and the id column is rewritten with that same value; an id with no row changes nothing.
        return "UPDATE OR ABORT `Shiping` SET `id` = ?,`description` = ?,`amount` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Shipping value) {
        stmt.bindLong(1, value.id);
        if (value.description == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.description);
        }
        stmt.bindDouble(3, value.amount);
        stmt.bindLong(4, value.id);
      }
    };
  }

  @Override
  public long insert(Shipping shipping) {
    // The two thread checks run before the transaction opens, so any failure they raise happens
    // before beginTransaction.
    __coreRoomDatabase.assertNotSuspendingTransaction();
    __coreRoomDatabase.assertNotMainThread();
    __coreRoomDatabase.beginTransaction();
    try {
      // The returned long is the row id of the inserted row.
      long _result = __insertionAdapterOfShipping.insertAndReturnId(shipping);
      __coreRoomDatabase.setTransactionSuccessful();
      return _result;
    } finally {
      __coreRoomDatabase.endTransaction();
    }
  }

  @Override
  public Void update(Shipping shipping) {
    __coreRoomDatabase.assertNotSuspendingTransaction();
    __coreRoomDatabase.assertNotMainThread();
    __coreRoomDatabase.beginTransaction();
    try {
      __updateAdapterOfShipping.handle(shipping);
      __coreRoomDatabase.setTransactionSuccessful();
      return null;
    } finally {
      __coreRoomDatabase.endTransaction();
    }
  }

  @Override
  public Shipping getById(final int id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from Shiping where id=?",1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex,id);
    __coreRoomDatabase.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__coreRoomDatabase,_statement, false, null);
    try {
      // Indexes are looked up by column name once, before any row is read; a missing column
      // throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor,"id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor,"description");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor,"amount");
      final Shipping _result;
      // Only the first row is mapped; with no matching id the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new Shipping();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _result.description = null;
        } else {
          _result.description = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.amount = _cursor.getFloat(_cursorIndexOfAmount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor closes before the pooled statement is released, and both steps run even when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
