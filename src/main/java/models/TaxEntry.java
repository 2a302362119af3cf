package models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A tax applied to a document: its name, its rate and the amount it adds, as text. */
@Entity(tableName = "tax_entries")
public class TaxEntry {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String invoiceId;
    public String name;
    public float rate;
    /**
     * Held as text, so a reader must parse it before doing any arithmetic.
     */
    public String amount;
}
