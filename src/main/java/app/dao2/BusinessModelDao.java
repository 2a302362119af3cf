/*
 * Declares lookup by id, id-returning insert, and update for business info.
 */
package app.dao2;

import model.BusinessInfo;

public interface BusinessModelDao {

    BusinessInfo getById(int id);

    long insert(BusinessInfo model);

    void update(BusinessInfo businessModel);

}
