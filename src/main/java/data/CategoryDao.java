/*
 * Plain inserts use Room's default abort strategy, so a category whose primary key is already
 * stored makes the insert throw.
 */
package data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import models.CategoryItem;

@Dao
public interface CategoryDao {
    @Insert
    void insertSetCategory(List<CategoryItem> categories);

    @Insert
    void insertAll(List<CategoryItem> categories);

    @Query("SELECT * FROM categories")
    List<CategoryItem> getAll();
}
