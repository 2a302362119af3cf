package app.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.model.InvoiceItem;

/**
 * Item lines for invoices and quotes. The is_quote_type flag separates the two live lists.
 */
public interface SelectedItemDao {
    LiveData<List<InvoiceItem>> getItemsLive(int invoiceId);
    void insert(InvoiceItem invoiceItem);
       List<InvoiceItem> getItemsByInvoice(int invoiceId);
    void update(InvoiceItem invoiceItem);
    void deleteById(int itemId);

    LiveData<List<InvoiceItem>> getQuoteItemsLive(int invoiceId);
}
