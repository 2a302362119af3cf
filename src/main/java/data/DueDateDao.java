/*
 * Due-date rows looked up and deleted by invoiceId. getByInvoiceId returns null when there is
 * none, and insert overwrites a row with the same primary key.
 */
package data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import models.DueDateInfo;

@Dao
public interface DueDateDao {
    @Query("SELECT * FROM due_dates WHERE invoiceId = :invoiceId")
    DueDateInfo getByInvoiceId(String invoiceId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DueDateInfo info);

    @Query("DELETE FROM due_dates WHERE invoiceId = :invoiceId")
    void delete(String invoiceId);
}
