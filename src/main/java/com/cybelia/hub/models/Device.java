/*
 * Describes one controller, stored by Room in the device table and filled from JSON by Gson.
 * deviceType selects the link: the factories set 1 for SMS, 2 for Ethernet, 3 for cloud and 4 for
 * Bluetooth, and each fills only the fields that link needs. The has…CommData checks decide
 * whether enough connection data is present, and getAddress uses them in a fixed order to choose
 * one address string. The static has…Feature helpers decode a numeric panel type into protocol
 * support, and DeviceType falls back on them when it has no explicit protocol list.
 */
package com.cybelia.hub.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "device")
public class Device implements java.io.Serializable {

    @PrimaryKey(autoGenerate = true)
    private int id;

    @Expose
    @ColumnInfo(name = "name")
    private String name;

    @Expose
    @ColumnInfo(name = "ip")
    private String ip;

    @Expose
    @ColumnInfo(name = "port")
    private int port;

    @Expose
    @ColumnInfo(name = "mac")
    private String mac;

    @Expose
    @SerializedName("sim_number")
    @ColumnInfo(name = "sim_number")
    private String simNumber;

    @Expose
    @ColumnInfo(name = "password")
    private String password;

    @Expose
    @SerializedName("serial_number")
    @ColumnInfo(name = "serial_number")
    private String serialNumber;

    @Expose
    @ColumnInfo(name = "cloud_password")
    private String cloudPassword;

    /**
     * The defaults of 16 outputs, 8 inputs and 4 analog channels apply to every new Device,
     * including those built by the factories, until a setter overwrites them.
     */
    @Expose
    @SerializedName("output_count")
    @ColumnInfo(name = "output_count")
    private int outputCount = 16;

    @Expose
    @SerializedName("input_count")
    @ColumnInfo(name = "input_count")
    private int inputCount = 8;

    @Expose
    @SerializedName("analog_count")
    @ColumnInfo(name = "analog_count")
    private int analogCount = 4;

    @Expose
    @SerializedName("device_type")
    @ColumnInfo(name = "device_type")
    private int deviceType;

    @ColumnInfo(name = "id_device_type")
    private int idDeviceType;

    @Ignore
    private DeviceType deviceTypeDetail;

    //create the empty Bluetooth controller
    public static Device createBluetoothDevice() {
        Device device = new Device();
        device.deviceType = 4;
        return device;
    }

    public static Device createBluetoothDevice(String name, String mac) {
        Device device = new Device();
        device.name = name;
        device.mac = mac;
        device.deviceType = 4;
        return device;
    }

    //create the empty cloud controller
    public static Device createCloudDevice() {
        Device device = new Device();
        device.deviceType = 3;
        return device;
    }

    /**
     * Puts the given password in password, but hasCloudCommData checks cloudPassword.
     * setCloudPassword is therefore still needed before getAddress returns the serial number.
     */
    public static Device createCloudDevice(String name, String serialNumber, String password) {
        Device device = new Device();
        device.name = name;
        device.serialNumber = serialNumber;
        device.password = password;
        device.deviceType = 3;
        return device;
    }

    //create the empty ethernet controller
    public static Device createEthernetDevice() {
        Device device = new Device();
        device.deviceType = 2;
        return device;
    }

    public static Device createEthernetDevice(String name, String ip, int port) {
        Device device = new Device();
        device.name = name;
        device.ip = ip;
        device.port = port;
        device.deviceType = 2;
        return device;
    }

    //create the empty sms controller
    public static Device createSmsDevice() {
        Device device = new Device();
        device.deviceType = 1;
        return device;
    }

    public static Device createSmsDevice(String name, String simNumber) {
        Device device = new Device();
        device.name = name;
        device.simNumber = simNumber;
        device.deviceType = 1;
        return device;
    }

    /**
     * Tries cloud first, then Ethernet, then SMS, and returns the first one with complete data, or
     * an empty string if none has it; deviceType is not consulted. For example, a device with a
     * SIM number and an ip but port 0 fails the Ethernet check and returns the SIM number.
     */
    public String getAddress() {
        if (hasCloudCommData()) return serialNumber;
        if (hasEthCommData()) return ip + ":" + port;
        if (hasSmsCommData()) return simNumber;
        return "";
    }

    public int getAnalogCount() {
        return analogCount;
    }

    public String getCloudPassword() {
        return cloudPassword;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public DeviceType getDeviceTypeDetail() {
        return deviceTypeDetail;
    }

    public int getId() {
        return id;
    }

    public int getIdDeviceType() {
        return idDeviceType;
    }

    public int getInputCount() {
        return inputCount;
    }

    public String getIp() {
        return ip;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public int getOutputCount() {
        return outputCount;
    }

    public String getPassword() {
        return password;
    }

    public int getPort() {
        return port;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getSimNumber() {
        return simNumber;
    }

    public boolean hasCloudCommData() {
        return serialNumber != null && !serialNumber.isEmpty() && cloudPassword != null && !cloudPassword.isEmpty();
    }

    /**
     * A port of 0 or below counts as missing, so an ip alone is not enough.
     */
    public boolean hasEthCommData() {
        return ip != null && !ip.isEmpty() && port > 0;
    }

    public boolean hasSmsCommData() {
        return simNumber != null && !simNumber.isEmpty();
    }

    public void setAnalogCount(int analogCount) {
        this.analogCount = analogCount;
    }

    public void setCloudPassword(String cloudPassword) {
        this.cloudPassword = cloudPassword;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceTypeDetail(DeviceType deviceTypeDetail) {
        this.deviceTypeDetail = deviceTypeDetail;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdDeviceType(int idDeviceType) {
        this.idDeviceType = idDeviceType;
    }

    public void setInputCount(int inputCount) {
        this.inputCount = inputCount;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOutputCount(int outputCount) {
        this.outputCount = outputCount;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSimNumber(String simNumber) {
        this.simNumber = simNumber;
    }

    @Override
    public String toString() {
        return "Device{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", ip='" + ip + '\'' +
                ", port=" + port +
                ", mac='" + mac + '\'' +
                ", simNumber='" + simNumber + '\'' +
                ", serialNumber='" + serialNumber + '\'' +
                ", password='" + password + '\'' +
                ", deviceType=" + deviceType +
                '}';
    }

    //panel types above 3 carry their supported protocols as bit flags
    public static boolean hasBluetoothFeature(int panelType) {
        return ((panelType >> 4) & 1) == 1;
    }

    /**
     * Above 3, bit 5 (value 32) decides; at 3 or below, only type 3 has cloud. For example, 44 is
     * 32+8+4, so cloud, Ethernet and SMS are on and Bluetooth (16) is off.
     */
    public static boolean hasCloudFeature(int panelType) {
        if (panelType > 3) {
            int protocolDigit = ((panelType >> 5) & 1);
            return protocolDigit == 1;
        }
        return panelType > 2;
    }

    /**
     * Above 3, bit 3 (value 8) decides; at 3 or below, types 2 and 3 have Ethernet.
     */
    public static boolean hasEthFeature(int panelType) {
        if (panelType > 3) {
            int protocolDigit = ((panelType >> 3) & 1);
            return protocolDigit == 1;
        }
        return panelType > 1;
    }

    /**
     * Above 3, bit 2 (value 4) decides, so type 4 itself decodes as SMS only. At 3 or below, every
     * type, including 0, reports SMS.
     */
    public static boolean hasSmsFeature(int panelType) {
        if (panelType > 3) {
            int protocolDigit = ((panelType >> 2) & 1);
            return protocolDigit == 1;
        }
        return true;
    }
}
