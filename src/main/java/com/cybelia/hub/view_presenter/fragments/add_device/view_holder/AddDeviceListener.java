/*
 * Callbacks fired by AddDeviceViewHolder.save(Device) before and after a device is stored.
 */
package com.cybelia.hub.view_presenter.fragments.add_device.view_holder;

public interface AddDeviceListener {

    void addDevice_onStart();

    void addDevice_onSuccess();
}
