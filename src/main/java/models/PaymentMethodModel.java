package models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A saved payment method: its name, its details (account, instructions) and an image. */
@Entity(tableName = "payment_methods")
public class PaymentMethodModel {
    /**
     * With autoGenerate, an id of 0 on insert lets Room assign one.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String name;
    public String details;
    public byte[] image;
}
