/*
 * Declares lookup by id, update, and id-returning insert for discounts.
 */
package app.dao2;

import app.model.Discount;

public interface DiscountDao {

    Discount getById(int id);

    void update(Discount discount);


    long insert(Discount discount);
}
