package data;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import models.LineItem;

@Dao
public interface LineItemDao {
    @Query("SELECT * FROM line_items WHERE invoiceId = :invoiceId")
    List<LineItem> getByInvoiceId(String invoiceId);
}
