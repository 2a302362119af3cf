package model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** The user's business as printed on documents; logo holds the image bytes. */
@Entity(tableName = "businesses")
public class BusinessModel {
    /**
     * A String key with no generator, so id must be set before every insert.
     */
    @PrimaryKey
    @NonNull
    public String id;
    public String invoiceName;
    public String email;
    public String phone;
    public String website;
    public String billingAddress1;
    public String billingAddress2;
    public byte[] logo;

    /** The name under the property name the business list reads. */
    public String getBusinessName() {
        // Returns invoiceName; there is no separate name field.
        return invoiceName;
    }
}
