package com.cybelia.hub.shared_preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.cybelia.hub.utils.Const;

/**
 * App settings kept in SharedPreferences; per-device values are stored under key + "_" + deviceId.
 */
public class SharedPref {

    public static final String PREF_NAME = "digihub";
    /** Base URL of the posts / update server (Retrofit). */
    public static final String SERVER_URL = "SERVER_URL";
    /** MQTT broker of the cloud connection. */
    public static final String CLOUD_URI = "CLOUD_URI";

    private final SharedPreferences prefs;

    public SharedPref(Context context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private static String key(String key, int deviceId) {
        return key + "_" + deviceId;
    }

    public String getServerUrl() {
        return prefs.getString(SERVER_URL, "https://www.devices-portal.example");
    }

    public String getCloudUri() {
        return prefs.getString(CLOUD_URI, "tcp://cloud.acme.example:1883");
    }

    public int getLastSelectedDeviceId() {
        return prefs.getInt(Const.SELECTED_DEVICE, 0);
    }

    public void setLastSelectedDeviceId(int id) {
        prefs.edit().putInt(Const.SELECTED_DEVICE, id).apply();
    }

    public int getLastVersion() {
        return prefs.getInt(Const.LAST_VERSION, 0);
    }

    public void setLastVersion(int version) {
        prefs.edit().putInt(Const.LAST_VERSION, version).apply();
    }

    public String getLanguage() {
        return prefs.getString(Const.SETTINGS_LANGUAGE, null);
    }

    public void setLanguage(String language) {
        prefs.edit().putString(Const.SETTINGS_LANGUAGE, language).apply();
    }

    public boolean getDarkModeEnabled() {
        return prefs.getBoolean(Const.SETTINGS_DARK_MODE, false);
    }

    public void setDarkModeEnabled(boolean enabled) {
        prefs.edit().putBoolean(Const.SETTINGS_DARK_MODE, enabled).apply();
    }

    public boolean getShowStandardDevices() {
        return prefs.getBoolean(Const.SETTINGS_SHOW_STD_DEVICES, false);
    }

    public void setShowStandardDevices(boolean show) {
        prefs.edit().putBoolean(Const.SETTINGS_SHOW_STD_DEVICES, show).apply();
    }

    public boolean getShowHidden(int deviceId) {
        return prefs.getBoolean(key(Const.SETTINGS_SHOW_HIDDEN, deviceId), false);
    }

    public void setShowHidden(int deviceId, boolean show) {
        prefs.edit().putBoolean(key(Const.SETTINGS_SHOW_HIDDEN, deviceId), show).apply();
    }

    public boolean getConfirmAtRelaysSubmit() {
        return prefs.getBoolean(Const.SETTINGS_CONFIRM_AT_RELAYS_SUBMIT, false);
    }

    public void setConfirmAtRelaysSubmit(boolean confirm) {
        prefs.edit().putBoolean(Const.SETTINGS_CONFIRM_AT_RELAYS_SUBMIT, confirm).apply();
    }

    public boolean getVibrateEnabled() {
        return prefs.getBoolean(Const.SETTINGS_VIBRATE_ENABLED, true);
    }

    public void setVibrateEnabled(boolean enabled) {
        prefs.edit().putBoolean(Const.SETTINGS_VIBRATE_ENABLED, enabled).apply();
    }

    public int getDefaultSimCard() {
        return prefs.getInt(Const.SETTINGS_DEFAULT_SIM_CARD, -1);
    }

    public void setDefaultSimCard(int subscriptionId) {
        prefs.edit().putInt(Const.SETTINGS_DEFAULT_SIM_CARD, subscriptionId).apply();
    }

    public boolean getBackgroundServiceEnabled() {
        return prefs.getBoolean(Const.SETTINGS_BACKGROUND_SERVICE, false);
    }

    public void setBackgroundServiceEnabled(boolean enabled) {
        prefs.edit().putBoolean(Const.SETTINGS_BACKGROUND_SERVICE, enabled).apply();
    }

    public boolean hasPasscode() {
        return prefs.getString(Const.SETTINGS_PASSCODE, null) != null;
    }

    public void setPasscode(String passcode) {
        prefs.edit().putString(Const.SETTINGS_PASSCODE, passcode).apply();
    }

    public boolean checkPassword(String passcode) {
        return passcode != null && passcode.equals(prefs.getString(Const.SETTINGS_PASSCODE, null));
    }

    public int getPasscodeLockType() {
        return prefs.getInt(Const.SETTINGS_PASSCODE_LOCK_TYPE, Const.PASSCODE_LOCK_DISABLED);
    }

    public void setPasscodeLockType(int type) {
        prefs.edit().putInt(Const.SETTINGS_PASSCODE_LOCK_TYPE, type).apply();
    }

    public int getDeviceMapType(int deviceId) {
        return prefs.getInt(key(Const.DEVICE_MAP_TYPE, deviceId), 1);
    }

    public void setDeviceMapType(int deviceId, int type) {
        prefs.edit().putInt(key(Const.DEVICE_MAP_TYPE, deviceId), type).apply();
    }

    public boolean getShowMapTimeLabel(int deviceId) {
        return prefs.getBoolean(key(Const.DEVICE_MAP_TIME_LABEL, deviceId), false);
    }

    public void setShowMapTimeLabel(int deviceId, boolean show) {
        prefs.edit().putBoolean(key(Const.DEVICE_MAP_TIME_LABEL, deviceId), show).apply();
    }

    public boolean isDeviceNotificationEnabled(int deviceId) {
        return prefs.getBoolean(key(Const.DEVICE_NOTIFICATION_ENABLED, deviceId), true);
    }

    public void setDeviceNotificationEnabled(int deviceId, boolean enabled) {
        prefs.edit().putBoolean(key(Const.DEVICE_NOTIFICATION_ENABLED, deviceId), enabled).apply();
    }

    /** Connection type of a device: 0 automatic, 1 SMS, 2 Ethernet, 3 cloud, 9999 USB. */
    public int getDeviceConnectionType(int deviceId) {
        return prefs.getInt(key(Const.DEVICE_CONNECTION, deviceId), 0);
    }

    public void setDeviceConnectionType(int deviceId, int type) {
        prefs.edit().putInt(key(Const.DEVICE_CONNECTION, deviceId), type).apply();
    }
}
