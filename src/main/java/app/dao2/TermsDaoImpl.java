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

import m1.f_2;

import model.Term;

/**
 * DAO over TermsAndCondition; writes run in transactions and reads fill Term objects.
 */
public final class TermsDaoImpl implements TermsDao {
    public final r_2 __coreRoomDatabase;

    public final i_2<Term> __insertionAdapterOfTerm;

    public final h_2<Term> __updateAdapterOfTerm;

  public TermsDaoImpl(r_2 __coreRoomDatabase) {
    this.__coreRoomDatabase = __coreRoomDatabase;
    this.__insertionAdapterOfTerm = new i_2<Term>(__coreRoomDatabase) {
      @Override
      public String c() {
        // An id of 0 becomes NULL, so the key is generated for new terms.
        return "INSERT OR ABORT INTO `TermsAndCondition` (`id`,`termandCondition`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void e(f_2 stmt, Term value) {
        stmt.e0(1, value.id);
        if (value.termAndCondition == null) {
          stmt.M(2);
        } else {
          stmt.t(2, value.termAndCondition);
        }
      }
    };
    this.__updateAdapterOfTerm = new h_2<Term>(__coreRoomDatabase) {
      @Override
      public String c() {
        return "UPDATE OR ABORT `TermsAndCondition` SET `id` = ?,`termandCondition` = ? WHERE `id` = ?";
      }

      @Override
      public void e(f_2 stmt, Term value) {
        stmt.e0(1, value.id);
        if (value.termAndCondition == null) {
          stmt.M(2);
        } else {
          stmt.t(2, value.termAndCondition);
        }
        // The third parameter repeats the id for the WHERE clause, so the statement updates only
        // the row with that key.
        stmt.e0(3, value.id);
      }
    };
  }

  @Override
  public LiveData<List<Term>> getAllTerms() {
    // The lowercase table name works because SQLite compares identifiers without regard to case;
    // the observed name uses the same spelling as the query.
    final t_2 _statement = t_2.f("Select * from termsandcondition",0);
    return __coreRoomDatabase.e.b(new String[]{"termsandcondition"}, false, new Callable<List<Term>>() {
      @Override
      public void finalize() {
        _statement.i();
      }

      @Override
      public List<Term> call() throws Exception {
        final Cursor _cursor = k1.c_2.b(__coreRoomDatabase,_statement, false, null);
        try {
          final int _cursorIndexOfId = k1.b_2.a(_cursor,"id");
          final int _cursorIndexOfTermAndCondition = k1.b_2.a(_cursor,"termandCondition");
          // An empty table yields an empty list.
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
    __coreRoomDatabase.b();
    __coreRoomDatabase.a();
    __coreRoomDatabase.g();
    try {
      __insertionAdapterOfTerm.f(term);
      __coreRoomDatabase.l();
    } finally {
      __coreRoomDatabase.h();
    }
  }

  @Override
  public Void update(Term term) {
    __coreRoomDatabase.b();
    __coreRoomDatabase.a();
    __coreRoomDatabase.g();
    try {
      __updateAdapterOfTerm.f(term);
      __coreRoomDatabase.l();
      return null;
    } finally {
      __coreRoomDatabase.h();
    }
  }

  @Override
  public Term getTerms(final int id) {
    // Returns null when no row has this id; only the first row is read.
    final t_2 _statement = t_2.f("Select * from TermsAndCondition where id=?",1);
    int _argIndex = 1;
    _statement.e0(_argIndex,id);
    __coreRoomDatabase.b();
    final Cursor _cursor = k1.c_2.b(__coreRoomDatabase,_statement, false, null);
    try {
      final int _cursorIndexOfId = k1.b_2.a(_cursor,"id");
      final int _cursorIndexOfTermAndCondition = k1.b_2.a(_cursor,"termandCondition");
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
      // The single-use statement is released here; the LiveData query instead releases its
      // statement in finalize.
      _statement.i();
    }
  }
}
