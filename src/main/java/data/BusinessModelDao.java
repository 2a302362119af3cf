/*
 * Returns every business row with that id as a list, empty when none match.
 */
package data;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import model.BusinessModel;

@Dao
public interface BusinessModelDao {
    @Query("SELECT * FROM businesses WHERE id = :id")
    List<BusinessModel> getById(String id);
}
