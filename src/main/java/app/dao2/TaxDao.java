/*
 * Declares listing taxes as LiveData, fetching one by id, updating and inserting.
 */
package app.dao2;

import androidx.lifecycle.LiveData;

import java.util.List;

import model.Tax;

public interface TaxDao {

    LiveData<List<Tax>> getAllTaxes();

    Tax getTax(int id);

    void update(Tax tax);

    void insert(Tax tax);
}
