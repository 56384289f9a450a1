package com.cybelia.hub.models;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "Setting")
public class Setting {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int deviceId;
    private String key;
    private String value;

    public Setting() {
    }

    @Ignore
    public Setting(int deviceId, String key, String value) {
        this.deviceId = deviceId;
        this.key = key;
        this.value = value;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
