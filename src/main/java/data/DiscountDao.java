package data;

import androidx.room.Dao;
import androidx.room.Query;

import models.Discount;
import models.DiscountModel;

/** The discount records and the documents' own percentages. */
@Dao
public interface DiscountDao {
    @Query("SELECT * FROM discounts WHERE id = :id")
    Discount getById(String id);

    @Query("SELECT * FROM document_rates WHERE invoiceId = :invoiceId")
    DiscountModel getByInvoiceId(String invoiceId);
}
