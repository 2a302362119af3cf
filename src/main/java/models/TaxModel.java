package models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A saved tax: its name and its rate in percent. */
@Entity(tableName = "taxes")
public class TaxModel {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String name;
    /**
     * A rate of 5 on 200 adds 10.
     */
    public float rate;
}
