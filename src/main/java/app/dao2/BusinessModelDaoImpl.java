/*
 * Maps BusinessInfo objects to rows of the BusinessModel table through Room's SQLite layer. The
 * constructor builds one insert adapter and one update adapter. Each adapter pairs a fixed SQL
 * string with a bind method that writes the ten fields into numbered placeholders in the same
 * column order, and the write methods reuse these adapters on every call. insert and update each
 * run inside a transaction opened and closed on the shared RoomDatabase. getById runs one
 * parameterized SELECT and copies the first row into a new object, and every method blocks the
 * caller until SQLite finishes.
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

import model.BusinessInfo;

public final class BusinessModelDaoImpl implements BusinessModelDao {
  /**
   * Database handle shared by both adapters and all three methods; every transaction and query
   * goes through it.
   */
  public final RoomDatabase __db;

  /**
   * Holds the compiled INSERT and rebinds it for each entity passed to insert.
   */
  public final EntityInsertionAdapter<BusinessInfo> __insertionAdapterOfBusinessInfo;

  /**
   * Holds the compiled UPDATE, which finds its row by the entity's own Id.
   */
  public final EntityDeletionOrUpdateAdapter<BusinessInfo> __updateAdapterOfBusinessInfo;

  public BusinessModelDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBusinessInfo = new EntityInsertionAdapter<BusinessInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an Id of 0 into NULL, so an unsaved object with Id 0 lets SQLite pick the
        // key when Id is an integer primary key, while a nonzero Id is stored as given. OR ABORT
        // makes a duplicate Id or other constraint failure throw instead of overwriting the row.
        return "INSERT OR ABORT INTO `BusinessModel` (`Id`,`Name`,`Email`,`Tagline`,`Phone`,`Website`,`Contact`,`Address1`,`Address2`,`logo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BusinessInfo value) {
        // Placeholder positions must follow the column list above: 1 is Id and 2 to 10 are the
        // text fields in the same order. Each text field is bound as NULL when unset, because
        // bindString does not accept null.
        stmt.bindLong(1, value.Id);
        if (value.Name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Name);
        }
        if (value.Email == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Email);
        }
        if (value.Tagline == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Tagline);
        }
        if (value.Phone == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Phone);
        }
        if (value.Website == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.Website);
        }
        if (value.Contact == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.Contact);
        }
        if (value.Address1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.Address1);
        }
        if (value.Address2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.Address2);
        }
        if (value.logo == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.logo);
        }
      }
    };
    this.__updateAdapterOfBusinessInfo = new EntityDeletionOrUpdateAdapter<BusinessInfo>(__db) {
      @Override
      public String createQuery() {
        // Both the SET value and the WHERE key come from value.Id, so the row is found by its
        // current Id and the Id itself stays the same; an Id with no matching row changes nothing
        // and raises no error.
        return "UPDATE OR ABORT `BusinessModel` SET `Id` = ?,`Name` = ?,`Email` = ?,`Tagline` = ?,`Phone` = ?,`Website` = ?,`Contact` = ?,`Address1` = ?,`Address2` = ?,`logo` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BusinessInfo value) {
        stmt.bindLong(1, value.Id);
        if (value.Name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Name);
        }
        if (value.Email == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Email);
        }
        if (value.Tagline == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Tagline);
        }
        if (value.Phone == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Phone);
        }
        if (value.Website == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.Website);
        }
        if (value.Contact == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.Contact);
        }
        if (value.Address1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.Address1);
        }
        if (value.Address2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.Address2);
        }
        if (value.logo == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.logo);
        }
        // The eleventh placeholder fills the WHERE clause with the same Id bound at position 1.
        stmt.bindLong(11, value.Id);
      }
    };
  }

  @Override
  public long insert(final BusinessInfo model) {
    // Room refuses this blocking call inside a coroutine-driven transaction. The explicit
    // transaction that follows commits the insert only if setTransactionSuccessful is reached.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the rowid SQLite reports for the new row, which is how a caller that passed
      // Id 0 learns the key it was given.
      final long _result = __insertionAdapterOfBusinessInfo.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // If the adapter threw, setTransactionSuccessful was skipped, so endTransaction rolls the
      // insert back and the table is unchanged.
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BusinessInfo businessModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE. The count of changed rows it returns is
      // discarded here, so the caller is not told when no row matched.
      __updateAdapterOfBusinessInfo.handle(businessModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public BusinessInfo getById(final int id) {
    // Query objects come from a pool sized by argument count; this one is returned to the pool in
    // the finally block, after the cursor is closed.
    final String _sql = "Select * from BusinessModel where Id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory, and null means no cancellation signal; the
    // cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once per query; a missing column throws instead of
      // reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
      final int _cursorIndexOfTagline = CursorUtil.getColumnIndexOrThrow(_cursor, "Tagline");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "Website");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "Contact");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Address1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Address2");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final BusinessInfo _result;
      // Only the first row is mapped, and any further rows with the same Id are ignored; an empty
      // result returns null rather than an empty object.
      if(_cursor.moveToFirst()) {
        _result = new BusinessInfo();
        _result.Id = _cursor.getInt(_cursorIndexOfId);
        // Each text column is checked for SQL NULL first, so an absent value is set to null
        // explicitly on the object.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.Name = null;
        } else {
          _result.Name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _result.Email = null;
        } else {
          _result.Email = _cursor.getString(_cursorIndexOfEmail);
        }
        if (_cursor.isNull(_cursorIndexOfTagline)) {
          _result.Tagline = null;
        } else {
          _result.Tagline = _cursor.getString(_cursorIndexOfTagline);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _result.Phone = null;
        } else {
          _result.Phone = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfWebsite)) {
          _result.Website = null;
        } else {
          _result.Website = _cursor.getString(_cursorIndexOfWebsite);
        }
        if (_cursor.isNull(_cursorIndexOfContact)) {
          _result.Contact = null;
        } else {
          _result.Contact = _cursor.getString(_cursorIndexOfContact);
        }
        if (_cursor.isNull(_cursorIndexOfAddress1)) {
          _result.Address1 = null;
        } else {
          _result.Address1 = _cursor.getString(_cursorIndexOfAddress1);
        }
        if (_cursor.isNull(_cursorIndexOfAddress2)) {
          _result.Address2 = null;
        } else {
          _result.Address2 = _cursor.getString(_cursorIndexOfAddress2);
        }
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _result.logo = null;
        } else {
          _result.logo = _cursor.getString(_cursorIndexOfLogo);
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
