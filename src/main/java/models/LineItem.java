/*
 * A document line stored in line_items and tied to its document by invoiceId; inserting with id 0
 * lets Room generate the key.
 */
package models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A line of a document. */
@Entity(tableName = "line_items")
public class LineItem {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String invoiceId;
    public String itemName;
    public String itemDetail;
    public float quantity;
    public float price;
    public float discount;
    public int discountType;
    public float tax;
    public float total;
}
