/*
 * Maps Quote objects to and from rows of the QuoteModel table, using Room statement adapters and
 * direct cursor reads. The constructor builds the insert and update adapters once. insert and
 * update run those adapters inside a transaction, after checks that throw before any transaction
 * opens. getQuoteById runs a one-off query on the caller's thread and returns null when no row
 * matches. getAllQuotes returns LiveData whose query Room re-runs when its invalidation tracker
 * reports a change to QuoteModel.
 */
package app.dao;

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

import app.model.Quote;

/**
 * Reads and writes rows of the QuoteModel table as Quote objects. Writes run inside a
 * transaction that is committed only if the adapter call returns normally.
 */
public final class QuoteDaoImpl implements QuoteDao {
    /**
     * Every statement, adapter and live query in this class is bound to this database.
     */
    public final RoomDatabase database;

    /**
     * Built in the constructor. It matches rows by the Quote's id, so a Quote whose id has no row
     * changes nothing.
     */
    public final EntityDeletionOrUpdateAdapter<Quote> quoteUpdateAdapter;

    /**
     * Built in the constructor. Its statement turns an id of 0 into NULL before inserting (see
     * createQuery below).
     */
    public final EntityInsertionAdapter<Quote> quoteInsertionAdapter;

    @Override
    public void update(Quote item) {
        // Both checks throw before beginTransaction, so a call from the wrong context leaves the
        // database untouched.
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // handle returns the number of changed rows, but the count is dropped here, so
            // updating an absent id passes silently.
            quoteUpdateAdapter.handle(item);
            // Runs only if handle returned normally. When handle throws, endTransaction ends the
            // transaction without this mark and the update is rolled back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public long insert(Quote item) {
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // Returns the new row's rowid. When an id of 0 is bound as NULL, this value is the
            // only way the caller learns the key SQLite chose.
            long _result=quoteInsertionAdapter.insertAndReturnId(item);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<Quote>> getAllQuotes() {
        final String _sql="Select *  from QuoteModel";
        // Acquired once and reused by every re-run of the Callable below. It is released in
        // finalize, not after each query.
        final RoomSQLiteQuery _statement=RoomSQLiteQuery.acquire(_sql, 0);

        // Only QuoteModel is observed, so writes to other tables never re-run this query. The
        // false flag means each run is not wrapped in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"QuoteModel"}, false, new Callable<List<Quote>>() {
            @Override
            public List<Quote> call() {
                // Runs each time the LiveData refreshes. The cursor is closed after every run, but
                // the statement is kept for the next one.
                final Cursor _cursor=DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are located by name, so their order in the table does not matter. A
                    // missing column throws IllegalArgumentException here.
                    final int _cursorIndexOfId=CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfQuoteinfo=CursorUtil.getColumnIndexOrThrow(_cursor, "quoteinfo");
                    final int _cursorIndexOfBusinessid=CursorUtil.getColumnIndexOrThrow(_cursor, "businessid");
                    final int _cursorIndexOfClientId=CursorUtil.getColumnIndexOrThrow(_cursor, "clientid");
                    final int _cursorIndexOfTaxId=CursorUtil.getColumnIndexOrThrow(_cursor, "taxid");
                    final int _cursorIndexOfDiscountId=CursorUtil.getColumnIndexOrThrow(_cursor, "discountid");
                    final int _cursorIndexOfShipingId=CursorUtil.getColumnIndexOrThrow(_cursor, "shipingid");
                    final int _cursorIndexOfTermandCoditionId=CursorUtil.getColumnIndexOrThrow(_cursor, "termandcoditionid");
                    final int _cursorIndexOfPaymentId=CursorUtil.getColumnIndexOrThrow(_cursor, "paymentid");
                    // Presized from the row count. An empty table yields an empty list, not null.
                    final List<Quote> _result=new ArrayList<Quote>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Quote _item;
                        _item = new Quote();
                          _item.id =_cursor.getInt(_cursorIndexOfId);
                          _item.quoteInfo =_cursor.getInt(_cursorIndexOfQuoteinfo);
                          _item.businessId =_cursor.getInt(_cursorIndexOfBusinessid);
                          _item.clientId =_cursor.getInt(_cursorIndexOfClientId);
                          _item.taxId =_cursor.getInt(_cursorIndexOfTaxId);
                          _item.discountId =_cursor.getInt(_cursorIndexOfDiscountId);
                          _item.shippingId =_cursor.getInt(_cursorIndexOfShipingId);
                          _item.termAndConditionId =_cursor.getInt(_cursorIndexOfTermandCoditionId);
                          _item.paymentId =_cursor.getInt(_cursorIndexOfPaymentId);

                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the shared statement to Room's pool only when this Callable is
                // garbage-collected, because the LiveData may re-run it any time before then.
                _statement.release();
            }
        });
    }

    public QuoteDaoImpl(RoomDatabase database) {
        this.database = database;
        this.quoteInsertionAdapter = new EntityInsertionAdapter<Quote>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends an id of 0 as NULL, so SQLite picks the key when id is the
                // table's integer primary key. Any other id is inserted as given, and OR ABORT
                // makes a clashing id fail the insert with an exception.
                return "INSERT OR ABORT INTO `QuoteModel` (`id`,`quoteinfo`,`businessid`,`clientid`,`taxid`,`discountid`,`shipingid`,`termandcoditionid`,`paymentid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Quote value) {
                // Slot order follows the column list in createQuery. Slot 1 feeds the nullif
                // wrapper, so id 0 goes in as NULL.
                statement.bindLong(1,value.id);
                statement.bindLong(2,value.quoteInfo);
                statement.bindLong(3,value.businessId);
                statement.bindLong(4,value.clientId);
                statement.bindLong(5,value.taxId);
                statement.bindLong(6,value.discountId);
                statement.bindLong(7,value.shippingId);
                statement.bindLong(8,value.termAndConditionId);
                statement.bindLong(9,value.paymentId);
            }
        };

        this.quoteUpdateAdapter = new EntityDeletionOrUpdateAdapter<Quote>(database) {
            @Override
            public String createQuery() {
                // id is both set and matched. Because bind gives the same value to both, the key
                // never changes through this statement.
                return "UPDATE OR ABORT `QuoteModel` SET `id` = ?,`quoteinfo` = ?,`businessid` = ?,`clientid` = ?,`taxid` = ?,`discountid` = ?,`shipingid` = ?,`termandcoditionid` = ?,`paymentid` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Quote value) {
                statement.bindLong(1, value.id);
                statement.bindLong(2, value.quoteInfo);
                statement.bindLong(3, value.businessId);
                statement.bindLong(4, value.clientId);
                statement.bindLong(5, value.taxId);
                statement.bindLong(6, value.discountId);
                statement.bindLong(7, value.shippingId);
                statement.bindLong(8, value.termAndConditionId);
                statement.bindLong(9, value.paymentId);
                // Slot 10 is the WHERE id, so the row updated is the one whose id the Quote
                // already carries.
                statement.bindLong(10, value.id);
            }
        };
    }

    @Override
    public Quote getQuoteById(int id) {
        final String _sql="Select *  from QuoteModel where id=?";
        // Acquired per call and released in the finally block once the cursor is closed.
        final RoomSQLiteQuery _statement=RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex=1;
        _statement.bindLong(_argIndex,id);

        database.assertNotSuspendingTransaction();
        // Runs on the caller's thread, outside any transaction.
        final Cursor _cursor=DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId=CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfQuoteinfo=CursorUtil.getColumnIndexOrThrow(_cursor, "quoteinfo");
            final int _cursorIndexOfBusinessid=CursorUtil.getColumnIndexOrThrow(_cursor, "businessid");
            final int _cursorIndexOfClientId=CursorUtil.getColumnIndexOrThrow(_cursor, "clientid");
            final int _cursorIndexOfTaxId=CursorUtil.getColumnIndexOrThrow(_cursor, "taxid");
            final int _cursorIndexOfDiscountId=CursorUtil.getColumnIndexOrThrow(_cursor, "discountid");
            final int _cursorIndexOfShipingId=CursorUtil.getColumnIndexOrThrow(_cursor, "shipingid");
            final int _cursorIndexOfTermandCoditionId=CursorUtil.getColumnIndexOrThrow(_cursor, "termandcoditionid");
            final int _cursorIndexOfPaymentId=CursorUtil.getColumnIndexOrThrow(_cursor, "paymentid");
            Quote _result = null;
            // Only the first row is read. When no row has this id the method returns null, so
            // callers must handle null.
            if(_cursor.moveToFirst()) {
                _result = new Quote();
                _result.id =_cursor.getInt(_cursorIndexOfId);
                _result.quoteInfo =_cursor.getInt(_cursorIndexOfQuoteinfo);
                _result.businessId =_cursor.getInt(_cursorIndexOfBusinessid);
                _result.clientId =_cursor.getInt(_cursorIndexOfClientId);
                _result.taxId =_cursor.getInt(_cursorIndexOfTaxId);
                _result.discountId =_cursor.getInt(_cursorIndexOfDiscountId);
                _result.shippingId =_cursor.getInt(_cursorIndexOfShipingId);
                _result.termAndConditionId =_cursor.getInt(_cursorIndexOfTermandCoditionId);
                _result.paymentId =_cursor.getInt(_cursorIndexOfPaymentId);

            }
            return _result;
        } finally {
            // The cursor is closed first, then the statement that produced it is returned to the
            // pool.
            _cursor.close();
            _statement.release();
        }
    }
}
