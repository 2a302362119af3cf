package models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;

/** An invoice or estimate, keyed by a UUID invoiceId. */
@Entity(tableName = "documents")
public class InvoiceModel extends DraftModel {
    /** An empty row, every field at its default; the int is not read. */
    @Ignore
    public InvoiceModel(int defaults) {
    }

    /** Room's constructor; it also fills the copies other screens read. */
    public InvoiceModel(@NonNull String invoiceId, String invoiceNumber, boolean isDeleted) {
        // Each copy gets the same value, but later writes to the columns do not reach id, details
        // or deleted.
        this.invoiceId = id = invoiceId;
        this.invoiceNumber = details = invoiceNumber;
        this.isDeleted = deleted = isDeleted;
    }
}
