package app.dao;

import androidx.lifecycle.LiveData;

import app.model.Invoice;

import java.util.List;

/**
 * Contract for the QuoteModel table; the implementation is QuoteDaoImpl.
 */
public interface QuoteDao {
    LiveData<List<Invoice>> getAllQuotes();

    Invoice getQuoteById(int id);

    long insert(Invoice quote);

    void update(Invoice quote);
}
