/*
 * Stores and reads Signature rows in the SignatureModel table through a RoomDatabase passed to the
 * constructor. insert goes through one reusable insertion adapter inside a transaction, and
 * getSignature runs a one-shot query by id. getAllSignatures returns LiveData that queries the
 * table again whenever Room's invalidation tracker reports a change to it.
 */
package app.dao2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import model.Signature;

public final class SignatureDaoImpl implements SignatureDao {
    public final RoomDatabase __coreRoomDatabase;

    public final EntityInsertionAdapter<Signature> __insertionAdapterOfSignature;

  public SignatureDaoImpl(RoomDatabase __coreRoomDatabase) {
    this.__coreRoomDatabase = __coreRoomDatabase;
    this.__insertionAdapterOfSignature = new EntityInsertionAdapter<Signature>(__coreRoomDatabase) {
      @Override
      public String createQuery() {
        // An id of 0 is bound as NULL through nullif; any other id is written as given, and a
        // clash aborts the insert with an exception.
        return "INSERT OR ABORT INTO `SignatureModel` (`id`,`ImgeBaseString`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Signature value) {
        stmt.bindLong(1, value.id);
        if (value.imageBaseString == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.imageBaseString);
        }
      }
    };
  }

  @Override
  public void insert(Signature signature) {
    __coreRoomDatabase.assertNotSuspendingTransaction();
    __coreRoomDatabase.assertNotMainThread();
    __coreRoomDatabase.beginTransaction();
    try {
      __insertionAdapterOfSignature.insert(signature);
      __coreRoomDatabase.setTransactionSuccessful();
    } finally {
      __coreRoomDatabase.endTransaction();
    }
  }

  @Override
  public Signature getSignature(final int id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from SignatureModel where id=?",1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex,id);
    __coreRoomDatabase.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__coreRoomDatabase,_statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor,"id");
      final int _cursorIndexOfImageBaseString = CursorUtil.getColumnIndexOrThrow(_cursor,"ImgeBaseString");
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
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Signature>> getAllSignatures() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from SignatureModel",0);
    return __coreRoomDatabase.getInvalidationTracker().createLiveData(new String[]{"SignatureModel"}, false, new Callable<List<Signature>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Signature> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__coreRoomDatabase,_statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor,"id");
          final int _cursorIndexOfImageBaseString = CursorUtil.getColumnIndexOrThrow(_cursor,"ImgeBaseString");
          // The list is presized to the row count; an empty table yields an empty list, not null.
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
