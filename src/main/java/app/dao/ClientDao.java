package app.dao;

import androidx.lifecycle.LiveData;

import app.model.BusinessInfo2;

import java.util.List;

/**
 * Contract for the Client table; the implementation is ClientDaoImpl.
 */
public interface ClientDao {

    LiveData<List<BusinessInfo2>> getClients();

    BusinessInfo2 getClientById(int id);

    long insert(BusinessInfo2 item);

    void update(BusinessInfo2 item);
}
