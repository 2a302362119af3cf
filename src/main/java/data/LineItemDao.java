/*
 * getByInvoiceId returns an empty list for a document without lines. insertAll adds the whole list
 * in one Room transaction, and deleteByInvoiceId removes every line of the document.
 */
package data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import models.LineItem;

@Dao
public interface LineItemDao {
    @Query("SELECT * FROM line_items WHERE invoiceId = :invoiceId")
    List<LineItem> getByInvoiceId(String invoiceId);

    @Insert
    void insertAll(List<LineItem> items);

    @Query("DELETE FROM line_items WHERE invoiceId = :invoiceId")
    void deleteByInvoiceId(String invoiceId);
}
