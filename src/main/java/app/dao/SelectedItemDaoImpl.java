package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import i1.h_2;
import i1.i_2;
import i1.r_2;
import i1.t_2;
import i1.w_2;
import k1.b_2;
import k1.c_2;
import m1.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.model.InvoiceItem;

/**
 * The update and delete paths share one write transaction pattern. The delete uses one statement
 * object shared by every deleteById call.
 */
public final class SelectedItemDaoImpl implements SelectedItemDao {
    public final r_2 database;

    public final h_2<InvoiceItem> selectedItemUpdateAdapter;

    public final w_2 deleteStatement;

    public final i_2<InvoiceItem> selectedItemInsertionAdapter;

    public SelectedItemDaoImpl(r_2 database) {
        this.database = database;
        this.selectedItemInsertionAdapter = new i_2<InvoiceItem>(database) {
            @Override
            public String c() {
                // nullif on the first placeholder turns an id of 0 into NULL, so the table assigns
                // the key.
                return "INSERT OR ABORT INTO `SelectedItemModel` (`id`,`invoice_id`,`note`,`unit_cost`,`quantity`,`ispercentagediscount`,`discountAmount`,`additional_discount`,`totalAmount`,`is_quote_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(f_2 statement, InvoiceItem value) {
                statement.e0(1,value.id);
               statement.e0(2,value.invoiceId);
                // note, additionalDiscount and totalAmount are nullable and are bound as SQL NULL.
                // The other fields are primitives and are always bound as values.
                if (value.note == null) {
                    statement.M(3);
                } else {
                    statement.t(3,value.note);
                }
                statement.O(4,value.unitCost);
               statement.e0(5,value.quantity);
                final int _tmp;
                // The boolean is stored as an integer. The readers below treat any nonzero value
                // as true.
                _tmp = value.isPercentageDiscount ? 1 : 0;
                statement.e0(6,_tmp);
                statement.O(7,value.discountAmount);
                if (value.additionalDiscount == null) {
                    statement.M(8);
                } else {
                    statement.t(8,value.additionalDiscount);
                }
                if (value.totalAmount == null) {
                    statement.M(9);
                } else {
                    statement.O(9,value.totalAmount);
                }
             statement.e0(10,value.isQuoteType);
            }
        };
        new AtomicBoolean(false);
        this.selectedItemUpdateAdapter = new h_2<InvoiceItem>(database) {
            @Override
            public String c() {
                return "UPDATE OR ABORT `SelectedItemModel` SET `id` = ?,`invoice_id` = ?,`note` = ?,`unit_cost` = ?,`quantity` = ?,`ispercentagediscount` = ?,`discountAmount` = ?,`additional_discount` = ?,`totalAmount` = ?,`is_quote_type` = ? WHERE `id` = ?";
            }

            @Override
            public void e(f_2 statement, InvoiceItem value) {
                statement.e0(1,value.id);
                statement.e0(2,value.invoiceId);
                if (value.note == null) {
                    statement.M(3);
                } else {
                    statement.t(3,value.note);
                }
                statement.O(4,value.unitCost);
                statement.e0(5,value.quantity);
                final int _tmp;
                _tmp = value.isPercentageDiscount ? 1 : 0;
                statement.e0(6,_tmp);
                statement.O(7,value.discountAmount);
                if (value.additionalDiscount == null) {
                    statement.M(8);
                } else {
                    statement.t(8,value.additionalDiscount);
                }
                if (value.totalAmount == null) {
                    statement.M(9);
                } else {
                    statement.O(9,value.totalAmount);
                }
                statement.e0(10,value.isQuoteType);
                // The eleventh placeholder is the WHERE key. It is bound from the same id as the
                // first, so the key column is rewritten to its own value.
                statement.e0(11,value.id);
            }
        };
        this.deleteStatement = new w_2(database) {
            @Override
            public String c() {
                    return "Delete from  SelectedItemModel where id=?";
            }
        };
    }

    @Override
    public void deleteById(int itemId) {
        database.b();
        // The statement is taken before the transaction starts, and the id is bound before it
        // runs.
        f_2 _stmt=deleteStatement.a();
        int _argIndex=1;
        _stmt.e0(_argIndex,itemId);
        database.a();
        database.g();
        try {
            _stmt.E();
            database.l();
        } finally {
            database.h();
            // hand the shared statement back so it can be reused
            if (_stmt == deleteStatement.c) {
                deleteStatement.a.set(false);
            }
        }
    }

    @Override
    public LiveData<List<InvoiceItem>> getItemsLive(int invoiceId) {
        // Only rows with is_quote_type 0 are returned. Quote rows come from getQuoteItemsLive.
        final String _sql="Select * from SelectedItemModel where invoice_id=? and is_quote_type==0";
        final t_2 _statement=t_2.f(_sql, 1);
        int _argIndex=1;
        _statement.e0(_argIndex,invoiceId);

        return this.database.e.b(new String[]{"SelectedItemModel"}, false, new Callable<List<InvoiceItem>>() {
            @Override
            public List<InvoiceItem> call() {
                final Cursor _cursor=c_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId=b_2.a(_cursor, "id");
                    final int _cursorIndexOfInvoiceId=b_2.a(_cursor, "invoice_id");
                    final int _cursorIndexOfNote=b_2.a(_cursor, "note");
                    final int _cursorIndexOfUnitCost=b_2.a(_cursor, "unit_cost");
                    final int _cursorIndexOfQantity=b_2.a(_cursor, "quantity");
                    final int _cursorIndexOfIsPercentageDiscount=b_2.a(_cursor, "ispercentagediscount");
                    final int _cursorIndexOfDiscountAmount=b_2.a(_cursor, "discountAmount");
                    final int _cursorIndexOfAdditionalDiscount=b_2.a(_cursor, "additional_discount");
                    final int _cursorIndexOfTotalAmount=b_2.a(_cursor, "totalAmount");
                    final int _cursorIndexOfIsQuoteType=b_2.a(_cursor, "is_quote_type");
                    final List<InvoiceItem> _result=new ArrayList<InvoiceItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final InvoiceItem _item;
                        _item = new InvoiceItem();
                        _item.id =_cursor.getInt(_cursorIndexOfId);
                        _item.invoiceId =_cursor.getInt(_cursorIndexOfInvoiceId);
                        // The isNull checks keep SQL NULL as Java null. Without them, getString
                        // and getFloat would not preserve the absence of a value.
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _item.note =null ;
                        } else {
                            _item.note =_cursor.getString(_cursorIndexOfNote);
                        }
                        // unitCost and discountAmount are read without a null check. A stored NULL
                        // comes back as 0.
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
                _statement.i();
            }
        });
    }

    @Override
    public void insert(InvoiceItem invoiceItem) {
        database.b();
        database.a();
        database.g();
        try {
            selectedItemInsertionAdapter.f(invoiceItem);
            database.l();
        } finally {
            database.h();
        }
    }

    @Override
    public List<InvoiceItem> getItemsByInvoice(int invoiceId) {
        // Unlike the live queries, this has no is_quote_type filter, so it returns invoice rows
        // and quote rows together.
        final String _sql="Select * from SelectedItemModel where invoice_id=?";
        final t_2 _statement=t_2.f(_sql, 1);
        int _argIndex=1;
        _statement.e0(_argIndex,invoiceId);

        database.b();
        final Cursor _cursor=c_2.b(database, _statement, false, null);
        try {
            final int _cursorIndexOfId=b_2.a(_cursor, "id");
            final int _cursorIndexOfInvoiceId=b_2.a(_cursor, "invoice_id");
            final int _cursorIndexOfNote=b_2.a(_cursor, "note");
            final int _cursorIndexOfUnitCost=b_2.a(_cursor, "unit_cost");
            final int _cursorIndexOfQantity=b_2.a(_cursor, "quantity");
            final int _cursorIndexOfIsPercentageDiscount=b_2.a(_cursor, "ispercentagediscount");
            final int _cursorIndexOfDiscountAmount=b_2.a(_cursor, "discountAmount");
            final int _cursorIndexOfAdditionalDiscount=b_2.a(_cursor, "additional_discount");
            final int _cursorIndexOfTotalAmount=b_2.a(_cursor, "totalAmount");
            final int _cursorIndexOfIsQuoteType=b_2.a(_cursor, "is_quote_type");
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
            _statement.i();
        }
    }

    @Override
    public LiveData<List<InvoiceItem>> getQuoteItemsLive(int invoiceId) {
        // Same mapping as getItemsLive, but for rows with is_quote_type 1.
        final String _sql="Select * from SelectedItemModel where invoice_id=? and is_quote_type==1";
        final t_2 _statement=t_2.f(_sql, 1);
        int _argIndex=1;
        _statement.e0(_argIndex,invoiceId);

        return this.database.e.b(new String[]{"SelectedItemModel"}, false, new Callable<List<InvoiceItem>>() {
            @Override
            public List<InvoiceItem> call() {
                final Cursor _cursor=c_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId=b_2.a(_cursor, "id");
                    final int _cursorIndexOfInvoiceId=b_2.a(_cursor, "invoice_id");
                    final int _cursorIndexOfNote=b_2.a(_cursor, "note");
                    final int _cursorIndexOfUnitCost=b_2.a(_cursor, "unit_cost");
                    final int _cursorIndexOfQantity=b_2.a(_cursor, "quantity");
                    final int _cursorIndexOfIsPercentageDiscount=b_2.a(_cursor, "ispercentagediscount");
                    final int _cursorIndexOfDiscountAmount=b_2.a(_cursor, "discountAmount");
                    final int _cursorIndexOfAdditionalDiscount=b_2.a(_cursor, "additional_discount");
                    final int _cursorIndexOfTotalAmount=b_2.a(_cursor, "totalAmount");
                    final int _cursorIndexOfIsQuoteType=b_2.a(_cursor, "is_quote_type");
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
                _statement.i();
            }
        });
    }

    @Override
    public void update(InvoiceItem invoiceItem) {
        database.b();
        database.a();
        database.g();
        try {
            // Goes through the same begin, commit and end sequence as insert. An id with no row
            // matches nothing, and nothing is changed.
            selectedItemUpdateAdapter.f(invoiceItem);
            database.l();
        } finally {
            database.h();
        }
    }

}
