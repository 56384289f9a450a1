/*
 * Describes one configurable setting that Gson reads from JSON and Room stores in the Fields
 * table, and turns its value into command text. A plain key gives a "key=value" line. A key
 * containing "=" is a multi-line format template whose first line Scanf scans to pull arguments
 * out of the value and String.format fills to put them back. getEditableValue reads only the first
 * template argument, setEditableValue rebuilds the value around new text, and buildCommandText
 * emits the whole text. Options and nlcCache are kept out of the Fields row, so Room does not load
 * them with it.
 */
package com.cybelia.hub.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybelia.hub.utils.Scanf;
import com.cybelia.hub.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import timber.log.Timber;

@Entity(tableName = "Fields")
public class Field implements Serializable {
    
    @Expose
    @SerializedName("alias")
    private MString alias;
    @Expose
    @SerializedName("max_api")
    private String apiMax;
    @Expose
    @SerializedName("min_api")
    private String apiMin;
    
    /**
     * buildCommandText uses this in place of the value for hidden fields or an empty template
     * value. setEditableValue falls back to it before retrying a failed rebuild.
     */
    @ColumnInfo(name = "default_value")
    @Expose
    @SerializedName("default_value")
    private String defaultValue = "";
    @Expose
    @SerializedName("description")
    private MString description;
    @Expose
    @SerializedName("hidden")
    private boolean hidden = false;
    @Expose
    @SerializedName("icon")
    private String icon;
    @SerializedName("id")
    @PrimaryKey(autoGenerate = true)
    private int id;
    @Expose
    @SerializedName("key")
    private String key;
    
    @Expose
    @SerializedName("readonly")
    private boolean readonly = false;
    @Expose
    @SerializedName("confirm")
    private boolean confirm = false;
    /**
     * Neither stored by Room nor marked for Gson exposure; it starts as an empty list.
     */
    @Ignore
    private List<NLC> nlcCache = new ArrayList<>();
    /**
     * Starts at Integer.MIN_VALUE, and max starts at Integer.MAX_VALUE, so bounds that are never
     * set span the whole int range.
     */
    @Expose
    @SerializedName("min")
    private int min = Integer.MIN_VALUE;
    @Expose
    @SerializedName("max")
    private int max = Integer.MAX_VALUE;
    @Expose
    @SerializedName("name")
    private MString name;
    @SerializedName("page_id")
    private int pageId;
    
    /**
     * Kept out of the Fields row; Option rows in configuration_field_options carry their own
     * field_id instead.
     */
    @Expose
    @SerializedName("options")
    @Ignore
    private List<Option> options = new ArrayList<>();
    
    /**
     * Holds one of the TYPE codes; getValue, buildCommandText, getRefreshKeys and the is-type
     * checks branch on it.
     */
    @Expose
    @SerializedName("type")
    private int type;
    @ColumnInfo(name = "update_timestamp")
    private long updateTimestamp;
    
    /**
     * After setEditableValue on a template key, this holds formatted template text rather than the
     * bare input.
     */
    @SerializedName("value")
    private String value = "";
    
    /**
     * Formats the key once with the new text and once with the first argument scanned from the
     * current value, and applies Scanf.changeSign to both results. It then scans every argument
     * from the current value with the old signed pattern and formats them into the new signed
     * pattern. Any scan or format failure throws, including a null first scan caught by
     * requireNonNull, and setEditableValue handles that.
     */
    private String buildValueWithNewParams(String newText) throws Exception {
        Timber.d("key: %s", getKey());
        Timber.d("default value: %s", getKey());
        Timber.d("value: %s", getValue());
        newText = String.format(Locale.ENGLISH, getKey(), Scanf.Companion.scanTypes(getKey(), newText));
        Object[] oldArgs = Scanf.Companion.scan(Utils.getLine(getValue(), 0), Utils.getLine(getKey(), 0));
        String old = String.format(Locale.ENGLISH, getKey(),
                Scanf.Companion.scanTypes(getKey(), String.valueOf(Objects.requireNonNull(oldArgs)[0])));
        String old_sign;
        String new_sign;
        Timber.d("old: %s, new: %s", old, newText);
        new_sign = Scanf.Companion.changeSign(newText);
        old_sign = Scanf.Companion.changeSign(old);
        Timber.d("old: %s, new: %s", old_sign, new_sign);
        Object[] args = Scanf.Companion.scan(Utils.getLine(getValue(), 0), Utils.getLine(old_sign, 0));
        Timber.d(Arrays.toString(args));
        newText = String.format(Locale.ENGLISH, new_sign, args);
        Timber.d("str: %s", newText);
        
        return newText;
    }
    
    /**
     * Returns the text to send for this field; it ends in a newline except for the empty result
     * given to action and remote buttons. Hidden fields send the default value. A plain key gives
     * "key=value\n", so key "speed" with value "5" gives "speed=5\n". A template key returns its
     * value, or the default when Utils.lc of the value is 0. When Utils.lc of the key exceeds that
     * of the value, the missing key lines are formatted and appended.
     */
    public String buildCommandText() {
        String result = getValue();
        if (hidden) {
            result = getDefaultValue();
        } else if (isActionButton() || type == TYPE.REMOTE_BUTTON) {
            return "";
        }
        if (getKey().contains("=")) {
            int multiText = Utils.lc(getKey());
            int multiValue = Utils.lc(getValue());
            if (multiValue == 0) {
                result = getDefaultValue();
            } else if (multiText > multiValue) {
                String purpose;
                try {
                    // If the value's first line cannot be scanned, the default value's first line
                    // supplies the argument; a failure there is not caught and leaves this method.
                    purpose = String.valueOf(Scanf.Companion.scan(Utils.getLine(getValue(), 0),
                            Utils.getLine(getKey(), 0))[0]);
                } catch (Exception e) {
                    purpose = String.valueOf(Scanf.Companion.scan(Utils.getLine(getDefaultValue(), 0),
                            Utils.getLine(getKey(), 0))[0]);
                }
                String[] keys = getKey().split("\n");
                for (int i = multiValue; i < multiText; i++) {
                    result += "\n"
                            + String.format(Locale.ENGLISH, keys[i],
                                            Scanf.Companion.scanTypes(keys[i], purpose));
                }
            }
            // Template text is returned as built, with a newline added only when it is missing.
            return result.endsWith("\n") ? result : result + "\n";
        }
        return String.format(Locale.ENGLISH, "%s=%s\n", getKey(), result);
    }
    
    /**
     * Reports whether this field applies to the given API version, and -1 accepts every field.
     * Both bounds go through Utils.verToInt, and a result of 0 or less counts as no bound. If the
     * bounds convert to 3 and 5, versions 3 to 5 pass, 6 fails the max check and 2 fails the min
     * check.
     */
    public boolean checkVersion(int apiVersion) {
        if (apiVersion == -1) {
            return true;
        }
        int ver_min = Utils.verToInt(apiMin);
        int ver_max = Utils.verToInt(apiMax);
        if (ver_max > 0 && ver_max < apiVersion) return false;
        return ver_min <= 0 || ver_min <= apiVersion;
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
    
    public String getDefaultValue() {
        return defaultValue;
    }
    
    public MString getDescription() {
        return description;
    }
    
    /**
     * Plain keys return the stored value. Template keys return only the first argument scanned
     * from the value's first line against the key's first line. They return "" when the scan
     * throws or finds nothing.
     */
    public String getEditableValue() {
        String str = getValue();
        if (getKey().contains("=")) {
            try {
                Object[] vals = Scanf.Companion.scan(Utils.getLine(getValue(), 0), Utils.getLine(getKey(), 0));
                if (vals.length > 0) return String.valueOf(vals[0]);
            } catch (Exception e) {
                Timber.e(e);
            }
            str = "";
        }
        return str;
    }
    
    /**
     * Integer.decode accepts decimal, 0x or # hex and leading-zero octal, so "255" and "0xff" both
     * give "0xff". Unparsable text gives "".
     */
    public String getHexValue() {
        String result = "";
        try {
            result = "0x" + Integer.toHexString(Integer.decode(getEditableValue()));
        } catch (Exception ignored) {
        }
        return result;
    }
    
    public String getIcon() {
        return icon;
    }
    
    public int getId() {
        return id;
    }
    
    /**
     * Decodes like getHexValue, so "0x1F" gives 31 and "010" gives 8; unparsable text gives 0.
     */
    public int getIntValue() {
        int result = 0;
        try {
            result = Integer.decode(getEditableValue());
        } catch (Exception ignored) {
        }
        return result;
    }
    
    public String getKey() {
        return key;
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
    
    public List<NLC> getNlcCache() {
        return nlcCache;
    }
    
    public List<Option> getOptions() {
        return options;
    }
    
    public int getPageId() {
        return pageId;
    }
    
    /**
     * A remote button refreshes its whole first key line. Every other type takes the text before
     * the first "=" on each key line, so "temp=%d\nmode=%s" gives [temp, mode]. A line that is
     * only "=" splits to nothing and is skipped.
     */
    public String[] getRefreshKeys() {
        if (getType() == TYPE.REMOTE_BUTTON) {
            return new String[]{getKey().split("\n")[0]};
        }
        String[] lines = key.split("\n");
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < lines.length; i++) {
            String[] keyArr = lines[i].split("=");
            if (keyArr.length > 0) {
                keys.add(keyArr[0]);
            }
        }
        return keys.toArray(new String[0]);
    }
    
    public int getType() {
        return type;
    }
    
    public long getUpdateTimestamp() {
        return updateTimestamp;
    }
    
    /**
     * The two optional types read a null or empty value as "0", and every other type reads null as
     * "".
     */
    public String getValue() {
        boolean isOptional = getType() == TYPE.OPTIONAL_MULTI_SELECT || getType() == TYPE.OPTIONAL;
        if (isOptional) {
            return (value != null && !value.isEmpty()) ? value : "0";
        } else {
            return value == null ? "" : value;
        }
    }
    
    public boolean isActionButton() {
        return type == 8;
    }
    
    public boolean isConfirm() {
        return confirm;
    }
    
    public boolean isHidden() {
        return hidden;
    }
    
    public boolean isReadonly() {
        return readonly;
    }
    
    /**
     * 6 and 7 are TYPE.OPTIONAL and TYPE.OPTIONAL_MULTI_SELECT, the same pair getValue tests by
     * name.
     */
    public boolean isTypeOptional() {
        return type == 6 || type == 7;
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

    /**
     * Goes through setEditableValue, so on a template key the hex text is put through the
     * template; 255 is written as "0xff".
     */
    public void setAsHexValue(int int_value) {
        setEditableValue("0x" + Integer.toHexString(int_value));
    }
    
    public void setConfirm(boolean confirm) {
        this.confirm = confirm;
    }
    
    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }
    
    public void setDescription(MString description) {
        this.description = description;
    }
    
    /**
     * Plain keys store newValue unchanged. Template keys store the text rebuilt by
     * buildValueWithNewParams.
     */
    public void setEditableValue(String newValue) {
        String val = newValue;
        if (getKey().contains("=")) {
            try {
                val = buildValueWithNewParams(val);
            } catch (Exception e) {
                Timber.e(e);
                // retry on top of the default value; keep the default if that fails too
                value = this.getDefaultValue();
                try {
                    val = buildValueWithNewParams(val);
                } catch (Exception e1) {
                    return;
                }
            }
        }
        value = val;
    }
    
    public void setHidden(boolean hide) {
        this.hidden = hide;
    }
    
    public void setIcon(String icon) {
        this.icon = icon;
    }
    
    public void setId(int id) {
        this.id = id;
    }
    
    public void setKey(String key) {
        this.key = key;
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
    
    public void setNlcCache(List<NLC> nlcCache) {
        this.nlcCache = nlcCache;
    }
    
    public void setOptions(List<Option> options) {
        this.options = options;
    }
    
    public void setPageId(int pageId) {
        this.pageId = pageId;
    }
    
    public void setReadonly(boolean readonly) {
        this.readonly = readonly;
    }
    
    public void setType(int type) {
        this.type = type;
    }
    
    public void setUpdateTimestamp(long timestamp) {
        this.updateTimestamp = timestamp;
    }
    
    /**
     * Stores the raw text without any template handling, unlike setEditableValue.
     */
    public void setValue(String value) {
        this.value = value;
    }
    
    @Override
    public String toString() {
        return "Field{" +
                "id=" + id +
                ", pageId=" + pageId +
                ", key='" + key + '\'' +
                ", name='" + name + '\'' +
                ", type=" + type +
                ", value='" + value + '\'' +
                '}';
    }
    
    /**
     * Type codes for the int type field; even the two-digit codes 61 and 81 fit in a byte.
     */
    public static class TYPE {
        
        public final static byte ACTION_BUTTON = 8;
        public final static byte BOOLEAN = 1;
        public final static byte DATE = 5;
        public final static byte NUMBER = 2;
        public final static byte OPTIONAL = 6;
        public final static byte OPTIONAL_MULTI_SELECT = 7;
        public final static byte OPTIONAL_SENSOR_NAME = 61;
        public final static byte REMOTE_BUTTON = 81;
        public final static byte STRING = 3;
        public final static byte STRING_MULTI_COMMAND = 31;
        public final static byte STRING_MULTI_COMMAND_WITH_FIXED_CMD = 32;
        public final static byte TIME = 4;
    }
}
