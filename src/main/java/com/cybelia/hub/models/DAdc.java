/*
 * Room entity and Gson model for one ADC channel of a device. name, icon and visibility travel in
 * JSON, while id, deviceId and the current value text stay local. newInstance builds a channel for
 * a device with icon 0 and a placeholder reading, instead of the field defaults.
 */
package com.cybelia.hub.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Entity(tableName = "DeviceAdc")
public class DAdc implements Serializable {
	@PrimaryKey(autoGenerate = true)
	private int id;
	@ColumnInfo(name = "device_id")
	private int deviceId;
	@Expose
	@ColumnInfo(name = "name")
	@SerializedName("name")
	private MString name;
	@Expose
	@ColumnInfo(name = "icon")
	private int icon = 28;
	@Expose
	@ColumnInfo(name = "is_visible")
	@SerializedName("is_visible")
	private boolean isVisible = true;
	@ColumnInfo(name = "value")
	private String value;


	public static DAdc newInstance(int deviceId, MString name) {
		DAdc adc = new DAdc();
		adc.setDeviceId(deviceId);
		adc.setName(name);
		adc.setIcon(0);
		// Placeholder reading shown until a real value is stored.
		adc.setValue("0.00 v");
		return adc;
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

	public MString getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public boolean isVisible() {
		return isVisible;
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

	public void setName(MString name) {
		this.name = name;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setVisible(boolean visible) {
		isVisible = visible;
	}

	@Override
	public String toString() {
		return "DAdc{" +
				"id=" + id +
				", deviceId=" + deviceId +
				", name='" + name + '\'' +
				", icon=" + icon +
				", value='" + value + '\'' +
				'}';
	}
}
