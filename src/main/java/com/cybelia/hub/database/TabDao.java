package com.cybelia.hub.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.cybelia.hub.models.Tab;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface TabDao {
    @Insert
    long insertTab(Tab tab);

    @Update
    void updateTab(Tab tab);

    @Query("delete from tab where deviceId = :idDevice")
    void delete(int idDevice);

    @Delete
    void delete(Tab tab);

    @Query("select * from tab where deviceId = :idDevice order by position asc ")
    List<Tab> getDeviceTabs(int idDevice);

    @Query("select * from tab where deviceId = :idDevice order by position asc ")
    Flowable<List<Tab>> getDeviceTabsFlow(int idDevice);

    @Query("select * from tab where deviceId = :idDevice and visible = 1 order by position asc")
    Flowable<List<Tab>> getDeviceVisibleTabs(int idDevice);

    @Query("select * from tab where id = :id")
    Tab getTab(int id);
}
