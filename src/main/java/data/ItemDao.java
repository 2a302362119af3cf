/*
 * Items saved for reuse. itemData filters by DocumentType. observeItems matches names containing
 * the query, and SQLite's LIKE ignores ASCII case there. getAllItems reads once, and insert aborts
 * on an existing key.
 */
package data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import models.DocumentType;
import models.Item;

@Dao
public interface ItemDao {
    @Query("SELECT * FROM items WHERE documentType = :type")
    LiveData<List<Item>> itemData(DocumentType type);

    @Query("SELECT * FROM items WHERE itemName LIKE '%' || :query || '%'")
    LiveData<List<Item>> observeItems(String query);

    @Query("SELECT * FROM items")
    List<Item> getAllItems();

    @Insert
    void insert(Item item);
}
