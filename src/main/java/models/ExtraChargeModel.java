package models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/** A charge added to the line-item sum, such as shipping; id is the document's invoiceId. */
@Entity(tableName = "extra_charges")
public class ExtraChargeModel {
    @PrimaryKey
    @NonNull
    public String id = "";
    public float amount;

    /**
     * Room's constructor; the int one is Ignore, so Room never uses it.
     */
    public ExtraChargeModel() {
    }

    /** An empty row, every field at its default; the int is not read. */
    @Ignore
    public ExtraChargeModel(int defaults) {
    }
}
