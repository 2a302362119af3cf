/*
 * Declares the reads and writes of client records that the database layer offers.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.Client;

import java.util.List;

public interface ClientDao {

    LiveData<List<Client>> getClients();

    Client getClientById(int id);

    long insert(Client item);

    void update(Client item);
}
