package data;

import androidx.room.Dao;
import androidx.room.Query;

import models.DueDateInfo;

@Dao
public interface DueDateDao {
    @Query("SELECT * FROM due_dates WHERE invoiceId = :invoiceId")
    DueDateInfo getByInvoiceId(String invoiceId);
}
