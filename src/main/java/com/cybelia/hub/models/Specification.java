package com.cybelia.hub.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Entity(tableName = "specification")
public class Specification implements Serializable {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int idDeviceType;
    @Expose
    @SerializedName("name")
    private MString name;
    @Expose
    @SerializedName("value")
    private MString value;

    public int getId() {
        return id;
    }

    public int getIdDeviceType() {
        return idDeviceType;
    }

    public MString getName() {
        return name;
    }

    public MString getValue() {
        return value;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdDeviceType(int idDeviceType) {
        this.idDeviceType = idDeviceType;
    }

    public void setName(MString name) {
        this.name = name;
    }

    public void setValue(MString value) {
        this.value = value;
    }
}
