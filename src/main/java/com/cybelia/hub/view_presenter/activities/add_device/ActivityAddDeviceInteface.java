package com.cybelia.hub.view_presenter.activities.add_device;

import com.cybelia.hub.models.DeviceType;

public interface ActivityAddDeviceInteface {

    void gotoAddDeviceFragment(DeviceType dt);

    void gotoAddDeviceFragment(DeviceType dt, String sn, String pass, String ip, String port);

    void importFile();
}
