package models

import androidx.room.Entity
import androidx.room.PrimaryKey

/** An item category; id 0 lets the database pick one. */
@Entity(tableName = "categories")
class CategoryItem(val itemCategory: String, @PrimaryKey(autoGenerate = true) val id: Int)
