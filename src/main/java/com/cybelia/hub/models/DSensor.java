package com.cybelia.hub.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Entity(tableName = "DeviceSensor")
public class DSensor implements Serializable {

    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "device_id")
    private int deviceId;

    @Expose
    private MString name;

    @Expose
    @SerializedName("id_name")
    @ColumnInfo(name = "id_name")
    private String idName;

    @Expose
    @ColumnInfo(name = "icon")
    private int icon;

    @ColumnInfo(name = "value")
    private String value;

    @Expose
    @SerializedName("is_visible")
    @ColumnInfo(name = "is_visible")
    private boolean isVisible = true;

    @Expose
    @SerializedName("position")
    @ColumnInfo(name = "position")
    private int position = 0;

    @ColumnInfo(name = "create_time")
    private long createTime;

    /**
     * Returns true when the lowercased text begins with the lowercased idName of any sensor in the
     * list. For example, idName "Temp" matches "temp:21.5" but not "air temp". A null or empty
     * list returns false without touching text; otherwise text and each idName checked must be
     * non-null.
     */
    public static boolean isThisSensor(List<DSensor> sensor, String text) {
        if (sensor != null && sensor.size() > 0) {
            for (DSensor item : sensor) {
                if (text.toLowerCase().startsWith(item.getIdName().toLowerCase()))
                    return true;
            }
        }
        return false;
    }

    /**
     * Builds an unsaved sensor with icon 0, an empty value and createTime set to now in epoch
     * milliseconds. Visibility and position keep their field defaults of true and 0.
     */
    public static DSensor newInstance(int deviceId, MString name, String idName) {
        DSensor temp = new DSensor();
        temp.setDeviceId(deviceId);
        temp.setName(name);
        temp.setIdName(idName);
        temp.setIcon(0);
        temp.setValue("");
        temp.setCreateTime(new Date().getTime());
        return temp;
    }

    /**
     * Produces a new unsaved row: id stays 0, value is cleared and createTime is restamped, while
     * the other fields carry over. name is assigned by reference, so the copy and the original
     * share one MString object.
     */
    public DSensor copy() {
        DSensor temp = new DSensor();
        temp.setDeviceId(deviceId);
        temp.setName(name);
        temp.setIdName(idName);
        temp.setValue("");
        temp.setIcon(getIcon());
        temp.setVisible(isVisible);
        temp.setPosition(position);
        temp.setCreateTime(new Date().getTime());
        return temp;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public int getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getIdName() {
        return idName;
    }

    public MString getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public String getValue() {
        return value;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdName(String idName) {
        this.idName = idName;
    }

    public void setName(MString name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    @Override
    public String toString() {
        return "DSensor{" +
                "id=" + id +
                ", deviceId=" + deviceId +
                ", name='" + name.toString() + '\'' +
                ", idName='" + idName + '\'' +
                ", icon=" + icon +
                ", value='" + value + '\'' +
                ", createTime=" + createTime +
                '}';
    }
}
