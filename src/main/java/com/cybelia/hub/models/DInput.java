/*
 * Room entity and Gson model for one digital input of a device. name, icon, visibility and enabled
 * travel in JSON, while id, deviceId and the live status stay local. newInstance creates an input
 * for a device with icon and status both set to 0 and enabled left at 0.
 */
package com.cybelia.hub.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "DeviceInput")
public class DInput {
	@PrimaryKey(autoGenerate = true)
	private int id;
	@ColumnInfo(name = "device_id")
	private int deviceId;
	@Expose
	@ColumnInfo(name = "name")
	private MString name;
	@Expose
	@ColumnInfo(name = "icon")
	private int icon = 13;
	@Expose
	@ColumnInfo(name = "is_visible")
	@SerializedName("is_visible")
	private boolean isVisible = true;
	@ColumnInfo(name = "status")
	private int status;
	@Expose
	@ColumnInfo(name = "enabled")
	private int enabled;


	public static DInput newInstance(int deviceId, MString name) {
		DInput input = new DInput();
		input.setDeviceId(deviceId);
		input.setName(name);
		input.setIcon(0);
		input.setStatus(0);
		return input;
	}

	public int getDeviceId() {
		return deviceId;
	}

	public int getEnabled() {
		return enabled;
	}

	public int getIcon() {
		return icon;
	}

	public int getId() {
		return id;
	}

	public MString getName() {
		return name;
	}

	public int getStatus() {
		return status;
	}

	public boolean isVisible() {
		return isVisible;
	}

	public void setDeviceId(int deviceId) {
		this.deviceId = deviceId;
	}

	public void setEnabled(int enabled) {
		this.enabled = enabled;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(MString name) {
		this.name = name;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setVisible(boolean visible) {
		isVisible = visible;
	}

	@Override
	public String toString() {
		return "DInput{" +
				"id=" + id +
				", deviceId=" + deviceId +
				", name='" + name + '\'' +
				", icon=" + icon +
				", status=" + status +
				", enabled=" + enabled +
				'}';
	}
}
