/*
 * Declares id-returning insert and lookup by id for invoice info rows.
 */
package app.dao2;

import model.InvoiceInfo;

public interface InvoiceInfoDao {

    long insert(InvoiceInfo info);

    InvoiceInfo getById(int id);
}
