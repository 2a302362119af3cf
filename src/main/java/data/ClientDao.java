package data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import models.ClientModel;
import models.DocumentType;

@Dao
public interface ClientDao {
    @Query("SELECT * FROM clients WHERE invoiceId = :invoiceId")
    ClientModel getByInvoiceId(String invoiceId);

    @Query("SELECT * FROM clients WHERE documentType = :type")
    LiveData<List<ClientModel>> clientsLiveData(DocumentType type);

    @Query("SELECT * FROM clients")
    List<ClientModel> clients();
}
