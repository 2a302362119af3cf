package models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A discount taken off the line-item sum: type 0 is a percentage, any other type a flat amount.
 * id is the document's invoiceId.
 */
@Entity(tableName = "discounts")
public class Discount {
    @PrimaryKey
    @NonNull
    public String id = "";
    /**
     * On a sum of 200, a value of 10 takes off 20 with type 0, and 10 with any other type.
     */
    public int type;
    public float value;
}
