/*
 * Describes a kind of device. Room keeps its scalar fields in the DeviceType table. The lists of
 * outputs, inputs, analog channels, sensors, specifications, configurations and tabs, along with
 * the linked device, are marked @Ignore; they exist only after Gson fills them from JSON or a
 * setter assigns them. supportedProtocols is mirrored into the supportedProtocolsCache column as a
 * comma-separated string, and the getters and setters of that pair fill whichever side is empty
 * from the other. hasSupportedProtocol answers from the list and falls back to decoding type
 * through Device's feature helpers. minify, deleteTabs and hideTabs change the object in place.
 */
package com.cybelia.hub.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Entity(tableName = "DeviceType")
public class DeviceType implements Serializable {

    @PrimaryKey(autoGenerate = true)
    private int id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("type")
    private int type;
    @Expose
    @SerializedName("primary_icon")
    private String primaryIcon;
    @Expose
    @SerializedName("secondary_icon")
    private String secondaryIcon;
    @Expose
    @SerializedName("relays")
    @Ignore
    private List<DOutput> dOutputs;
    @Expose
    @SerializedName("inputs")
    @Ignore
    private List<DInput> dInputs;
    @Expose
    @SerializedName("adcs")
    @Ignore
    private List<DAdc> dAdcs;
    @Expose
    @SerializedName("sensors")
    @Ignore
    private List<DSensor> dSensors;
    @Expose
    @SerializedName("description")
    private MString description;
    @Expose
    @SerializedName("image_link")
    private String imageLink;
    @Expose
    @SerializedName("supports_ioExtend")
    @ColumnInfo(name = "supports_ioExtend")
    private int supports_ioExtend = 0;
    @Expose
    @SerializedName("supported_protocols")
    @Ignore
    private List<Integer> supportedProtocols = new ArrayList<>();
    @Expose
    @SerializedName("specifications")
    @Ignore
    private List<Specification> specifications = new ArrayList<>();
    @Expose
    @SerializedName("configurations")
    @Ignore
    private List<Configuration> configurations = new ArrayList<>();
    @Expose
    @SerializedName("tabs")
    @Ignore
    private List<Tab> tabs = new ArrayList<>();
    @Expose
    @SerializedName("index")
    private int index;

    @Expose
    @SerializedName("device")
    @Ignore
    private Device device;

    /**
     * The only stored form of supportedProtocols, so [1, 3] is kept as "1,3". Room reads and
     * writes this private field through its getter and setter, which keep it in step with the
     * list.
     */
    @ColumnInfo(name = "supported_protocols_cache")
    private String supportedProtocolsCache;

    private static final String SUPPORTED_PROTOCOLS_DELIMITER = ",";

    /**
     * Joins the codes with commas, so [2, 4] becomes "2,4". A null or empty list gives null, which
     * leaves the column empty.
     */
    private static String serializeSupportedProtocols(List<Integer> protocols) {
        if (protocols == null || protocols.isEmpty()) return null;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < protocols.size(); i++) {
            if (i > 0) sb.append(SUPPORTED_PROTOCOLS_DELIMITER);
            sb.append(protocols.get(i));
        }
        return sb.toString();
    }

    /**
     * Never returns null. Blank input gives an empty list, and each piece is trimmed, with blank
     * or non-numeric pieces silently skipped, so " 1, x,3" yields [1, 3].
     */
    private static List<Integer> deserializeSupportedProtocols(String value) {
        List<Integer> result = new ArrayList<>();
        if (value == null || value.trim().isEmpty()) return result;
        String[] parts = value.split(SUPPORTED_PROTOCOLS_DELIMITER);
        for (String part : parts) {
            if (part == null) continue;
            String trimmed = part.trim();
            if (trimmed.isEmpty()) continue;
            try {
                result.add(Integer.parseInt(trimmed));
            } catch (NumberFormatException ignored) {
            }
        }
        return result;
    }

    /**
     * Codes 1 to 4 match both the deviceType values set by the Device factories and the protocol
     * codes that hasSupportedProtocol accepts.
     */
    public static class Type {
        public static final int SMS = 1;
        public static final int ETHERNET = 2;
        public static final int CLOUD = 3;
        public static final int BLUETOOTH = 4;
        public static final int TOUCH_SWITCH = 10;
        public static final int SMART_SWITCH = 11;
        public static final int USB = 9999;
        public static final int IMPORT = 10000;
        public static final int CATEGORY_CONTROLLERS = 100;
        public static final int CATEGORY_ELECTRICAL = 200;
        public static final int CATEGORY_MISCELLANEOUS = 300;

        public static boolean isControllerCategory(int type) {
            return type == Type.SMS || type == Type.ETHERNET ||
                    type == Type.CLOUD || type == Type.BLUETOOTH;
        }

        /**
         * Any type from 10 to 19 inclusive qualifies, which already covers TOUCH_SWITCH (10) and
         * SMART_SWITCH (11).
         */
        public static boolean isElectricalCategory(int type) {
            return type >= 10 && type <= 19 || type == TOUCH_SWITCH || type == SMART_SWITCH;
        }

        public static boolean isMiscellaneousCategory(int type) {
            return type == IMPORT || type == USB;
        }
    }

    /**
     * Removes each tab whose isRemovable() differs from the argument and keeps those that match
     * it. Example: with tabs [A removable, B not removable, C removable], deleteTabs(true)
     * collects index 1 and leaves [A, C], while deleteTabs(false) collects 0 and 2 and leaves [B].
     */
    public void deleteTabs(boolean isRemovable) {
        if (tabs != null && !tabs.isEmpty()) {
            List<Integer> indexes = new ArrayList<>();
            for (int i = 0; i < tabs.size(); i++) {
                if(isRemovable == !tabs.get(i).isRemovable())
                    indexes.add(i);
            }
            // Indexes are removed from last to first, so an earlier removal never shifts a
            // position still waiting to be removed.
            for (int i = indexes.size() - 1; i >= 0; i--) {
                // intValue() makes this call remove(int), which removes by position. Passing the
                // Integer would call remove(Object) and look for an equal element in a list of
                // Tab.
                tabs.remove(indexes.get(i).intValue());
            }
        }
    }

    public List<Configuration> getConfigurations() {
        return configurations;
    }

    public MString getDescription() {
        return description;
    }

    public Device getDevice() {
        return device;
    }

    public int getId() {
        return id;
    }

    public String getImageLink() {
        return imageLink;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public String getPrimaryIcon() {
        return primaryIcon;
    }

    public String getSecondaryIcon() {
        return secondaryIcon;
    }

    public List<Specification> getSpecifications() {
        return specifications;
    }

    /**
     * Rebuilds the list from the cache when the list is null or empty, and never returns null. The
     * returned list is the live field, so a caller that changes it changes this object.
     */
    public List<Integer> getSupportedProtocols() {
        if ((supportedProtocols == null || supportedProtocols.isEmpty()) &&
                supportedProtocolsCache != null && !supportedProtocolsCache.isEmpty()) {
            supportedProtocols = deserializeSupportedProtocols(supportedProtocolsCache);
        }
        if (supportedProtocols == null) {
            supportedProtocols = new ArrayList<>();
        }
        return supportedProtocols;
    }


    /**
     * Serializes the list only while the cache is null or empty. That case covers an object Gson
     * has filled from JSON, since Gson sets the list field directly. Once the cache holds text, it
     * is returned as is, even if the list was later changed in place; only the setters rewrite it.
     */
    public String getSupportedProtocolsCache() {
        if ((supportedProtocolsCache == null || supportedProtocolsCache.isEmpty()) &&
                supportedProtocols != null && !supportedProtocols.isEmpty()) {
            supportedProtocolsCache = serializeSupportedProtocols(supportedProtocols);
        }
        return supportedProtocolsCache;
    }

    public int getSupports_ioExtend() {
        return supports_ioExtend;
    }

    public List<Tab> getTabs() {
        return tabs;
    }

    public int getType() {
        return type;
    }

    public List<DAdc> getdAdcs() {
        return dAdcs;
    }

    public List<DInput> getdInputs() {
        return dInputs;
    }

    public List<DOutput> getdOutputs() {
        return dOutputs;
    }

    public List<DSensor> getdSensors() {
        return dSensors;
    }

    public boolean hasBluetoothProtocol() {
        return hasSupportedProtocol(4);
    }

    public boolean hasCloudProtocol() {
        return hasSupportedProtocol(3);
    }

    public boolean hasEthernetProtocol() {
        return hasSupportedProtocol(2);
    }

    public boolean hasSmsProtocol() {
        return hasSupportedProtocol(1);
    }

    /**
     * A non-empty list decides on its own: with supportedProtocols [2], SMS is false even if the
     * bits of type include SMS. When falling back to type, any code other than 1 to 4 returns
     * false.
     */
    public boolean hasSupportedProtocol(int protocol) {
        List<Integer> protocols = getSupportedProtocols();
        if (protocols != null && !protocols.isEmpty()) {
            return protocols.contains(protocol);
        }
        // no explicit protocol list: fall back to the flags encoded in the type
        switch (protocol) {
            case 1:
                return Device.hasSmsFeature(type);
            case 2:
                return Device.hasEthFeature(type);
            case 3:
                return Device.hasCloudFeature(type);
            case 4:
                return Device.hasBluetoothFeature(type);
        }
        return false;
    }

    public boolean hasTab(int tabType) {
        if (tabs == null || tabs.isEmpty())
            return false;
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).getTabType() == tabType)
                return true;
        }
        return false;
    }

    /**
     * Picks tabs by the same rule as deleteTabs but only hides them, so positions in the list stay
     * unchanged.
     */
    public void hideTabs(boolean isRemovable) {
        if (tabs != null && !tabs.isEmpty()) {
            for (int i = 0; i < tabs.size(); i++) {
                if (isRemovable == !tabs.get(i).isRemovable())
                    tabs.get(i).setVisible(false);
            }
        }
    }

    /**
     * Clears the nested lists on this same object and returns it rather than a copy. Afterwards
     * getTabs, getSpecifications, getConfigurations, getdOutputs and the other list getters return
     * null, hasTab returns false, and deleteTabs and hideTabs do nothing. supportedProtocols and
     * device are kept.
     */
    public DeviceType minify() {
        specifications = null;
        configurations = null;
        tabs = null;
        dOutputs = null;
        dInputs = null;
        dSensors = null;
        dAdcs = null;
        return this;
    }

    public void setConfigurations(List<Configuration> configurations) {
        this.configurations = configurations;
    }

    public void setDescription(MString description) {
        this.description = description;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrimaryIcon(String primaryIcon) {
        this.primaryIcon = primaryIcon;
    }

    public void setSecondaryIcon(String secondaryIcon) {
        this.secondaryIcon = secondaryIcon;
    }

    public void setSpecifications(List<Specification> specifications) {
        this.specifications = specifications;
    }

    /**
     * Stores a copy, so later changes to the caller's list have no effect here. null becomes an
     * empty list, and the cache is recomputed, ending up null for an empty list.
     */
    public void setSupportedProtocols(List<Integer> supportedProtocols) {
        if (supportedProtocols == null) {
            this.supportedProtocols = new ArrayList<>();
        } else {
            this.supportedProtocols = new ArrayList<>(supportedProtocols);
        }
        this.supportedProtocolsCache = serializeSupportedProtocols(this.supportedProtocols);
    }

    /**
     * Keeps the raw string but re-parses it into supportedProtocols only when the list is empty,
     * so a list that is already filled wins over a differing cache value.
     */
    public void setSupportedProtocolsCache(String supportedProtocolsCache) {
        this.supportedProtocolsCache = supportedProtocolsCache;
        if ((supportedProtocols == null || supportedProtocols.isEmpty()) &&
                supportedProtocolsCache != null && !supportedProtocolsCache.isEmpty()) {
            supportedProtocols = deserializeSupportedProtocols(supportedProtocolsCache);
        }
    }

    public void setSupports_ioExtend(int supports_ioExtend) {
        this.supports_ioExtend = supports_ioExtend;
    }

    public void setTabs(List<Tab> tabs) {
        this.tabs = tabs;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setdAdcs(List<DAdc> dAdcs) {
        this.dAdcs = dAdcs;
    }

    public void setdInputs(List<DInput> dInputs) {
        this.dInputs = dInputs;
    }

    public void setdOutputs(List<DOutput> dOutputs) {
        this.dOutputs = dOutputs;
    }

    public void setdSensors(List<DSensor> dSensors) {
        this.dSensors = dSensors;
    }

    @Override
    public String toString() {
        return "DeviceType{" +
                "name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", primaryIcon='" + primaryIcon + '\'' +
                ", secondaryIcon='" + secondaryIcon + '\'' +
                ", relays=" + dOutputs +
                ", inputs=" + dInputs +
                ", adcs=" + dAdcs +
                ", sensors=" + dSensors +
                ", description='" + description + '\'' +
                ", imageLink='" + imageLink + '\'' +
                ", specifications=" + specifications +
                '}';
    }
}
