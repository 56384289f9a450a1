/*
 * Base for the add-device forms: it inflates a subclass layout, holds the DAOs and listeners, and
 * stores the Device a subclass builds. save(Device) tells listeners the work has started, does the
 * database writes through ThreadTools.doInBackground, then tells them it succeeded.
 */
package com.cybelia.hub.view_presenter.fragments.add_device.view_holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.database.TabDao;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.utils.ThreadTools;
import com.cybelia.hub.view_presenter.fragments.add_device.FragmentAddDeviceInterface;

import java.util.ArrayList;
import java.util.List;

public abstract class AddDeviceViewHolder {

    protected DFieldDao dFieldDao;

    protected DeviceDao deviceDao;

    protected TabDao tabDao;

    protected FragmentAddDeviceInterface fragment;

    protected List<AddDeviceListener> listeners = new ArrayList<>();

    protected View view;

    protected Context context;

    public AddDeviceViewHolder(LayoutInflater inflater, FragmentAddDeviceInterface fragment) {
        // getLayoutId runs inside this constructor, before subclass fields are set, so overrides
        // must return a constant and not read subclass state; a null parent inflates the layout
        // unattached.
        view = inflater.inflate(getLayoutId(), null);
        context = view.getContext();
        this.fragment = fragment;
    }

    abstract int getLayoutId();

    public abstract void save();

    public void onCreate() {}

    public View getView() {
        return view;
    }

    public void addAddDeviceListener(AddDeviceListener listener) {
        listeners.add(listener);
    }

    /**
     * The DAOs must be set through the setters first; deviceDao is always used, and dFieldDao and
     * tabDao are used for new devices.
     */
    public void save(Device device) {
        if (listeners != null && !listeners.isEmpty()) {
            for (AddDeviceListener l : listeners) {
                l.addDevice_onStart();
            }
        }

        ThreadTools.doInBackground(task -> {
            if (fragment.isEditing()) {
                deviceDao.update(device);
            } else {
                // The device type row is written first so its id can be set on the device before
                // the device row is inserted; the new device id then drives DeviceInitializer.
                long deviceTypeId = DeviceInitializer.saveDeviceType(deviceDao, fragment.getDeviceType());
                device.setIdDeviceType((int) deviceTypeId);
                long id = deviceDao.insert(device);
                DeviceInitializer.init(context, fragment.getDeviceType(), dFieldDao, tabDao, (int) id, deviceDao);
            }
        }, () -> {
            if (listeners != null && !listeners.isEmpty()) {
                for (AddDeviceListener l : listeners) {
                    l.addDevice_onSuccess();
                }
            }
        });
    }

    public void onContactSelected(String phoneNumber) {}

    public void setTabDao(TabDao tabDao) {
        this.tabDao = tabDao;
    }

    public void setDeviceDao(DeviceDao deviceDao) {
        this.deviceDao = deviceDao;
    }

    public void setDFieldDao(DFieldDao dFieldDao) {
        this.dFieldDao = dFieldDao;
    }

    public void UpdateSmart(String SlotUid, String Event, String SwitchUid, String SwitchState){}
}
