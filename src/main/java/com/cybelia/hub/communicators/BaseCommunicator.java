package com.cybelia.hub.communicators;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cybelia.hub.app.Broadcaster;
import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.database.SettingsDao;
import com.cybelia.hub.database.TransactionDao;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.shared_preferences.SharedPref;
import com.cybelia.hub.sms.SmsConnection;
import com.cybelia.hub.tcp.CloudConnection;
import com.cybelia.hub.tcp.TCPConnection;
import com.cybelia.hub.usb.UsbConnection;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the connections of one device (cloud, Ethernet, SMS, USB), picks the one of the device's
 * connection type and hands the transports' callbacks on to the registered listeners.
 */
public abstract class BaseCommunicator implements ConnectionListener {

    protected final Context context;
    protected final SharedPref sharedPref;
    protected final SettingsDao settingsDao;
    protected final DeviceDao deviceDao;
    protected final DFieldDao dFieldDao;
    protected final TransactionDao transactionDao;

    private final List<ConnectionListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private Device device;
    private CloudConnection cloudConn;
    private TCPConnection ethConn;
    private SmsConnection smsConn;
    private UsbConnection usbConn;

    public BaseCommunicator(Context context, SharedPref sharedPref, SettingsDao settingsDao, DeviceDao deviceDao,
                            DFieldDao dFieldDao, TransactionDao transactionDao) {
        this.context = context;
        this.sharedPref = sharedPref;
        this.settingsDao = settingsDao;
        this.deviceDao = deviceDao;
        this.dFieldDao = dFieldDao;
        this.transactionDao = transactionDao;
    }

    public void start(Device device) {
        this.device = device;
        if (device.hasCloudCommData()) {
            cloudConn = new CloudConnection(context, this, device.getId(), device.getSerialNumber(),
                    // devices added by the app's forms carry only the cloud password
                    device.getPassword() != null ? device.getPassword() : device.getCloudPassword(), device.getCloudPassword());
            cloudConn.connect();
        }
        if (device.hasEthCommData()) {
            ethConn = new TCPConnection(context, this, device.getIp(), device.getPort());
            ethConn.connect();
        }
        if (device.hasSmsCommData()) {
            smsConn = new SmsConnection(context, this, device.getSimNumber(), sharedPref);
            smsConn.connect();
        }
    }

    public void stop() {
        if (cloudConn != null) cloudConn.disconnect();
        if (ethConn != null) ethConn.disconnect();
        if (smsConn != null) smsConn.disconnect();
    }

    public boolean isFor(int deviceId) {
        return device != null && device.getId() == deviceId;
    }

    public Device getDevice() {
        return device;
    }

    /** Sets the device of a communicator that only handles incoming payloads (no transport started). */
    public void setDevice(Device device) {
        this.device = device;
    }

    public abstract void post(@NotNull BuildPayload payload, PayloadCarrier carrier);

    public void post(@NotNull BuildPayload payload) {
        post(payload, null);
    }

    /** The connection of the device's connection type; automatic (0) takes a connected one first. */
    public Connection getConnection() {
        switch (sharedPref.getDeviceConnectionType(device.getId())) {
            case 1:
                return smsConn;
            case 2:
                return ethConn;
            case 3:
                return cloudConn;
            case 9999:
                return usbConn;
            default:
                if (cloudConn != null && cloudConn.getConnectionStatus() >= 3) return cloudConn;
                if (ethConn != null && ethConn.isConnected()) return ethConn;
                if (ethConn != null) return ethConn;
                if (cloudConn != null) return cloudConn;
                return smsConn;
        }
    }

    public int getConnectionType() {
        Connection connection = getConnection();
        return connection != null ? connection.getConnectionType() : sharedPref.getDeviceConnectionType(device.getId());
    }

    public String getAddress(int connectionType) {
        switch (connectionType) {
            case 1:
                return device.getSimNumber();
            case 2:
                return device.getIp() + ":" + device.getPort();
            case 3:
                return device.getSerialNumber();
            case 9999:
                return "USB";
            default:
                return device.getAddress();
        }
    }

    public CloudConnection getCloudConn() {
        return cloudConn;
    }

    public TCPConnection getEthConn() {
        return ethConn;
    }

    public UsbConnection getUsbConn() {
        return usbConn;
    }

    public void setUsbConn(UsbConnection usbConn) {
        this.usbConn = usbConn;
    }

    public boolean hasUsbConn() {
        return usbConn != null;
    }

    public boolean hasCloudCommData() {
        return device.hasCloudCommData();
    }

    public boolean hasEthCommData() {
        return device.hasEthCommData();
    }

    public boolean hasSmsCommData() {
        return device.hasSmsCommData();
    }

    public int getCloudConnectionStatus() {
        return cloudConn == null ? 1 : cloudConn.getConnectionStatus();
    }

    public int getEthConnectionStatus() {
        return ethConn == null ? 1 : ethConn.getConnectionStatus();
    }

    public int getSmsConnectionStatus() {
        return smsConn == null ? 1 : smsConn.getConnectionStatus();
    }

    public void addConnectinonListener(ConnectionListener listener) {
        if (!listeners.contains(listener))
            listeners.add(listener);
    }

    public void removeConnectionListner(ConnectionListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onConnectionStatusChanged(int connectionType, int status) {
        if (status == 4) Broadcaster.fire("on_connected");
        else if (status == 2) Broadcaster.fire("on_connecting");
        else if (status == 1) Broadcaster.fire("on_disconnected");
        handler.post(() -> {
            for (ConnectionListener listener : listeners)
                listener.onConnectionStatusChanged(connectionType, status);
        });
    }

    @Override
    public void onMessageReceived(int connectionType, @NotNull String message) {
        handler.post(() -> {
            for (ConnectionListener listener : listeners)
                listener.onMessageReceived(connectionType, message);
        });
    }

    @Override
    public void onNotificationReceived(int connectionType, @NotNull String title, @NotNull String text) {
        handler.post(() -> {
            for (ConnectionListener listener : listeners)
                listener.onNotificationReceived(connectionType, title, text);
        });
    }
}
