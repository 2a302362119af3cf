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

    /** The invoice's own lines (is_quote_type 0). */
    default List<InvoiceItem> getItemsForInvoice(int invoiceId) {
        return linesOfType(getItemsByInvoice(invoiceId), 0);
    }

    /** The quote's own lines (is_quote_type 1). */
    default List<InvoiceItem> getItemsForQuote(int quoteId) {
        return linesOfType(getItemsByInvoice(quoteId), 1);
    }

    /** The lines of one kind, as an invoice and a quote may share an id. */
    static List<InvoiceItem> linesOfType(List<InvoiceItem> lines, int isQuoteType) {
        List<InvoiceItem> result = new java.util.ArrayList<>();
        for (InvoiceItem line : lines) {
            if (line.isQuoteType == isQuoteType) {
                result.add(line);
            }
        }
        return result;
    }
}
