package app.dao;

import androidx.lifecycle.LiveData;

import app.model.Quote;

import java.util.List;

/**
 * Contract for the QuoteModel table; the implementation is QuoteDaoImpl.
 */
public interface QuoteDao {
    /**
     * LiveData, so observers get the list again after changes.
     */
    LiveData<List<Quote>> getAllQuotes();

    Quote getQuoteById(int id);

    /**
     * Returns the new row's id.
     */
    long insert(Quote quote);

    void update(Quote quote);
}
