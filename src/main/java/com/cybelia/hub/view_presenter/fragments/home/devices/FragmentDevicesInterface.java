/*
 * Lets the presenter push the loaded device list and the index of the row being deleted.
 */
package com.cybelia.hub.view_presenter.fragments.home.devices;

import com.cybelia.hub.models.Device;

import java.util.List;

public interface FragmentDevicesInterface {
    void setDevices(List<Device> deviceList);
    void setItemUnderProcessing(int itemIndex);
}
