package data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import models.DocumentType;
import models.Item;

@Dao
public interface ItemDao {
    @Query("SELECT * FROM items WHERE documentType = :type")
    LiveData<List<Item>> itemData(DocumentType type);

    @Query("SELECT * FROM items")
    List<Item> onItem();
}
