/*
 * Room entity and Gson model for a user-defined control on a device. Its type is one of the Type
 * codes, and the command strings, colours, position, range and unit shape how it is shown and
 * used. value holds the last known state as text. setValueCheck is the validating way to change
 * it, and it accepts only numbers within min and max for the numeric types. getCommandConfig maps
 * a type code to five flags for callers to read.
 */
package com.cybelia.hub.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ibm.icu.text.SimpleDateFormat;
import com.cybelia.hub.utils.Utils;

import java.sql.Date;

@Entity(tableName = "CustomCommand")
public class CustomCommand {
	@PrimaryKey(autoGenerate = true) private int id;
	@ColumnInfo(name = "device_id") private int deviceId;
	@Expose private MString name = new MString();
	@Expose @ColumnInfo(name = "icon") private int icon;
	@Expose @ColumnInfo(name = "type") private int type;
	@Expose @SerializedName("keep_history") @ColumnInfo(name = "keep_history") private boolean keepHistory = false;
	@Expose @ColumnInfo(name = "command") private String command = "";
	@Expose @SerializedName("set_command") @ColumnInfo(name = "set_command") private String sCommand = "";
	@Expose @SerializedName("reset_command") @ColumnInfo(name = "reset_command") private String rsCommand = "";
	@Expose @ColumnInfo(name = "color_start") private int color_start;
	@Expose @ColumnInfo(name = "color_end") private int color_end;
	@Expose @ColumnInfo(name = "position") private int position;
	/**
	 * min and max start at the full int range, so a numeric command accepts any value until limits
	 * are set.
	 */
	@Expose @ColumnInfo(name = "min") private int min = Integer.MIN_VALUE;
	@Expose @ColumnInfo(name = "max") private int max = Integer.MAX_VALUE;
	@Expose @ColumnInfo(name = "unit") private String unit = "";
	@Expose @ColumnInfo(name = "timestamp") private long timestamp;
	/**
	 * value is runtime state and not exposed to JSON; it is empty until a value is set.
	 */
	@ColumnInfo(name = "value") private String value = "";
	/**
	 * idTab carries no annotation, yet Room still stores it as a column under its field name,
	 * while it is absent from exposed JSON.
	 */
	private int idTab;

    /**
     * Returns a new five-element array on each call, so callers may change it freely; the meaning
     * of each position is defined by the code that reads it. The parameter is a byte while the
     * type field is an int, so callers narrow the stored type first.
     */
    public static boolean[] getCommandConfig(byte type) {
        switch (type) {
            case Type.BUTTON:
				return new boolean[]{false, true, false, false, false};
            case Type.BUTTON_STATUS:
				return new boolean[]{true, true, false, false, false};
            case Type.ICON_BUTTON:
				return new boolean[]{false, true, false, false, false};
            case Type.ICON_BUTTON_STATUS:
				return new boolean[]{true, true, false, false, false};
            case Type.SWITCH:
				return new boolean[]{false, true, true, false, false};
            case Type.SWITCH_STATUS:
				return new boolean[]{true, true, true, false, false};
            case Type.BUTTON_RF:
				return new boolean[]{false, false, false, false, false};
            case Type.BUTTON_IR:
				return new boolean[]{false, false, false, false, false};
            case Type.STATUS:
				return new boolean[]{true, false, false, false, false};
            case Type.STATUS_TEXT:
				return new boolean[]{true, true, true, false, false};
            case Type.TIME_PICKER:
				return new boolean[]{true, true, false, false, false};
            case Type.MAP:
				return new boolean[]{true, false, false, false, false};
            case Type.NUMERIC:
            // The two numeric types share one configuration through the fall-through.
            case Type.NUMERIC_SLIDER:
				return new boolean[]{true, true, false, true, true};
			// Any code not listed, including 0, turns on all five flags.
			default:
				return new boolean[]{true, true, true, true, true};
        }
    }

	public int getColor_end() {
		return color_end;
	}

	public int getColor_start() {
		return color_start;
	}

	public String getCommand() {
		return command;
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

	public int getIdTab() {
		return idTab;
	}

	/**
	 * The ICU pattern "H:m" does not zero-pad, so a time of 09:05 renders as "9:5", in the default
	 * time zone.
	 */
	public String getLastUpdateTime() {
		return new SimpleDateFormat("H:m").format(new Date(timestamp));
	}

	public int getMax() {
		return max;
	}

	public int getMin() {
		return min;
	}

	public MString getName() {
		return name;
	}

	public int getPosition() {
		return position;
	}

	public String getRsCommand() {
		return rsCommand;
	}

	public String getSCommand() {
		return sCommand;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public int getType() {
		return type;
	}

	public String getUnit() {
		return unit;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Returns 0 for an empty, null or non-numeric value, because parseFloat throws and the
	 * exception is swallowed, so a real zero cannot be told apart from a failure.
	 */
	public float getValueAsFloat() {
		try {
			return Float.parseFloat(value);
		} catch (Exception ignored) {
		}
		return 0;
	}

	/**
	 * getsCommand and getSCommand return the same field, as do setsCommand and setSCommand.
	 */
	public String getsCommand() {
		return sCommand;
	}

	public boolean isKeepHistory() {
		return keepHistory;
	}

	public void setColor_end(int color_end) {
		this.color_end = color_end;
	}

	public void setColor_start(int color_start) {
		this.color_start = color_start;
	}

	public void setCommand(String command) {
		this.command = command;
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

	public void setIdTab(int tabCuId) {
		this.idTab = tabCuId;
	}

	public void setKeepHistory(boolean keepHistory) {
		this.keepHistory = keepHistory;
	}

	public void setMax(int max) {
		this.max = max;
	}

	public void setMin(int min) {
		this.min = min;
	}

	public void setName(MString name) {
		this.name = name;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setRsCommand(String rsCommand) {
		this.rsCommand = rsCommand;
	}

	public void setSCommand(String sCommand) {
		this.sCommand = sCommand;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * The input passes through Utils.arabicToDecimal before parsing, and the converted string is
	 * what gets stored. For types other than NUMERIC and NUMERIC_SLIDER the method always returns
	 * false and leaves value unchanged. The range check is inclusive. With min 0 and max 100, "50"
	 * is stored and returns true, while "150" and "abc" return false.
	 */
	public boolean setValueCheck(String value) {
		value = Utils.arabicToDecimal(value);
		if (this.type == Type.NUMERIC || this.type == Type.NUMERIC_SLIDER) {
			try {
				float val = Float.parseFloat(value);
				if (min <= val && val <= max) {
					this.value = value;
					return true;
				}
			} catch (Exception ignored) {
			}
		}
		return false;
	}

	public void setsCommand(String sCommand) {
		this.sCommand = sCommand;
	}

	@Override
    public String toString() {
        return "CustomCommand{" +
                "id=" + id +
                ", deviceId=" + deviceId +
                ", name='" + name + '\'' +
                ", icon=" + icon +
                ", type=" + type +
                ", command='" + command + '\'' +
                ", sCommand='" + sCommand + '\'' +
                ", rsCommand='" + rsCommand + '\'' +
                ", value='" + value + '\'' +
                ", position=" + position +
                ", min=" + min +
                ", max=" + max +
                ", unit='" + unit + '\'' +
                ", idTab=" + idTab +
                '}';
    }

	/**
	 * Type codes are bytes grouped by tens (buttons 1 to 6, switches 10 and 11, status 20 and 21,
	 * numeric 30 and 31, time 40, map 100), and they are stored in CustomCommand's int type field.
	 */
	public static class Type {
		public static final byte BUTTON = 1;
		public static final byte ICON_BUTTON = 2;
		public static final byte ICON_BUTTON_STATUS = 3;
		public static final byte BUTTON_STATUS = 4;
		public static final byte BUTTON_RF = 5;
		public static final byte BUTTON_IR = 6;
		public static final byte STATUS = 20;
		public static final byte STATUS_TEXT = 21;
		public static final byte SWITCH = 10;
		public static final byte SWITCH_STATUS = 11;
		public static final byte NUMERIC = 30;
		public static final byte NUMERIC_SLIDER = 31;
		public static final byte TIME_PICKER = 40;
		public static final byte MAP = 100;
	}
}
