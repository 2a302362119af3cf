package models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;

/** A document's number, name, creation date and due date (epoch milliseconds). */
@Entity(tableName = "due_dates")
public class DueDateInfo extends InvoiceDueDateInfo {
    /** An empty row, every field at its default; the int is not read. */
    @Ignore
    public DueDateInfo(int defaults) {
    }

    /** Room's constructor; it also fills the copies other screens read. */
    public DueDateInfo(@NonNull String invoiceId, long dueDate) {
        this.invoiceId = invoiceId;
        // Only invoiceId and dueDate pass through here. Room fills the other columns afterwards
        // through the public fields, so those have no copies.
        this.dueDate = dueDateMillis = timestamp = dueDate;
    }
}
