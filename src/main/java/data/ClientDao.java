/*
 * Queries over the clients table, where each client row is tied to one document through invoiceId.
 */
package data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import models.ClientModel;
import models.DocumentType;

@Dao
public interface ClientDao {
    /**
     * Returns null when the document has no client row.
     */
    @Query("SELECT * FROM clients WHERE invoiceId = :invoiceId")
    ClientModel getByInvoiceId(String invoiceId);

    @Query("SELECT * FROM clients WHERE documentType = :type")
    LiveData<List<ClientModel>> clientsLiveData(DocumentType type);

    @Query("SELECT * FROM clients")
    List<ClientModel> clients();

    /** The clients whose name holds the query, one row a name. */
    @Query("SELECT * FROM clients WHERE name LIKE '%' || :query || '%' GROUP BY name ORDER BY name")
    LiveData<List<ClientModel>> searchByName(String query);

    /**
     * GROUP BY name keeps one row per name; the query does not choose which of several same-named
     * rows SQLite returns.
     */
    @Query("SELECT * FROM clients GROUP BY name ORDER BY name")
    List<ClientModel> getGroupedByName();

    /**
     * Returns the row id of the new client.
     */
    @Insert
    long insert(ClientModel client);

    @Update
    void update(ClientModel client);

    /**
     * Removes every client row of that document.
     */
    @Query("DELETE FROM clients WHERE invoiceId = :invoiceId")
    void deleteByInvoiceId(String invoiceId);
}
