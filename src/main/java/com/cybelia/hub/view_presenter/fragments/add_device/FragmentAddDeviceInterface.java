package com.cybelia.hub.view_presenter.fragments.add_device;

import com.cybelia.hub.models.Device;
import com.cybelia.hub.models.DeviceType;

public interface FragmentAddDeviceInterface {

    boolean isEditing();

    Device getEditTargetDevice();

    DeviceType getDeviceType();

    void launchContactChooser();
}
