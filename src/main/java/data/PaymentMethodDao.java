/*
 * getAll observes every saved payment method. getByName returns null when no row has that exact
 * name. With several matches it returns an arbitrary one, since LIMIT 1 has no ORDER BY.
 */
package data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import models.PaymentMethodModel;

/** The saved payment methods. */
@Dao
public interface PaymentMethodDao {
    @Query("SELECT * FROM payment_methods")
    LiveData<List<PaymentMethodModel>> getAll();

    @Insert
    void insert(PaymentMethodModel method);

    @Query("SELECT * FROM payment_methods WHERE name = :name LIMIT 1")
    PaymentMethodModel getByName(String name);
}
