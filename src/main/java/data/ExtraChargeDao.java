/*
 * Extra charges looked up and deleted by the id DataRepository passes as the invoiceId. getById
 * returns null when none is stored; insert overwrites an existing key.
 */
package data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import models.ExtraChargeModel;

@Dao
public interface ExtraChargeDao {
    @Query("SELECT * FROM extra_charges WHERE id = :id")
    ExtraChargeModel getById(String id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ExtraChargeModel charge);

    @Query("DELETE FROM extra_charges WHERE id = :id")
    void delete(String id);
}
