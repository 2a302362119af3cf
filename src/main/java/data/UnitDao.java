package data;

import androidx.room.Dao;
import androidx.room.Insert;

import java.util.List;

import models.UnitItem;

@Dao
public interface UnitDao {
    @Insert
    void insertSetUnit(List<UnitItem> units);
}
