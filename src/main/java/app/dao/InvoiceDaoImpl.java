package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.model2.InvoiceRecord;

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

public final class InvoiceDaoImpl implements InvoiceDao {
    public final r_2 database;
    public final i_2<InvoiceRecord> insertionAdapter;

    public final w_2 updatePaidStatement;

    public final h_2<InvoiceRecord> updateAdapter;


    public InvoiceDaoImpl(r_2 database) {
        this.database = database;
        this.insertionAdapter = new i_2<InvoiceRecord>(database) {

            @Override
            public String c() {
                // nullif(?, 0) lets an id of 0 be replaced by an id that SQLite generates; the
                // other ten columns are bound as integers, in this same order.
                return "INSERT OR ABORT INTO `InvoiceModel` (`id`,`invoiceinfo`,`businessid`,`clientid`,`taxid`,`discountid`,`shipingid`,`termandcoditionid`,`paymentid`,`signatureid`,`ispaid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(f_2 stmt, InvoiceRecord value) {
                stmt.e0(1, value.id);
                stmt.e0(2, value.invoiceInfo);
                stmt.e0(3, value.businessId);
                stmt.e0(4, value.clientId);
                stmt.e0(5, value.taxId);
                stmt.e0(6, value.discountId);
                stmt.e0(7, value.shippingId);
                stmt.e0(8, value.termAndConditionId);
                stmt.e0(9, value.paymentId);
                stmt.e0(10, value.signatureId);
                stmt.e0(11, value.isPaid);
            }
        };
        // The AtomicBoolean is created and thrown away, so it has no effect.
        new AtomicBoolean(false);
        this.updatePaidStatement = new w_2(database) {

            @Override
            public String c() {
                // The statement is prepared once and reused; updatePaid binds ispaid first and id
                // second, in placeholder order.
                return "Update  InvoiceModel set ispaid=? where id=?";
            }
        };
        this.updateAdapter = new h_2<InvoiceRecord>(database) {
            @Override
            public String c() {
                return "UPDATE OR ABORT `InvoiceModel` SET `invoiceinfo` = ?,`businessid` = ?,`clientid` = ?,`taxid` = ?,`discountid` = ?,`shipingid` = ?,`termandcoditionid` = ?,`paymentid` = ?,`signatureid` = ?,`ispaid` = ? WHERE `id` = ?";
            }

            @Override
            public void e(f_2 stmt, InvoiceRecord value) {
                stmt.e0(1, value.invoiceInfo);
                stmt.e0(2, value.businessId);
                stmt.e0(3, value.clientId);
                stmt.e0(4, value.taxId);
                stmt.e0(5, value.discountId);
                stmt.e0(6, value.shippingId);
                stmt.e0(7, value.termAndConditionId);
                stmt.e0(8, value.paymentId);
                stmt.e0(9, value.signatureId);
                stmt.e0(10, value.isPaid);
                stmt.e0(11, value.id);
            }
        };
    }

    @Override
    public LiveData<List<InvoiceRecord>> getAllInvoices() {
        final t_2 _statement = t_2.f("Select *  from InvoiceModel", 0);
        // Observers refresh whenever InvoiceModel is invalidated, including after updatePaid.
        return database.e.b(new String[]{"InvoiceModel"}, false, new Callable<List<InvoiceRecord>>() {
            @Override
            public List<InvoiceRecord> call() throws Exception {
                final Cursor _cursor = c_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = b_2.a(_cursor, "id");
                    final int _cursorIndexOfInvoiceinfo = b_2.a(_cursor, "invoiceinfo");
                    final int _cursorIndexOfBusinessid = b_2.a(_cursor, "businessid");
                    final int _cursorIndexOfClientid = b_2.a(_cursor, "clientid");
                    final int _cursorIndexOfTaxid = b_2.a(_cursor, "taxid");
                    final int _cursorIndexOfDiscountid = b_2.a(_cursor, "discountid");
                    final int _cursorIndexOfShipingid = b_2.a(_cursor, "shipingid");
                    final int _cursorIndexOfTermandcoditionid = b_2.a(_cursor, "termandcoditionid");
                    final int _cursorIndexOfPaymentid = b_2.a(_cursor, "paymentid");
                    final int _cursorIndexOfSignatureid = b_2.a(_cursor, "signatureid");
                    final int _cursorIndexOfIspaid = b_2.a(_cursor, "ispaid");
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
                        // The constructor takes every column except id, so id has to be set
                        // afterwards from the cursor.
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
                _statement.i();
            }
        });
    }

    @Override
    public InvoiceRecord getInvoiceById(int id) {
        // Blocks on the calling thread and returns null if no invoice has this id.
        final t_2 _statement = t_2.f("Select *  from InvoiceModel where id=?", 1);
        int _argIndex = 1;
        _statement.e0(_argIndex, id);
        database.b();
        final Cursor _cursor = c_2.b(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = b_2.a(_cursor, "id");
            final int _cursorIndexOfInvoiceinfo = b_2.a(_cursor, "invoiceinfo");
            final int _cursorIndexOfBusinessid = b_2.a(_cursor, "businessid");
            final int _cursorIndexOfClientid = b_2.a(_cursor, "clientid");
            final int _cursorIndexOfTaxid = b_2.a(_cursor, "taxid");
            final int _cursorIndexOfDiscountid = b_2.a(_cursor, "discountid");
            final int _cursorIndexOfShipingid = b_2.a(_cursor, "shipingid");
            final int _cursorIndexOfTermandcoditionid = b_2.a(_cursor, "termandcoditionid");
            final int _cursorIndexOfPaymentid = b_2.a(_cursor, "paymentid");
            final int _cursorIndexOfSignatureid = b_2.a(_cursor, "signatureid");
            final int _cursorIndexOfIspaid = b_2.a(_cursor, "ispaid");
            final InvoiceRecord _result;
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
            // This single-use statement is released right after the lookup.
            _statement.i();
        }
    }

    @Override
    public LiveData<List<InvoiceRecord>> getInvoicesByPaid(int paid) {
        // The argument is bound once, here, so each LiveData stays tied to the paid value it was
        // built with.
        final t_2 _statement = t_2.f("Select * from InvoiceModel where  ispaid=?", 1);
        int _argIndex = 1;
        _statement.e0(_argIndex, paid);
        return database.e.b(new String[]{"InvoiceModel"}, false, new Callable<List<InvoiceRecord>>() {
            @Override
            public List<InvoiceRecord> call() throws Exception {
                final Cursor _cursor = c_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = b_2.a(_cursor, "id");
                    final int _cursorIndexOfInvoiceinfo = b_2.a(_cursor, "invoiceinfo");
                    final int _cursorIndexOfBusinessid = b_2.a(_cursor, "businessid");
                    final int _cursorIndexOfClientid = b_2.a(_cursor, "clientid");
                    final int _cursorIndexOfTaxid = b_2.a(_cursor, "taxid");
                    final int _cursorIndexOfDiscountid = b_2.a(_cursor, "discountid");
                    final int _cursorIndexOfShipingid = b_2.a(_cursor, "shipingid");
                    final int _cursorIndexOfTermandcoditionid = b_2.a(_cursor, "termandcoditionid");
                    final int _cursorIndexOfPaymentid = b_2.a(_cursor, "paymentid");
                    final int _cursorIndexOfSignatureid = b_2.a(_cursor, "signatureid");
                    final int _cursorIndexOfIspaid = b_2.a(_cursor, "ispaid");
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
                // Released only when the Callable is collected, because every refresh reuses the
                // bound argument.
                _statement.i();
            }
        });
    }

    @Override
    public long insert(InvoiceRecord invoiceInfo) {
        database.b();
        database.a();
        database.g();
        try {
            long _result = insertionAdapter.g(invoiceInfo);
            database.l();
            return _result;
        } finally {
            database.h();
        }
    }

    @Override
    public void updatePaid(int paid, int id) {
        database.b();
        // Takes the shared prepared statement, so its binds have to be set before executing it.
        final f_2 _stmt = updatePaidStatement.a();
        int _argIndex = 1;
        _stmt.e0(_argIndex, paid);
        _argIndex = 2;
        _stmt.e0(_argIndex, id);
        database.a();
        database.g();
        try {
            // Runs inside a transaction; an exception skips the success mark, and the change is
            // rolled back.
            _stmt.E();
            database.l();
        } finally {
            database.h();
            // Give the cached statement back so it can be reused
            if (_stmt == updatePaidStatement.c) {
                updatePaidStatement.a.set(false);
            }
        }
    }

    @Override
    public void update(InvoiceRecord invoiceRecord) {
        database.b();
        database.a();
        database.g();
        try {
            updateAdapter.f(invoiceRecord);
            database.l();
        } finally {
            database.h();
        }
    }
}
