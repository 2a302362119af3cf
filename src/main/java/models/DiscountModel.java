package models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A document's own percentage, added to its line-item sum. percent and rate are copies of percentage
 * made when a row is loaded; a write goes through percentage.
 */
@Entity(tableName = "document_rates")
public class DiscountModel {
    @PrimaryKey
    @NonNull
    public String invoiceId;
    public float percentage;
    /**
     * Ignored fields are not stored.
     */
    @Ignore
    public float percent;
    @Ignore
    public float rate;

    public DiscountModel(@NonNull String invoiceId, float percentage) {
        this.invoiceId = invoiceId;
        // All three get the same value, but a later change to percentage does not reach percent or
        // rate.
        this.percentage = percent = rate = percentage;
    }
}
