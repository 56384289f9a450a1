package com.cybelia.hub.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.cybelia.hub.models.Setting;

@Dao
public interface SettingsDao {
    @Query("select * from Setting where deviceId = :deviceId and `key` = :key limit 1")
    Setting getSetting(int deviceId, String key);

    @Insert
    long insert(Setting setting);

    @Update
    void update(Setting setting);

    @Query("delete from Setting where deviceId = :deviceId")
    void delete(int deviceId);
}
