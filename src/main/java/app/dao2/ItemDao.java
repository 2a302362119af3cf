/*
 * Declares insert, update, delete by id, and an observable list of all items.
 */
package app.dao2;

import androidx.lifecycle.LiveData;

import java.util.List;

import model.Item;

public interface ItemDao {

    void insert(Item item);

    void update(Item item);

    LiveData<List<Item>> getAll();

    void delete(int id);
}
