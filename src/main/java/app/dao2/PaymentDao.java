/*
 * Declares insert, update, lookup by id, and an observable list of all payment methods.
 */
package app.dao2;

import androidx.lifecycle.LiveData;

import java.util.List;

import model.PaymentMethod;

public interface PaymentDao {

    void insert(PaymentMethod paymentMethod);

    LiveData<List<PaymentMethod>> getAll();

    PaymentMethod getById(int id);

    void update(PaymentMethod paymentMethod);
}
