/*
 * Declares inserting a Signature, fetching one by id, and observing all signatures as LiveData.
 */
package app.dao2;

import androidx.lifecycle.LiveData;

import java.util.List;

import model.Signature;

public interface SignatureDao {

    void insert(Signature signature);

    Signature getSignature(int id);

    LiveData<List<Signature>> getAllSignatures();

}
