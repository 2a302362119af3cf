/*
 * Declares id-returning insert, lookup by id, and update for shipping records.
 */
package app.dao2;

import model.Shipping;

public interface ShippingDao {

    long insert(Shipping shipping);

    Shipping getById(int id);

    Void update(Shipping shipping);
}
