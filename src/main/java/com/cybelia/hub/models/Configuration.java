/*
 * Room entity and Gson model for one node of a configuration tree. Child nodes sit in
 * subConfigurations and their inputs in fields. Both lists are @Ignore, so only JSON carries them
 * and a row loaded back from Room has them null. deviceId and parentId are Room columns with no
 * @Expose, so a Gson instance that requires @Expose leaves them out of JSON. checkVersion decides
 * whether the node applies to a device by comparing its version against the apiMin and apiMax
 * strings.
 */
package com.cybelia.hub.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybelia.hub.utils.Utils;

import java.io.Serializable;
import java.util.List;

@Entity(tableName = "Configuration")
public class Configuration implements Serializable {
	@PrimaryKey(autoGenerate = true) @SerializedName("id") private int id;
	@ColumnInfo(name = "device_id") private int deviceId;
	@ColumnInfo(name = "parent_id") private int parentId;
	@Expose @SerializedName("name") private MString name;
	@Expose @SerializedName("description") private MString description;
	@Expose @SerializedName("icon") private String icon;
	@Expose @SerializedName("alias") private MString alias;
	/**
	 * The initializer runs through the no-arg constructor, so the node stays visible when the JSON
	 * omits hidden.
	 */
	@Expose @SerializedName("hidden") private boolean hidden = false;
	@Expose @SerializedName("help") private MString help;
	@Expose @SerializedName("min_api") private String apiMin;
	@Expose @SerializedName("max_api") private String apiMax;

	@Ignore
	@Expose @SerializedName("fields") private List<Field> fields = null;
	@Ignore
	@Expose @SerializedName("sub_configurations") private List<Configuration> subConfigurations = null;

    public Configuration() {
    }

	/**
	 * -1 means the device version is unknown and accepts every node. Both bounds are inclusive
	 * after conversion through Utils.verToInt. For example, if the bounds convert to 3 and 5,
	 * device 6 is rejected by the maximum, device 2 by the minimum, and 3 through 5 pass.
	 */
	public boolean checkVersion(int deviceVersion) {
		if (deviceVersion == -1) return true;
		int aMin = Utils.verToInt(apiMin);
		int aMax = Utils.verToInt(apiMax);

		// A converted bound of 0 or less counts as absent, so a missing or unparsed limit never
		// excludes a device.
		if (aMax > 0 && aMax < deviceVersion) return false;
		if (aMin > 0 && aMin > deviceVersion) return false;
		return true;
	}

	public MString getAlias() {
		return alias;
	}

	public String getApiMax() {
		return apiMax;
	}

	public String getApiMin() {
		return apiMin;
	}

	public MString getDescription() {
		return description;
	}

	public int getDeviceId() {
		return deviceId;
	}

	public List<Field> getFields() {
		return fields;
	}

	public MString getHelp() {
		return help;
	}

	public String getIcon() {
		return icon;
	}

	public int getId() {
		return id;
	}

	public MString getName() {
		return name;
	}

	public int getParentId() {
		return parentId;
	}

	public List<Configuration> getSubConfigurations() {
		return subConfigurations;
	}

	/**
	 * Returns false both when the list is null and when it is empty.
	 */
	public boolean hasFields() {
		return fields != null && fields.size() > 0;
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setAlias(MString alias) {
		this.alias = alias;
	}

	public void setApiMax(String apiMax) {
		this.apiMax = apiMax;
	}

	public void setApiMin(String apiMin) {
		this.apiMin = apiMin;
	}

	public void setDescription(MString description) {
		this.description = description;
	}

	public void setDeviceId(int deviceId) {
		this.deviceId = deviceId;
	}

	public void setFields(List<Field> fields) {
		this.fields = fields;
	}

	public void setHelp(MString info) {
		this.help = info;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(MString name) {
		this.name = name;
	}

	public void setParentId(int parentId) {
		this.parentId = parentId;
	}

	public void setSubConfigurations(List<Configuration> subConfigurations) {
		this.subConfigurations = subConfigurations;
	}

	/**
	 * hidden, help, apiMin and apiMax are left out of this text.
	 */
	@Override
	public String toString() {
		return "Configuration{" +
				"id=" + id +
				", deviceId=" + deviceId +
				", parentId=" + parentId +
				", name='" + name + '\'' +
				", description='" + description + '\'' +
				", icon='" + icon + '\'' +
				", alias='" + alias + '\'' +
				", fields=" + fields +
				", subConfigurations=" + subConfigurations +
				'}';
	}
}
