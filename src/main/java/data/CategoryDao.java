package data;

import androidx.room.Dao;
import androidx.room.Insert;

import java.util.List;

import models.CategoryItem;

@Dao
public interface CategoryDao {
    @Insert
    void insertSetCategory(List<CategoryItem> categories);
}
