package models;

import androidx.annotation.NonNull;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * The columns of a document's number, name and dates, a DueDateInfo row. The invoice tab names rows
 * by this type. dueDateMillis and timestamp are copies of dueDate made when a row is loaded; a write
 * goes through dueDate.
 */
public class InvoiceDueDateInfo {
    /**
     * This class has no Entity, so the key and columns take effect only through DueDateInfo.
     */
    @PrimaryKey
    @NonNull
    public String invoiceId;
    public String invoiceNumber;
    public String invoiceName;
    public long createdDate;
    public long dueDate;
    /**
     * Zero on any row not built by DueDateInfo's Room constructor.
     */
    @Ignore
    public long dueDateMillis;
    @Ignore
    public long timestamp;
}
