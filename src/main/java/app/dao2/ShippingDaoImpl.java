package app.dao2;

import android.database.Cursor;

import i1.h_2;
import i1.i_2;
import i1.r_2;
import i1.t_2;

import m1.f_2;

import model.Shipping;

/**
 * Each write runs inside a transaction opened by g() and closed by h() in a finally block; l()
 * runs only after the adapter call returns, so a thrown exception leaves the write uncommitted.
 */
public final class ShippingDaoImpl implements ShippingDao {
    public final r_2 __coreRoomDatabase;

    public final i_2<Shipping> __insertionAdapterOfShipping;

    public final h_2<Shipping> __updateAdapterOfShipping;

  public ShippingDaoImpl(r_2 __coreRoomDatabase) {
    this.__coreRoomDatabase = __coreRoomDatabase;
    this.__insertionAdapterOfShipping = new i_2<Shipping>(__coreRoomDatabase) {
      @Override
      public String c() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new Shipping left at id 0 gets a generated
        // key instead of being stored as row 0.
        return "INSERT OR ABORT INTO `Shiping` (`id`,`description`,`amount`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void e(f_2 stmt, Shipping value) {
        stmt.e0(1, value.id);
        if (value.description == null) {
          stmt.M(2);
        } else {
          stmt.t(2, value.description);
        }
        stmt.O(3, value.amount);
      }
    };
    this.__updateAdapterOfShipping = new h_2<Shipping>(__coreRoomDatabase) {
      @Override
      public String c() {
        // The id is bound twice, as the new value and in the WHERE clause, so this statement never
        // moves a row to another key.
        return "UPDATE OR ABORT `Shiping` SET `id` = ?,`description` = ?,`amount` = ? WHERE `id` = ?";
      }

      @Override
      public void e(f_2 stmt, Shipping value) {
        stmt.e0(1, value.id);
        if (value.description == null) {
          stmt.M(2);
        } else {
          stmt.t(2, value.description);
        }
        stmt.O(3, value.amount);
        stmt.e0(4, value.id);
      }
    };
  }

  @Override
  public long insert(Shipping shipping) {
    // b() and a() run before the transaction opens, so any failure they raise happens before g().
    __coreRoomDatabase.b();
    __coreRoomDatabase.a();
    __coreRoomDatabase.g();
    try {
      // The returned long is the value g() gives back for the inserted row; no other DAO here
      // returns it.
      long _result = __insertionAdapterOfShipping.g(shipping);
      __coreRoomDatabase.l();
      return _result;
    } finally {
      __coreRoomDatabase.h();
    }
  }

  @Override
  public Void update(Shipping shipping) {
    __coreRoomDatabase.b();
    __coreRoomDatabase.a();
    __coreRoomDatabase.g();
    try {
      __updateAdapterOfShipping.f(shipping);
      __coreRoomDatabase.l();
      return null;
    } finally {
      __coreRoomDatabase.h();
    }
  }

  @Override
  public Shipping getById(final int id) {
    // Only the first matching row is read; if no row has this id the method returns null rather
    // than throwing.
    final t_2 _statement = t_2.f("Select * from Shiping where id=?",1);
    int _argIndex = 1;
    _statement.e0(_argIndex,id);
    __coreRoomDatabase.b();
    final Cursor _cursor = k1.c_2.b(__coreRoomDatabase,_statement, false, null);
    try {
      final int _cursorIndexOfId = k1.b_2.a(_cursor,"id");
      final int _cursorIndexOfDescription = k1.b_2.a(_cursor,"description");
      final int _cursorIndexOfAmount = k1.b_2.a(_cursor,"amount");
      final Shipping _result;
      if(_cursor.moveToFirst()) {
        _result = new Shipping();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _result.description = null;
        } else {
          _result.description = _cursor.getString(_cursorIndexOfDescription);
        }
        // getFloat on a NULL amount yields 0, so a missing amount cannot be told apart from zero.
        _result.amount = _cursor.getFloat(_cursorIndexOfAmount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor is closed, on both the return and the exception
      // path.
      _statement.i();
    }
  }
}
