/*
 * Persists Item rows with Room and exposes the whole table as LiveData. Insert and update go
 * through adapters built in the constructor. delete binds the id into a shared prepared statement.
 * Each of these writes runs in its own transaction. getAll registers a query with the invalidation
 * tracker, so while the LiveData is observed the list is rebuilt after committed changes to the
 * Item table, including changes made through this class.
 */
package app.dao2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import model.Item;

public final class ItemDaoImpl implements ItemDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Item> __insertionAdapterOfItem;

  public final EntityDeletionOrUpdateAdapter<Item> __updateAdapterOfItem;

  /**
   * Prepared DELETE that is reused across calls; it is acquired and released around each delete.
   */
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public ItemDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItem = new EntityInsertionAdapter<Item>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL so SQLite can assign one. insert does not return
        // that id, so a caller that needs it has to read it back, for example through getAll.
        return "INSERT OR ABORT INTO `Item` (`id`,`Description`,`UnitCost`,`Discountopt`,`DiscountValue`,`Additional_detail`,`Quantity`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Item value) {
        stmt.bindLong(1, value.id);
        if (value.Description == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Description);
        }
        // UnitCost and Quantity are bound as integers, and DiscountValue is widened to a double.
        // getAll reads DiscountValue with getFloat, so only float precision comes back.
        stmt.bindLong(3, value.UnitCost);
        stmt.bindLong(4, value.Discountopt);
        stmt.bindDouble(5, value.DiscountValue);
        if (value.Additional_detail == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.Additional_detail);
        }
        stmt.bindLong(7, value.Quantity);
      }
    };
    this.__updateAdapterOfItem = new EntityDeletionOrUpdateAdapter<Item>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Item` SET `id` = ?,`Description` = ?,`UnitCost` = ?,`Discountopt` = ?,`DiscountValue` = ?,`Additional_detail` = ?,`Quantity` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Item value) {
        stmt.bindLong(1, value.id);
        if (value.Description == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Description);
        }
        stmt.bindLong(3, value.UnitCost);
        stmt.bindLong(4, value.Discountopt);
        stmt.bindDouble(5, value.DiscountValue);
        if (value.Additional_detail == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.Additional_detail);
        }
        stmt.bindLong(7, value.Quantity);
        // The eighth placeholder is the WHERE key, the same id bound at position 1.
        stmt.bindLong(8, value.id);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from item where id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Item item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The rowid is discarded; a constraint failure throws, and the transaction rolls back in the
      // finally block.
      __insertionAdapterOfItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Item item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released after it ends, so no
    // other delete reuses it while this id is bound.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Deleting an id that does not exist removes zero rows, and nothing is reported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Item>> getAll() {
    final String _sql = "SELECT * FROM Item";
    // The query takes no arguments; this statement is created once per getAll call and reused by
    // every re-run of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells the tracker which changes re-run the query, and false means the query
    // is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Item"}, false, new Callable<List<Item>>() {
      @Override
      public List<Item> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfUnitCost = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitCost");
          final int _cursorIndexOfDiscountopt = CursorUtil.getColumnIndexOrThrow(_cursor, "Discountopt");
          final int _cursorIndexOfDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "DiscountValue");
          final int _cursorIndexOfAdditionalDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "Additional_detail");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "Quantity");
          // The list is presized from getCount; an empty table yields an empty list, not null.
          final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
          // moveToNext starts before the first row, so each row is mapped once, in cursor order.
          while(_cursor.moveToNext()) {
            final Item _item;
            _item = new Item();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.Description = null;
            } else {
              _item.Description = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.UnitCost = _cursor.getInt(_cursorIndexOfUnitCost);
            _item.Discountopt = _cursor.getInt(_cursorIndexOfDiscountopt);
            _item.DiscountValue = _cursor.getFloat(_cursorIndexOfDiscountValue);
            if (_cursor.isNull(_cursorIndexOfAdditionalDetail)) {
              _item.Additional_detail = null;
            } else {
              _item.Additional_detail = _cursor.getString(_cursorIndexOfAdditionalDetail);
            }
            _item.Quantity = _cursor.getInt(_cursorIndexOfQuantity);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this callable is garbage-collected, since each
      // re-run of call still needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
