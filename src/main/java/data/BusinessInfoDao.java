/*
 * Room queries over the businesses table. getById and getBusinessInfo run the same query and
 * return null when no row has the id. observeAll emits again on each change to the table; getAll
 * reads once.
 */
package data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import model.BusinessModel;

/** The user's businesses, one by id or all of them. */
@Dao
public interface BusinessInfoDao {
    @Query("SELECT * FROM businesses WHERE id = :id")
    BusinessModel getById(String id);

    @Query("SELECT * FROM businesses WHERE id = :id")
    BusinessModel getBusinessInfo(String id);

    @Query("SELECT * FROM businesses")
    LiveData<List<BusinessModel>> observeAll();

    @Query("SELECT * FROM businesses")
    List<BusinessModel> getAll();

    /**
     * REPLACE: when the primary key is already stored, the old row is replaced by the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BusinessModel business);
}
