/*
 * Declares what the device control screen exposes: its device id, status icon, name, receiver
 * registration, tabs and output switches.
 */
package com.cybelia.hub.view_presenter.activities.device_control;

import com.cybelia.hub.models.DOutput;
import com.cybelia.hub.models.Tab;

import java.util.List;

public interface ActivityControlInterface {
    int getId();
    void setStatus(int status);
    void setDeviceName(String deviceName);
    void registerReceivers();
    void setTabs(List<Tab> tabs);
    List<DOutput> getOutputSwitches();
}
