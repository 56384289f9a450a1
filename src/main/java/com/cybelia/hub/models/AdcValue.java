/*
 * Room entity for one reading stored as text, tagged with the adc_id it belongs to and the time it
 * was recorded. newInstance fills everything except id. The id stays 0 so that Room assigns a
 * fresh key on insert.
 */
package com.cybelia.hub.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

@Entity(tableName = "AdcValue")
public class AdcValue {
	/**
	 * With autoGenerate, an id of 0 counts as unset, so rows built by newInstance each get a new
	 * key.
	 */
	@PrimaryKey(autoGenerate = true)
	private int id;
	@ColumnInfo(name = "adc_id")
	private int adcId;
	@ColumnInfo(name = "value")
	private String value;
	@ColumnInfo(name = "create_time")
	private long createTime;


	public static AdcValue newInstance(int adcId, String value) {
		AdcValue adcV = new AdcValue();
		adcV.setAdcId(adcId);
		adcV.setValue(value);
		// Stores epoch milliseconds taken from the device clock at the moment of creation.
		adcV.setCreateTime(new Date().getTime());
		return adcV;
	}

	public int getAdcId() {
		return adcId;
	}

	public long getCreateTime() {
		return createTime;
	}

	public int getId() {
		return id;
	}

	public String getValue() {
		return value;
	}

	public void setAdcId(int adcId) {
		this.adcId = adcId;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return "AdcValue{" +
				"id=" + id +
				", adcId=" + adcId +
				", value='" + value + '\'' +
				", createTime=" + createTime +
				'}';
	}
}
