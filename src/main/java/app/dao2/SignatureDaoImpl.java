package app.dao2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import i1.i_2;
import i1.r_2;
import i1.t_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import m1.f_2;

import model.Signature;

/**
 * Room-style DAO over the SignatureModel table; inserts are transactional and reads map rows into
 * Signature objects.
 */
public final class SignatureDaoImpl implements SignatureDao {
    public final r_2 __coreRoomDatabase;

    public final i_2<Signature> __insertionAdapterOfSignature;

  public SignatureDaoImpl(r_2 __coreRoomDatabase) {
    this.__coreRoomDatabase = __coreRoomDatabase;
    this.__insertionAdapterOfSignature = new i_2<Signature>(__coreRoomDatabase) {
      @Override
      public String c() {
        // The column name ImgeBaseString is spelled this way in the table, and every read below
        // must use the same spelling.
        return "INSERT OR ABORT INTO `SignatureModel` (`id`,`ImgeBaseString`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void e(f_2 stmt, Signature value) {
        stmt.e0(1, value.id);
        if (value.imageBaseString == null) {
          stmt.M(2);
        } else {
          stmt.t(2, value.imageBaseString);
        }
      }
    };
    // This AtomicBoolean is never stored, so it has no effect.
    new AtomicBoolean(false);
  }

  @Override
  public void insert(Signature signature) {
    __coreRoomDatabase.b();
    __coreRoomDatabase.a();
    __coreRoomDatabase.g();
    try {
      // An id of 0 is turned into NULL by nullif, which lets the database assign the key; INSERT
      // OR ABORT stops on a duplicate id.
      __insertionAdapterOfSignature.f(signature);
      __coreRoomDatabase.l();
    } finally {
      __coreRoomDatabase.h();
    }
  }

  @Override
  public Signature getSignature(final int id) {
    final t_2 _statement = t_2.f("Select * from SignatureModel where id=?",1);
    int _argIndex = 1;
    _statement.e0(_argIndex,id);
    __coreRoomDatabase.b();
    final Cursor _cursor = k1.c_2.b(__coreRoomDatabase,_statement, false, null);
    try {
      final int _cursorIndexOfId = k1.b_2.a(_cursor,"id");
      final int _cursorIndexOfImageBaseString = k1.b_2.a(_cursor,"ImgeBaseString");
      final Signature _result;
      if(_cursor.moveToFirst()) {
        _result = new Signature();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfImageBaseString)) {
          _result.imageBaseString = null;
        } else {
          _result.imageBaseString = _cursor.getString(_cursorIndexOfImageBaseString);
        }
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
  public LiveData<List<Signature>> getAllSignatures() {
    final t_2 _statement = t_2.f("Select * from SignatureModel",0);
    // The LiveData query runs again whenever SignatureModel changes; the statement is kept for
    // every rerun and released only in finalize.
    return __coreRoomDatabase.e.b(new String[]{"SignatureModel"}, false, new Callable<List<Signature>>() {
      @Override
      public void finalize() {
        _statement.i();
      }

      @Override
      public List<Signature> call() throws Exception {
        final Cursor _cursor = k1.c_2.b(__coreRoomDatabase,_statement, false, null);
        try {
          final int _cursorIndexOfId = k1.b_2.a(_cursor,"id");
          final int _cursorIndexOfImageBaseString = k1.b_2.a(_cursor,"ImgeBaseString");
          // The list is sized from the row count, so an empty table gives an empty list, never
          // null.
          final List<Signature> _result = new ArrayList<Signature>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Signature _item;
            _item = new Signature();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfImageBaseString)) {
              _item.imageBaseString = null;
            } else {
              _item.imageBaseString = _cursor.getString(_cursorIndexOfImageBaseString);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
