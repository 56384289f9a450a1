/*
 * Room entity and Gson model for one output of a device, with a DelayType mode and delay text for
 * timed behaviour and a lock flag. name, icon, visibility, delay settings and locked travel in
 * JSON, while id, deviceId, status and type stay local. newInstance creates an output for a device
 * and type with icon, status and locked set to 0. DelayType lists the mode codes meant for
 * delayType.
 */
package com.cybelia.hub.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "DeviceOutput")
public class DOutput {
    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "device_id")
    private int deviceId;
    @Expose
    private MString name;
    @Expose
    @ColumnInfo(name = "icon")
    private int icon = 16;
	@Expose
	@ColumnInfo(name = "is_visible")
	@SerializedName("is_visible")
	private boolean isVisible = true;
	@ColumnInfo(name = "status")
    private int status;
    /**
     * type defaults to 0 both in Java and in the table schema, so a row inserted without it also
     * reads back as 0; it is not exposed to JSON.
     */
    @ColumnInfo(name = "type", defaultValue = "0")
    private int type = 0;
	@Expose
    @ColumnInfo(name = "delay_type")
    private int delayType;
	@Expose
    @ColumnInfo(name = "delay")
    private String delay = "";
	@Expose
    @ColumnInfo(name = "locked")
    private int locked;

    /**
     * Fills deviceId, type and name, and replaces the icon default of 16 with 0; delayType and
     * delay keep their field defaults.
     */
    public static DOutput newInstance(int deviceId, int type, MString name) {
        DOutput output = new DOutput();
        output.setDeviceId(deviceId);
        output.setType(type);
        output.setName(name);
        output.setIcon(0);
        output.setStatus(0);
        output.setLocked(0);
        return output;
    }

    public String getDelay() {
		return delay;
	}

    public int getDelayType() {
		return delayType;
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

	public int getLocked() {
		return locked;
	}

	public MString getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public boolean isVisible() {
		return isVisible;
	}

    public void setDelay(String delay) {
		this.delay = delay;
	}

    public void setDelayType(int delayType) {
		this.delayType = delayType;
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

    public void setLocked(int locked) {
		this.locked = locked;
	}

    public void setName(MString name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVisible(boolean visible) {
		isVisible = visible;
	}

	/**
	 * type and isVisible are left out of this text.
	 */
	@Override
	public String toString() {
		return "DOutput{" +
				"id=" + id +
				", deviceId=" + deviceId +
				", name='" + name + '\'' +
				", icon=" + icon +
				", status=" + status +
				", delayType=" + delayType +
				", delay='" + delay + '\'' +
				", locked=" + locked +
				'}';
	}

	/**
	 * Delay modes numbered 0 to 3, stored in DOutput.delayType.
	 */
	public static class DelayType {
		public final static int MODE_NO_TIMER = 0;
		public final static int MODE_AUTO = 1;
		public final static int MODE_REPEAT = 2;
		public final static int MODE_LIMITED_REPEAT = 3;
	}
}
