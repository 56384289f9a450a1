package com.cybelia.hub.view_presenter.activities.share_device;

/**
 * The view side of the share-device screen: it reports checkbox states, sets the filename and
 * loading state, and ends the screen with success or failure.
 */
public interface ActivityShareDeviceInterface {

    boolean isConfigurationsChecked();
    boolean isCustomTabsChecked();
    boolean isDeviceSettingsChecked();
    boolean isMainTabsChecked();

    void setFilename(String devicename);
    void setLoading(boolean state);

    void failed(String msg);
    void success(String msg);

}
