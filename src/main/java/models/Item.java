package models;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/** A saved item. */
@Entity(tableName = "items")
public class Item {
    /**
     * With autoGenerate, an itemId of 0 on insert lets Room assign one.
     */
    @PrimaryKey(autoGenerate = true)
    public int itemId;
    public DocumentType documentType;
    public String itemName;
    public String itemDetail;
    public int quantity;
    public float price;
    public float discount;
    public int discountType;
    public float tax;
    public float totalAmount;
    public String unit;
    public String category;

    /**
     * Room's constructor; the masked one is Ignore, so Room never uses it.
     */
    public Item() {
    }

    /**
     * An empty item, as new Item(null, 0f, 0f, 0, 0f, null, 0, 0f, null, false, null, null, null, 16383)
     * makes it: each bit of the mask leaves an argument at its default, and with every bit set no other
     * argument is read.
     */
    @Ignore
    public Item(String s0, float f1, float f2, int i3, float f4, String s5, int i6, float f7, String s8,
                boolean b9, String s10, String s11, String s12, int mask) {
    }

    /** The name under the property name the items list reads. */
    public String getName() {
        // Returns itemName unchanged.
        return itemName;
    }
}
