package models;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * The columns of a stored document, an InvoiceModel row. The estimate tab names rows by this type and
 * reads id, details and deleted, which a row loaded from the database holds as copies of invoiceId,
 * invoiceNumber and isDeleted; a write goes through the column fields.
 */
public class DraftModel {
    /**
     * A String key with no generator, so invoiceId must be set before insert.
     */
    @PrimaryKey
    @NonNull
    public String invoiceId;
    public DocumentType documentType;
    public String invoiceNumber;
    public int status;
    public int overdueDays;
    public float paidAmount;
    public boolean isDeleted;
    public String pdfPath;
    public String payment;
    public String terms;
    public String notes;
    public String businessId;
    /** The SignatureItem on the document; 0 for none. */
    @ColumnInfo(defaultValue = "0")
    public int signatureId;
    /**
     * The three Ignore fields are never stored. Only InvoiceModel's Room constructor fills them,
     * so a row built any other way leaves them at their defaults.
     */
    @Ignore
    public String id;
    @Ignore
    public String details;
    @Ignore
    public boolean deleted;
}
