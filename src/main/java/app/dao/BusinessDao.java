package app.dao;

import androidx.lifecycle.LiveData;

import app.model.Invoice;

import java.util.List;

/**
 * Despite the names, this interface reads and writes Invoice objects.
 */
public interface BusinessDao {
    LiveData<List<Invoice>> getAllBusinesses();

    Invoice getBusinessById(int id);

    long insert(Invoice business);

    void update(Invoice business);

    /** The quote list's name for getAllBusinesses. */
    default LiveData<List<Invoice>> getAllInvoices() {
        return getAllBusinesses();
    }
}
