package models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A client as entered for a document. */
@Entity(tableName = "clients")
public class ClientModel {
    /**
     * With autoGenerate, an id of 0 on insert lets Room assign one.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * invoiceId ties the client to a single document.
     */
    public String invoiceId;
    public DocumentType documentType;
    public String name;
    public String email;
    public String phone;
    public String billingAddress1;
    public String billingAddress2;
    public String shippingAddress1;
    public String shippingAddress2;
    public String detail;

    /** The name under the property name the clients tab reads. */
    public String getClientName() {
        // Returns name unchanged.
        return name;
    }
}
