package data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import models.TaxEntry;
import models.TaxModel;

/** The saved taxes, and the taxes applied to each document. */
@Dao
public interface TaxDao {
    /** The saved taxes whose name holds the filter. */
    @Query("SELECT * FROM taxes WHERE name LIKE '%' || :filter || '%'")
    LiveData<List<TaxModel>> getAll(String filter);

    @Insert
    void insert(TaxModel tax);

    /**
     * Finds the row to change by the tax's primary key.
     */
    @Update
    void update(TaxModel tax);

    /**
     * Taxes applied to one document, read synchronously on the calling thread.
     */
    @Query("SELECT * FROM tax_entries WHERE invoiceId = :invoiceId")
    List<TaxEntry> getEntries(String invoiceId);

    @Insert
    void insertEntries(List<TaxEntry> entries);

    /**
     * Clears the document's tax entries only; the saved taxes in the taxes table are untouched.
     */
    @Query("DELETE FROM tax_entries WHERE invoiceId = :invoiceId")
    void deleteEntries(String invoiceId);
}
