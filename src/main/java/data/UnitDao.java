/*
 * Room DAO for the units table: two list inserts of UnitItem rows and a plain, non-LiveData read
 * of every row.
 */
package data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import models.UnitItem;

@Dao
public interface UnitDao {
    @Insert
    void insertSetUnit(List<UnitItem> units);

    @Insert
    void insertAll(List<UnitItem> units);

    @Query("SELECT * FROM units")
    List<UnitItem> getAll();
}
