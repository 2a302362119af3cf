/*
 * Room DAO for the terms table: inserts one TermsModel or a list, rewrites only termText for a
 * given id, and streams all rows as TermsAndConditionModel through LiveData.
 */
package data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import models.TermsAndConditionModel;
import models.TermsModel;

/** The saved terms-and-conditions texts. */
@Dao
public interface TermsDao {
    @Insert
    void insertAll(List<TermsModel> terms);

    @Insert
    void insert(TermsModel term);

    @Query("UPDATE terms SET termText = :text WHERE id = :id")
    void update(int id, String text);

    @Query("SELECT * FROM terms")
    LiveData<List<TermsAndConditionModel>> getAll();
}
