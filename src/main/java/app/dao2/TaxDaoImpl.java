package app.dao2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import i1.h_2;
import i1.i_2;
import i1.r_2;
import i1.t_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import m1.f_2;

import model.Tax;

/**
 * DAO over TaxModel; inserts and updates each run in their own transaction, and reads map
 * Description and Percentage into Tax.
 */
public final class TaxDaoImpl implements TaxDao {
    public final r_2 __coreRoomDatabase;

    public final i_2<Tax> __insertionAdapterOfTax;

    public final h_2<Tax> __updateAdapterOfTax;

  public TaxDaoImpl(r_2 __coreRoomDatabase) {
    this.__coreRoomDatabase = __coreRoomDatabase;
    this.__insertionAdapterOfTax = new i_2<Tax>(__coreRoomDatabase) {
      @Override
      public String c() {
        // nullif(?, 0) makes id 0 mean "generate a key", so a Tax built with the default id is
        // appended rather than written as row 0.
        return "INSERT OR ABORT INTO `TaxModel` (`id`,`Description`,`Percentage`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void e(f_2 stmt, Tax value) {
        stmt.e0(1, value.id);
        if (value.description == null) {
          stmt.M(2);
        } else {
          stmt.t(2, value.description);
        }
        stmt.O(3, value.percentage);
      }
    };
    // This unused AtomicBoolean is created and dropped.
    new AtomicBoolean(false);
    this.__updateAdapterOfTax = new h_2<Tax>(__coreRoomDatabase) {
      @Override
      public String c() {
        return "UPDATE OR ABORT `TaxModel` SET `id` = ?,`Description` = ?,`Percentage` = ? WHERE `id` = ?";
      }

      @Override
      public void e(f_2 stmt, Tax value) {
        stmt.e0(1, value.id);
        if (value.description == null) {
          stmt.M(2);
        } else {
          stmt.t(2, value.description);
        }
        stmt.O(3, value.percentage);
        // The WHERE id is the same value as the SET id, so an update keeps the row's key; if no
        // row matches, nothing is written.
        stmt.e0(4, value.id);
      }
    };
  }

  @Override
  public LiveData<List<Tax>> getAllTaxes() {
    final t_2 _statement = t_2.f("select * from TaxModel",0);
    // The observed table name must match the queried table so that changes to TaxModel trigger a
    // fresh list.
    return __coreRoomDatabase.e.b(new String[]{"TaxModel"}, false, new Callable<List<Tax>>() {
      @Override
      public void finalize() {
        _statement.i();
      }

      @Override
      public List<Tax> call() throws Exception {
        final Cursor _cursor = k1.c_2.b(__coreRoomDatabase,_statement, false, null);
        try {
          final int _cursorIndexOfId = k1.b_2.a(_cursor,"id");
          final int _cursorIndexOfDescription = k1.b_2.a(_cursor,"Description");
          final int _cursorIndexOfPercentage = k1.b_2.a(_cursor,"Percentage");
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
            // A NULL Percentage is read as 0.0f.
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
    // If no row matches, the method returns null; callers must check for it.
    final t_2 _statement = t_2.f("select * from TaxModel where id=? ",1);
    int _argIndex = 1;
    _statement.e0(_argIndex,id);
    __coreRoomDatabase.b();
    final Cursor _cursor = k1.c_2.b(__coreRoomDatabase,_statement, false, null);
    try {
      final int _cursorIndexOfId = k1.b_2.a(_cursor,"id");
      final int _cursorIndexOfDescription = k1.b_2.a(_cursor,"Description");
      final int _cursorIndexOfPercentage = k1.b_2.a(_cursor,"Percentage");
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
      _statement.i();
    }
  }

  @Override
  public void update(Tax tax) {
    __coreRoomDatabase.b();
    __coreRoomDatabase.a();
    __coreRoomDatabase.g();
    try {
      __updateAdapterOfTax.f(tax);
      __coreRoomDatabase.l();
    } finally {
      __coreRoomDatabase.h();
    }
  }

  @Override
  public void insert(Tax tax) {
    // If the insert throws, for example on a duplicate id under ABORT, l() is skipped and h() ends
    // the transaction without committing.
    __coreRoomDatabase.b();
    __coreRoomDatabase.a();
    __coreRoomDatabase.g();
    try {
      __insertionAdapterOfTax.f(tax);
      __coreRoomDatabase.l();
    } finally {
      __coreRoomDatabase.h();
    }
  }
}
