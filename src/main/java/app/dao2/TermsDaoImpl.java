/*
 * Keeps Term rows in the TermsAndCondition table behind a RoomDatabase given to the constructor.
 * Writes go through an insertion adapter and an update adapter built once in the constructor and
 * run inside transactions. getTerm reads one row by id, and getAllTerms returns LiveData whose
 * query reruns each time the invalidation tracker reports a change to the table.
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

import model.Term;

public final class TermsDaoImpl implements TermsDao {
    public final RoomDatabase __coreRoomDatabase;

    public final EntityInsertionAdapter<Term> __insertionAdapterOfTerm;

    public final EntityDeletionOrUpdateAdapter<Term> __updateAdapterOfTerm;

  public TermsDaoImpl(RoomDatabase __coreRoomDatabase) {
    this.__coreRoomDatabase = __coreRoomDatabase;
    this.__insertionAdapterOfTerm = new EntityInsertionAdapter<Term>(__coreRoomDatabase) {
      @Override
      public String createQuery() {
        // An id of 0 goes in as NULL through nullif; any other id is written unchanged, and ABORT
        // turns a duplicate id into an exception.
        return "INSERT OR ABORT INTO `TermsAndCondition` (`id`,`termandCondition`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Term value) {
        stmt.bindLong(1, value.id);
        if (value.termAndCondition == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.termAndCondition);
        }
      }
    };
    this.__updateAdapterOfTerm = new EntityDeletionOrUpdateAdapter<Term>(__coreRoomDatabase) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TermsAndCondition` SET `id` = ?,`termandCondition` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Term value) {
        stmt.bindLong(1, value.id);
        if (value.termAndCondition == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.termAndCondition);
        }
        // The third slot repeats value.id for the WHERE clause, so the update targets the row with
        // the entity's own id and leaves the id column as it was.
        stmt.bindLong(3, value.id);
      }
    };
  }

  @Override
  public LiveData<List<Term>> getAllTerms() {
    // The query and the observed table name use lowercase termsandcondition; SQLite matches table
    // names without regard to case, so this reads the same TermsAndCondition table the writes use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from termsandcondition",0);
    return __coreRoomDatabase.getInvalidationTracker().createLiveData(new String[]{"termsandcondition"}, false, new Callable<List<Term>>() {
      // Releasing the shared statement here, not in call, keeps it usable for every requery until
      // the callable is garbage collected.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Term> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__coreRoomDatabase,_statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor,"id");
          final int _cursorIndexOfTermAndCondition = CursorUtil.getColumnIndexOrThrow(_cursor,"termandCondition");
          // An empty table gives an empty list; each row becomes a new Term, with a NULL
          // termandCondition kept as null.
          final List<Term> _result = new ArrayList<Term>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Term _item;
            _item = new Term();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfTermAndCondition)) {
              _item.termAndCondition = null;
            } else {
              _item.termAndCondition = _cursor.getString(_cursorIndexOfTermAndCondition);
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

  @Override
  public void insert(Term term) {
    __coreRoomDatabase.assertNotSuspendingTransaction();
    __coreRoomDatabase.assertNotMainThread();
    __coreRoomDatabase.beginTransaction();
    try {
      __insertionAdapterOfTerm.insert(term);
      __coreRoomDatabase.setTransactionSuccessful();
    } finally {
      __coreRoomDatabase.endTransaction();
    }
  }

  @Override
  public Void update(Term term) {
    __coreRoomDatabase.assertNotSuspendingTransaction();
    __coreRoomDatabase.assertNotMainThread();
    __coreRoomDatabase.beginTransaction();
    try {
      __updateAdapterOfTerm.handle(term);
      __coreRoomDatabase.setTransactionSuccessful();
      return null;
    } finally {
      __coreRoomDatabase.endTransaction();
    }
  }

  @Override
  public Term getTerm(final int id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from TermsAndCondition where id=?",1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex,id);
    __coreRoomDatabase.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__coreRoomDatabase,_statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor,"id");
      final int _cursorIndexOfTermAndCondition = CursorUtil.getColumnIndexOrThrow(_cursor,"termandCondition");
      final Term _result;
      if(_cursor.moveToFirst()) {
        _result = new Term();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfTermAndCondition)) {
          _result.termAndCondition = null;
        } else {
          _result.termAndCondition = _cursor.getString(_cursorIndexOfTermAndCondition);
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
