/*
 * Stores invoice and quote line items (InvoiceItem) in the SelectedItemModel table, where
 * is_quote_type separates an invoice's lines (0) from a quote's (1) under the same invoice_id. The
 * constructor builds an insert adapter, an update adapter and a shared delete statement once, and
 * insert, update and deleteById run them inside a transaction. getItemsByInvoice reads every line
 * of one invoice_id on the caller's thread. The two LiveData queries each filter one kind in SQL
 * and re-run whenever the table changes. A null note, additional_discount or totalAmount is stored
 * as SQL NULL and read back as null, and the percentage flag is stored as 1 or 0.
 */
package app.dao;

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

import app.model.InvoiceItem;

/**
 * Holds no state beyond the database and the three statement objects built in the constructor.
 * Each of these wraps a compiled statement that Room reuses across calls.
 */
public final class SelectedItemDaoImpl implements SelectedItemDao {
    /**
     * Every statement and query below is bound to this database.
     */
    public final RoomDatabase database;

    /**
     * Matches rows by the item's id, so an item whose id has no row changes nothing.
     */
    public final EntityDeletionOrUpdateAdapter<InvoiceItem> selectedItemUpdateAdapter;

    /**
     * One compiled DELETE shared across calls. deleteById must release it after each use, or later
     * acquires build fresh copies instead of reusing it.
     */
    public final SharedSQLiteStatement deleteStatement;

    /**
     * Used only by insert, which does not return the new key.
     */
    public final EntityInsertionAdapter<InvoiceItem> selectedItemInsertionAdapter;

    public SelectedItemDaoImpl(RoomDatabase database) {
        this.database = database;
        this.selectedItemInsertionAdapter = new EntityInsertionAdapter<InvoiceItem>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends an id of 0 as NULL so SQLite can choose the key, and OR ABORT
                // makes a clashing id fail the insert. is_quote_type comes from the item, so the
                // caller decides whether a line belongs to an invoice or a quote.
                return "INSERT OR ABORT INTO `SelectedItemModel` (`id`,`invoice_id`,`note`,`unit_cost`,`quantity`,`ispercentagediscount`,`discountAmount`,`additional_discount`,`totalAmount`,`is_quote_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, InvoiceItem value) {
                statement.bindLong(1,value.id);
               statement.bindLong(2,value.invoiceId);
                // note, additional_discount and totalAmount may be null and are then stored as SQL
                // NULL. The other fields are written as values without a null check.
                if (value.note == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3,value.note);
                }
                statement.bindDouble(4,value.unitCost);
               statement.bindLong(5,value.quantity);
                final int _tmp;
                // The flag is stored as 1 or 0. Reads treat any non-zero value as true, so a
                // stored 2 reads as true and is written back as 1.
                _tmp = value.isPercentageDiscount ? 1 : 0;
                statement.bindLong(6,_tmp);
                statement.bindDouble(7,value.discountAmount);
                if (value.additionalDiscount == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8,value.additionalDiscount);
                }
                // totalAmount is a boxed number, so null stays distinct from 0 in the table.
                if (value.totalAmount == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindDouble(9,value.totalAmount);
                }
             // Slot 10 is the last of the insert's ten placeholders.
             statement.bindLong(10,value.isQuoteType);
            }
        };
        this.selectedItemUpdateAdapter = new EntityDeletionOrUpdateAdapter<InvoiceItem>(database) {
            @Override
            public String createQuery() {
                // Every column is rewritten, including is_quote_type and invoice_id, so an update
                // can move a line to another invoice or switch its kind.
                return "UPDATE OR ABORT `SelectedItemModel` SET `id` = ?,`invoice_id` = ?,`note` = ?,`unit_cost` = ?,`quantity` = ?,`ispercentagediscount` = ?,`discountAmount` = ?,`additional_discount` = ?,`totalAmount` = ?,`is_quote_type` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, InvoiceItem value) {
                // Slots 1 to 10 mirror the insert's bind. Slot 11, bound last, feeds the WHERE
                // clause.
                statement.bindLong(1,value.id);
                statement.bindLong(2,value.invoiceId);
                if (value.note == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3,value.note);
                }
                statement.bindDouble(4,value.unitCost);
                statement.bindLong(5,value.quantity);
                final int _tmp;
                _tmp = value.isPercentageDiscount ? 1 : 0;
                statement.bindLong(6,_tmp);
                statement.bindDouble(7,value.discountAmount);
                if (value.additionalDiscount == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8,value.additionalDiscount);
                }
                if (value.totalAmount == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindDouble(9,value.totalAmount);
                }
                statement.bindLong(10,value.isQuoteType);
                // Uses the item's current id, so the matched row is the one the item was read
                // from. With no such row nothing changes and no error is raised.
                statement.bindLong(11,value.id);
            }
        };
        // Created once. Each deleteById call binds its own id into the shared compiled statement.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                    return "Delete from  SelectedItemModel where id=?";
            }
        };
    }

    @Override
    public void deleteById(int itemId) {
        database.assertNotSuspendingTransaction();
        // Acquired and bound before the transaction opens. The finally block releases it even when
        // the delete throws.
        SupportSQLiteStatement _stmt=deleteStatement.acquire();
        int _argIndex=1;
        _stmt.bindLong(_argIndex,itemId);
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // Returns the number of deleted rows, which is dropped here. An unknown id deletes
            // nothing and raises no error.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // hand the shared statement back so it can be reused
            deleteStatement.release(_stmt);
        }
    }

    @Override
    public LiveData<List<InvoiceItem>> getItemsLive(int invoiceId) {
        // The kind filter is in the SQL, so only invoice lines (is_quote_type 0) of this
        // invoice_id come back and quote lines are never loaded.
        final String _sql="Select * from SelectedItemModel where invoice_id=? and is_quote_type==0";
        // Bound once with invoiceId. Every re-run of the Callable reuses the statement with that
        // same value until finalize releases it.
        final RoomSQLiteQuery _statement=RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex=1;
        _statement.bindLong(_argIndex,invoiceId);

        // Observes the whole SelectedItemModel table, so a write to any invoice's lines re-runs
        // this query, not only writes under this invoiceId.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"SelectedItemModel"}, false, new Callable<List<InvoiceItem>>() {
            @Override
            public List<InvoiceItem> call() {
                final Cursor _cursor=DBUtil.query(database, _statement, false, null);
                try {
                    // Indexes are looked up by column name on every run. A column missing from the
                    // table throws IllegalArgumentException here.
                    final int _cursorIndexOfId=CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfInvoiceId=CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
                    final int _cursorIndexOfNote=CursorUtil.getColumnIndexOrThrow(_cursor, "note");
                    final int _cursorIndexOfUnitCost=CursorUtil.getColumnIndexOrThrow(_cursor, "unit_cost");
                    final int _cursorIndexOfQantity=CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
                    final int _cursorIndexOfIsPercentageDiscount=CursorUtil.getColumnIndexOrThrow(_cursor, "ispercentagediscount");
                    final int _cursorIndexOfDiscountAmount=CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
                    final int _cursorIndexOfAdditionalDiscount=CursorUtil.getColumnIndexOrThrow(_cursor, "additional_discount");
                    final int _cursorIndexOfTotalAmount=CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
                    final int _cursorIndexOfIsQuoteType=CursorUtil.getColumnIndexOrThrow(_cursor, "is_quote_type");
                    final List<InvoiceItem> _result=new ArrayList<InvoiceItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final InvoiceItem _item;
                        _item = new InvoiceItem();
                        _item.id =_cursor.getInt(_cursorIndexOfId);
                        _item.invoiceId =_cursor.getInt(_cursorIndexOfInvoiceId);
                        // isNull is checked first so that a NULL note stays null instead of being
                        // read through getString.
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _item.note =null ;
                        } else {
                            _item.note =_cursor.getString(_cursorIndexOfNote);
                        }
                        // Read with getFloat, so the stored value comes back at float precision.
                        _item.unitCost =_cursor.getFloat(_cursorIndexOfUnitCost);
                        _item.quantity =_cursor.getInt(_cursorIndexOfQantity);
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPercentageDiscount);
                        // Any non-zero integer becomes true, matching the 1-or-0 encoding used by
                        // both adapters.
                        _item.isPercentageDiscount =_tmp != 0;
                        _item.discountAmount =_cursor.getFloat(_cursorIndexOfDiscountAmount);
                        if (_cursor.isNull(_cursorIndexOfAdditionalDiscount)) {
                            _item.additionalDiscount =null ;
                        } else {
                            _item.additionalDiscount =_cursor.getString(_cursorIndexOfAdditionalDiscount);
                        }
                        // totalAmount keeps NULL as null. By contrast, unitCost and discountAmount
                        // are read without a null check.
                        if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
                            _item.totalAmount =null ;
                        } else {
                            _item.totalAmount =_cursor.getFloat(_cursorIndexOfTotalAmount);
                        }
                        // Read back as the raw int, so the kind value written by insert or update
                        // survives a round trip unchanged.
                        _item.isQuoteType =_cursor.getInt(_cursorIndexOfIsQuoteType);

                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The statement outlives this run and is freed
                    // in finalize.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the statement acquired in getItemsLive once this Callable is
                // garbage-collected.
                _statement.release();
            }
        });
    }

    @Override
    public void insert(InvoiceItem invoiceItem) {
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // Uses insert rather than insertAndReturnId, so the key SQLite chooses for an item
            // with id 0 is not returned to the caller.
            selectedItemInsertionAdapter.insert(invoiceItem);
            // Reached only when insert returned normally. Otherwise endTransaction rolls the
            // insert back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<InvoiceItem> getItemsByInvoice(int invoiceId) {
        // No is_quote_type filter: lines of an invoice and of a quote that share this id both come
        // back. getItemsForInvoice and getItemsForQuote in SelectedItemDao split them by
        // isQuoteType.
        final String _sql="Select * from SelectedItemModel where invoice_id=?";
        final RoomSQLiteQuery _statement=RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex=1;
        _statement.bindLong(_argIndex,invoiceId);

        // Runs on the caller's thread outside any transaction. The statement is acquired per call
        // and released in the finally block after the cursor.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor=DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId=CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfInvoiceId=CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
            final int _cursorIndexOfNote=CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfUnitCost=CursorUtil.getColumnIndexOrThrow(_cursor, "unit_cost");
            final int _cursorIndexOfQantity=CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfIsPercentageDiscount=CursorUtil.getColumnIndexOrThrow(_cursor, "ispercentagediscount");
            final int _cursorIndexOfDiscountAmount=CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
            final int _cursorIndexOfAdditionalDiscount=CursorUtil.getColumnIndexOrThrow(_cursor, "additional_discount");
            final int _cursorIndexOfTotalAmount=CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
            final int _cursorIndexOfIsQuoteType=CursorUtil.getColumnIndexOrThrow(_cursor, "is_quote_type");
            // An invoice_id with no lines yields an empty list, not null.
            final List<InvoiceItem> _result=new ArrayList<InvoiceItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final InvoiceItem _item;
                _item = new InvoiceItem();
                _item.id =_cursor.getInt(_cursorIndexOfId);
                _item.invoiceId =_cursor.getInt(_cursorIndexOfInvoiceId);
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _item.note =null ;
                } else {
                    _item.note =_cursor.getString(_cursorIndexOfNote);
                }
                _item.unitCost =_cursor.getFloat(_cursorIndexOfUnitCost);
                _item.quantity =_cursor.getInt(_cursorIndexOfQantity);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsPercentageDiscount);
                _item.isPercentageDiscount =_tmp != 0;
                _item.discountAmount =_cursor.getFloat(_cursorIndexOfDiscountAmount);
                if (_cursor.isNull(_cursorIndexOfAdditionalDiscount)) {
                    _item.additionalDiscount =null ;
                } else {
                    _item.additionalDiscount =_cursor.getString(_cursorIndexOfAdditionalDiscount);
                }
                if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
                    _item.totalAmount =null ;
                } else {
                    _item.totalAmount =_cursor.getFloat(_cursorIndexOfTotalAmount);
                }

                _item.isQuoteType =_cursor.getInt(_cursorIndexOfIsQuoteType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<InvoiceItem>> getQuoteItemsLive(int invoiceId) {
        // Same as getItemsLive but keeps only quote lines (is_quote_type 1). invoiceId is matched
        // against invoice_id, which for quote lines holds the quote's id, as getItemsForQuote in
        // SelectedItemDao also assumes.
        final String _sql="Select * from SelectedItemModel where invoice_id=? and is_quote_type==1";
        final RoomSQLiteQuery _statement=RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex=1;
        _statement.bindLong(_argIndex,invoiceId);

        // Observes the whole table, as in getItemsLive, so any line change re-runs this query.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"SelectedItemModel"}, false, new Callable<List<InvoiceItem>>() {
            @Override
            public List<InvoiceItem> call() {
                // Runs each time the LiveData refreshes, reusing the statement bound once above.
                final Cursor _cursor=DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId=CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfInvoiceId=CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
                    final int _cursorIndexOfNote=CursorUtil.getColumnIndexOrThrow(_cursor, "note");
                    final int _cursorIndexOfUnitCost=CursorUtil.getColumnIndexOrThrow(_cursor, "unit_cost");
                    final int _cursorIndexOfQantity=CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
                    final int _cursorIndexOfIsPercentageDiscount=CursorUtil.getColumnIndexOrThrow(_cursor, "ispercentagediscount");
                    final int _cursorIndexOfDiscountAmount=CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
                    final int _cursorIndexOfAdditionalDiscount=CursorUtil.getColumnIndexOrThrow(_cursor, "additional_discount");
                    final int _cursorIndexOfTotalAmount=CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
                    final int _cursorIndexOfIsQuoteType=CursorUtil.getColumnIndexOrThrow(_cursor, "is_quote_type");
                    final List<InvoiceItem> _result=new ArrayList<InvoiceItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final InvoiceItem _item;
                        _item = new InvoiceItem();
                        _item.id =_cursor.getInt(_cursorIndexOfId);
                        _item.invoiceId =_cursor.getInt(_cursorIndexOfInvoiceId);
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _item.note =null ;
                        } else {
                            _item.note =_cursor.getString(_cursorIndexOfNote);
                        }
                        _item.unitCost =_cursor.getFloat(_cursorIndexOfUnitCost);
                        _item.quantity =_cursor.getInt(_cursorIndexOfQantity);
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPercentageDiscount);
                        _item.isPercentageDiscount =_tmp != 0;
                        _item.discountAmount =_cursor.getFloat(_cursorIndexOfDiscountAmount);
                        if (_cursor.isNull(_cursorIndexOfAdditionalDiscount)) {
                            _item.additionalDiscount =null ;
                        } else {
                            _item.additionalDiscount =_cursor.getString(_cursorIndexOfAdditionalDiscount);
                        }
                        if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
                            _item.totalAmount =null ;
                        } else {
                            _item.totalAmount =_cursor.getFloat(_cursorIndexOfTotalAmount);
                        }
                        _item.isQuoteType =_cursor.getInt(_cursorIndexOfIsQuoteType);

                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the statement acquired in getQuoteItemsLive once this Callable is
                // garbage-collected.
                _statement.release();
            }
        });
    }

    @Override
    public void update(InvoiceItem invoiceItem) {
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // The count of changed rows that handle returns is dropped, so updating an item whose
            // id is absent is a silent no-op.
            selectedItemUpdateAdapter.handle(invoiceItem);
            database.setTransactionSuccessful();
        } finally {
            // If handle threw, setTransactionSuccessful was skipped and this rolls the update
            // back.
            database.endTransaction();
        }
    }

}
