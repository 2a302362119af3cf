/*
 * Stores invoice records in the InvoiceModel table, each row holding an id, an invoiceinfo value,
 * eight more id columns and the ispaid flag, all bound as integers. Insert and full update bind an
 * InvoiceRecord through adapters built in the constructor, while a shared statement changes only
 * the paid flag of one row. Reads rebuild records through the ten-argument constructor and then
 * set id. The list reads return LiveData that re-runs whenever InvoiceModel is written, and the
 * lookup by id blocks and returns one record or null. Each write runs in its own transaction.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.model2.InvoiceRecord;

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

public final class InvoiceDaoImpl implements InvoiceDao {
    /**
     * The database that every statement and the invalidation tracking go through.
     */
    public final RoomDatabase database;
    /**
     * Binds an InvoiceRecord to the insert statement, with eleven positions in column order.
     */
    public final EntityInsertionAdapter<InvoiceRecord> insertionAdapter;

    /**
     * One compiled statement reused by every updatePaid call; acquire hands it out, and release
     * takes it back.
     */
    public final SharedSQLiteStatement updatePaidStatement;

    /**
     * Binds an InvoiceRecord to the update statement, with id placed last for the WHERE clause.
     */
    public final EntityDeletionOrUpdateAdapter<InvoiceRecord> updateAdapter;


    public InvoiceDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<InvoiceRecord>(database) {

            @Override
            public String createQuery() {
                // An id of 0 goes in as NULL through nullif, leaving the row id to the database;
                // any other id is stored as given. A conflict aborts the statement with an
                // exception.
                return "INSERT OR ABORT INTO `InvoiceModel` (`id`,`invoiceinfo`,`businessid`,`clientid`,`taxid`,`discountid`,`shipingid`,`termandcoditionid`,`paymentid`,`signatureid`,`ispaid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, InvoiceRecord value) {
                // No null checks are needed because every field is bound with bindLong. Positions
                // run from id at 1 to isPaid at 11.
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.invoiceInfo);
                stmt.bindLong(3, value.businessId);
                stmt.bindLong(4, value.clientId);
                stmt.bindLong(5, value.taxId);
                stmt.bindLong(6, value.discountId);
                stmt.bindLong(7, value.shippingId);
                stmt.bindLong(8, value.termAndConditionId);
                stmt.bindLong(9, value.paymentId);
                stmt.bindLong(10, value.signatureId);
                stmt.bindLong(11, value.isPaid);
            }
        };
        this.updatePaidStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                // Takes two parameters, filled by updatePaid: position 1 is the new ispaid value
                // and position 2 is the id of the row to change.
                return "Update  InvoiceModel set ispaid=? where id=?";
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<InvoiceRecord>(database) {
            @Override
            public String createQuery() {
                // Unlike the client update, id is not in the SET list and appears only in the
                // WHERE clause. Positions 1 to 10 are therefore the data columns, and 11 is the
                // id.
                return "UPDATE OR ABORT `InvoiceModel` SET `invoiceinfo` = ?,`businessid` = ?,`clientid` = ?,`taxid` = ?,`discountid` = ?,`shipingid` = ?,`termandcoditionid` = ?,`paymentid` = ?,`signatureid` = ?,`ispaid` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, InvoiceRecord value) {
                stmt.bindLong(1, value.invoiceInfo);
                stmt.bindLong(2, value.businessId);
                stmt.bindLong(3, value.clientId);
                stmt.bindLong(4, value.taxId);
                stmt.bindLong(5, value.discountId);
                stmt.bindLong(6, value.shippingId);
                stmt.bindLong(7, value.termAndConditionId);
                stmt.bindLong(8, value.paymentId);
                stmt.bindLong(9, value.signatureId);
                stmt.bindLong(10, value.isPaid);
                // For example, a record with id 12 and isPaid 1 runs SET ..., ispaid = 1 WHERE id
                // = 12. An id matching no row changes nothing and raises no error.
                stmt.bindLong(11, value.id);
            }
        };
    }

    @Override
    public LiveData<List<InvoiceRecord>> getAllInvoices() {
        // The query has no parameters, so the pooled statement is held for the LiveData's life and
        // returned only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select *  from InvoiceModel", 0);
        // The callable first runs when the LiveData gets an observer, then again after each write
        // to InvoiceModel, including writes from updatePaid. Each run re-reads the whole table.
        return database.getInvalidationTracker().createLiveData(new String[]{"InvoiceModel"}, false, new Callable<List<InvoiceRecord>>() {
            @Override
            public List<InvoiceRecord> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfInvoiceinfo = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceinfo");
                    final int _cursorIndexOfBusinessid = CursorUtil.getColumnIndexOrThrow(_cursor, "businessid");
                    final int _cursorIndexOfClientid = CursorUtil.getColumnIndexOrThrow(_cursor, "clientid");
                    final int _cursorIndexOfTaxid = CursorUtil.getColumnIndexOrThrow(_cursor, "taxid");
                    final int _cursorIndexOfDiscountid = CursorUtil.getColumnIndexOrThrow(_cursor, "discountid");
                    final int _cursorIndexOfShipingid = CursorUtil.getColumnIndexOrThrow(_cursor, "shipingid");
                    final int _cursorIndexOfTermandcoditionid = CursorUtil.getColumnIndexOrThrow(_cursor, "termandcoditionid");
                    final int _cursorIndexOfPaymentid = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentid");
                    final int _cursorIndexOfSignatureid = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureid");
                    final int _cursorIndexOfIspaid = CursorUtil.getColumnIndexOrThrow(_cursor, "ispaid");
                    // Capacity comes from the row count, so an empty table yields an empty list.
                    final List<InvoiceRecord> _result = new ArrayList<InvoiceRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final InvoiceRecord _item;
                        final int _tmpInvoiceinfo;
                        // Integer columns are read with getInt and no null check.
                        _tmpInvoiceinfo = _cursor.getInt(_cursorIndexOfInvoiceinfo);
                        final int _tmpBusinessid;
                        _tmpBusinessid = _cursor.getInt(_cursorIndexOfBusinessid);
                        final int _tmpClientid;
                        _tmpClientid = _cursor.getInt(_cursorIndexOfClientid);
                        final int _tmpTaxid;
                        _tmpTaxid = _cursor.getInt(_cursorIndexOfTaxid);
                        final int _tmpDiscountid;
                        _tmpDiscountid = _cursor.getInt(_cursorIndexOfDiscountid);
                        final int _tmpShipingid;
                        _tmpShipingid = _cursor.getInt(_cursorIndexOfShipingid);
                        final int _tmpTermandcoditionid;
                        _tmpTermandcoditionid = _cursor.getInt(_cursorIndexOfTermandcoditionid);
                        final int _tmpPaymentid;
                        _tmpPaymentid = _cursor.getInt(_cursorIndexOfPaymentid);
                        final int _tmpSignatureid;
                        _tmpSignatureid = _cursor.getInt(_cursorIndexOfSignatureid);
                        final int _tmpIspaid;
                        _tmpIspaid = _cursor.getInt(_cursorIndexOfIspaid);
                        // The constructor takes the ten data columns in table order but not id, so
                        // id is copied in afterwards. All arguments are ints, so swapping two of
                        // them would still compile while moving values between fields.
                        _item = new InvoiceRecord(_tmpInvoiceinfo,_tmpBusinessid,_tmpClientid,_tmpTaxid,_tmpDiscountid,_tmpShipingid,_tmpTermandcoditionid,_tmpPaymentid,_tmpSignatureid,_tmpIspaid);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.id = _tmpId;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public InvoiceRecord getInvoiceById(int id) {
        // Binds the int id as a long at the single parameter position.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select *  from InvoiceModel where id=?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfInvoiceinfo = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceinfo");
            final int _cursorIndexOfBusinessid = CursorUtil.getColumnIndexOrThrow(_cursor, "businessid");
            final int _cursorIndexOfClientid = CursorUtil.getColumnIndexOrThrow(_cursor, "clientid");
            final int _cursorIndexOfTaxid = CursorUtil.getColumnIndexOrThrow(_cursor, "taxid");
            final int _cursorIndexOfDiscountid = CursorUtil.getColumnIndexOrThrow(_cursor, "discountid");
            final int _cursorIndexOfShipingid = CursorUtil.getColumnIndexOrThrow(_cursor, "shipingid");
            final int _cursorIndexOfTermandcoditionid = CursorUtil.getColumnIndexOrThrow(_cursor, "termandcoditionid");
            final int _cursorIndexOfPaymentid = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentid");
            final int _cursorIndexOfSignatureid = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureid");
            final int _cursorIndexOfIspaid = CursorUtil.getColumnIndexOrThrow(_cursor, "ispaid");
            final InvoiceRecord _result;
            // Only the first row is read. With no matching id, the method returns null instead of
            // throwing.
            if (_cursor.moveToFirst()) {
                final int _tmpInvoiceinfo;
                _tmpInvoiceinfo = _cursor.getInt(_cursorIndexOfInvoiceinfo);
                final int _tmpBusinessid;
                _tmpBusinessid = _cursor.getInt(_cursorIndexOfBusinessid);
                final int _tmpClientid;
                _tmpClientid = _cursor.getInt(_cursorIndexOfClientid);
                final int _tmpTaxid;
                _tmpTaxid = _cursor.getInt(_cursorIndexOfTaxid);
                final int _tmpDiscountid;
                _tmpDiscountid = _cursor.getInt(_cursorIndexOfDiscountid);
                final int _tmpShipingid;
                _tmpShipingid = _cursor.getInt(_cursorIndexOfShipingid);
                final int _tmpTermandcoditionid;
                _tmpTermandcoditionid = _cursor.getInt(_cursorIndexOfTermandcoditionid);
                final int _tmpPaymentid;
                _tmpPaymentid = _cursor.getInt(_cursorIndexOfPaymentid);
                final int _tmpSignatureid;
                _tmpSignatureid = _cursor.getInt(_cursorIndexOfSignatureid);
                final int _tmpIspaid;
                _tmpIspaid = _cursor.getInt(_cursorIndexOfIspaid);
                _result = new InvoiceRecord(_tmpInvoiceinfo,_tmpBusinessid,_tmpClientid,_tmpTaxid,_tmpDiscountid,_tmpShipingid,_tmpTermandcoditionid,_tmpPaymentid,_tmpSignatureid,_tmpIspaid);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.id = _tmpId;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released right after use because this statement serves a single lookup.
            _statement.release();
        }
    }

    @Override
    public LiveData<List<InvoiceRecord>> getInvoicesByPaid(int paid) {
        // The paid filter is bound once here, so every re-run of this LiveData keeps the same
        // value. Observing a different paid value takes another call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from InvoiceModel where  ispaid=?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, paid);
        // Watches the whole InvoiceModel table, so a change to any invoice re-runs the filtered
        // query. For example, if invoice 42 was unpaid, updatePaid(1, 42) makes a
        // getInvoicesByPaid(0) list re-query and drop it, while getInvoicesByPaid(1) gains it.
        return database.getInvalidationTracker().createLiveData(new String[]{"InvoiceModel"}, false, new Callable<List<InvoiceRecord>>() {
            @Override
            public List<InvoiceRecord> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfInvoiceinfo = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceinfo");
                    final int _cursorIndexOfBusinessid = CursorUtil.getColumnIndexOrThrow(_cursor, "businessid");
                    final int _cursorIndexOfClientid = CursorUtil.getColumnIndexOrThrow(_cursor, "clientid");
                    final int _cursorIndexOfTaxid = CursorUtil.getColumnIndexOrThrow(_cursor, "taxid");
                    final int _cursorIndexOfDiscountid = CursorUtil.getColumnIndexOrThrow(_cursor, "discountid");
                    final int _cursorIndexOfShipingid = CursorUtil.getColumnIndexOrThrow(_cursor, "shipingid");
                    final int _cursorIndexOfTermandcoditionid = CursorUtil.getColumnIndexOrThrow(_cursor, "termandcoditionid");
                    final int _cursorIndexOfPaymentid = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentid");
                    final int _cursorIndexOfSignatureid = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureid");
                    final int _cursorIndexOfIspaid = CursorUtil.getColumnIndexOrThrow(_cursor, "ispaid");
                    final List<InvoiceRecord> _result = new ArrayList<InvoiceRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final InvoiceRecord _item;
                        final int _tmpInvoiceinfo;
                        _tmpInvoiceinfo = _cursor.getInt(_cursorIndexOfInvoiceinfo);
                        final int _tmpBusinessid;
                        _tmpBusinessid = _cursor.getInt(_cursorIndexOfBusinessid);
                        final int _tmpClientid;
                        _tmpClientid = _cursor.getInt(_cursorIndexOfClientid);
                        final int _tmpTaxid;
                        _tmpTaxid = _cursor.getInt(_cursorIndexOfTaxid);
                        final int _tmpDiscountid;
                        _tmpDiscountid = _cursor.getInt(_cursorIndexOfDiscountid);
                        final int _tmpShipingid;
                        _tmpShipingid = _cursor.getInt(_cursorIndexOfShipingid);
                        final int _tmpTermandcoditionid;
                        _tmpTermandcoditionid = _cursor.getInt(_cursorIndexOfTermandcoditionid);
                        final int _tmpPaymentid;
                        _tmpPaymentid = _cursor.getInt(_cursorIndexOfPaymentid);
                        final int _tmpSignatureid;
                        _tmpSignatureid = _cursor.getInt(_cursorIndexOfSignatureid);
                        final int _tmpIspaid;
                        _tmpIspaid = _cursor.getInt(_cursorIndexOfIspaid);
                        _item = new InvoiceRecord(_tmpInvoiceinfo,_tmpBusinessid,_tmpClientid,_tmpTaxid,_tmpDiscountid,_tmpShipingid,_tmpTermandcoditionid,_tmpPaymentid,_tmpSignatureid,_tmpIspaid);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.id = _tmpId;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the pooled statement only once the callable is collected, since its
                // binding is needed for every re-run.
                _statement.release();
            }
        });
    }

    @Override
    public long insert(InvoiceRecord invoiceInfo) {
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // Returns the row id of the new row; the record's own id field is not set from it
            // here.
            long _result = insertionAdapter.insertAndReturnId(invoiceInfo);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updatePaid(int paid, int id) {
        database.assertNotSuspendingTransaction();
        // Takes the shared compiled statement; the binds below replace whatever values the
        // previous call left in it.
        final SupportSQLiteStatement _stmt = updatePaidStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, paid);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows changed, which is ignored, so an
            // unknown id silently changes nothing.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // The transaction ends before the statement is released, and both steps sit in
            // finally, so an exception from the update still hands the shared statement back.
            database.endTransaction();
            // Give the cached statement back so it can be reused
            updatePaidStatement.release(_stmt);
        }
    }

    @Override
    public void update(InvoiceRecord invoiceRecord) {
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // Rewrites every data column of the row with this record's id in one transaction. A
            // thrown exception skips setTransactionSuccessful, so endTransaction rolls the change
            // back.
            updateAdapter.handle(invoiceRecord);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
