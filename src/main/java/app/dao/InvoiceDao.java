package app.dao;

import androidx.lifecycle.LiveData;

import app.model2.InvoiceRecord;

import java.util.List;

/**
 * Contract for the InvoiceModel table; paid status is stored as an int.
 */
public interface InvoiceDao {

    LiveData<List<InvoiceRecord>> getAllInvoices();

    InvoiceRecord getInvoiceById(int id);

    /**
     * paid is matched exactly against the ispaid column.
     */
    LiveData<List<InvoiceRecord>>getInvoicesByPaid(int paid);

    long insert(InvoiceRecord invoiceRecord);

    void updatePaid(int paid,int id);

    /** Rewrites the invoice's row (matched by id): the editor saving an invoice it reopened. */
    void update(InvoiceRecord invoiceRecord);
}
