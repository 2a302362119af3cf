/*
 * Two tables: discounts, keyed by id, holds a document's discount; document_rates, keyed by
 * invoiceId, holds the percentage DataRepository uses as the tax rate. Both inserts overwrite a
 * row whose key is already stored.
 */
package data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import models.Discount;
import models.DiscountModel;

/** The discount records and the documents' own percentages. */
@Dao
public interface DiscountDao {
    /**
     * DataRepository reads type 0 as a percent of the line-item sum and any other type as a fixed
     * amount.
     */
    @Query("SELECT * FROM discounts WHERE id = :id")
    Discount getById(String id);

    @Query("SELECT * FROM document_rates WHERE invoiceId = :invoiceId")
    DiscountModel getByInvoiceId(String invoiceId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Discount discount);

    @Query("DELETE FROM discounts WHERE id = :id")
    void delete(String id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRate(DiscountModel rate);

    @Query("DELETE FROM document_rates WHERE invoiceId = :invoiceId")
    void deleteRate(String invoiceId);
}
