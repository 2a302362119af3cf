package models

import androidx.room.Entity
import androidx.room.PrimaryKey

/** An item unit; id 0 lets the database pick one. */
@Entity(tableName = "units")
class UnitItem(val itemUnit: String, @PrimaryKey(autoGenerate = true) val id: Int)
