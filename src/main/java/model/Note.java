package model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A note written for a document (invoiceId). */
@Entity(tableName = "notes")
public class Note {
    /**
     * A String key with no generator, so id must be set before insert.
     */
    @PrimaryKey
    @NonNull
    public String id;
    public String invoiceId;
    public String text;
}
