/*
 * Loads the devices with their type details for the list, and deletes a device together with the
 * records stored for it. onCreate subscribes to deviceDao.getAll, attaches DeviceType records to
 * each emitted list on an I/O thread and hands the list to the view on the main thread.
 * deleteDevice marks the row busy, clears a matching last-selected id, runs the deletions on an
 * I/O thread and clears the busy mark on completion. Both subscriptions are registered through
 * addDisposable from BasePresenter.
 */
package com.cybelia.hub.view_presenter.fragments.home.devices;

import android.content.Context;

import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.database.NotificationDao;
import com.cybelia.hub.database.SettingsDao;
import com.cybelia.hub.database.TabDao;
import com.cybelia.hub.database.TransactionDao;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.models.DeviceType;
import com.cybelia.hub.scopes.ActivityContext;
import com.cybelia.hub.shared_preferences.SharedPref;
import com.cybelia.hub.view_presenter.mvp.BasePresenter;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FragmentDevicesPresenter extends BasePresenter {

    private FragmentDevicesInterface view;
    private DeviceDao deviceDao;
    private SharedPref sharedPref;
    private DFieldDao fieldDao;
    private TransactionDao transactionDao;
    private NotificationDao notificationDao;
    private SettingsDao settingsDao;
    private TabDao tabDao;

    @Inject
    public FragmentDevicesPresenter(@ActivityContext Context context,
                                    CompositeDisposable compositeDisposable,
                                    FragmentDevicesInterface view,
                                    SharedPref sharedPref,
                                    DeviceDao deviceDao,
                                    DFieldDao fieldDao,
                                    TransactionDao transactionDao,
                                    NotificationDao notificationDao,
                                    SettingsDao settingsDao,
                                    TabDao tabDao){
        super(context, compositeDisposable);
        this.view = view;
        this.deviceDao = deviceDao;
        this.sharedPref = sharedPref;
        this.fieldDao = fieldDao;
        this.transactionDao = transactionDao;
        this.notificationDao = notificationDao;
        this.settingsDao = settingsDao;
        this.tabDao = tabDao;
    }

    public void deleteDevice(int position, Device device) {
        // The row is marked busy synchronously, before any background work starts.
        view.setItemUnderProcessing(position);
        // reset before the view announces the change of device
        if(device.getId() == sharedPref.getLastSelectedDeviceId())
            sharedPref.setLastSelectedDeviceId(0);
        // Remove everything stored for the device before the device row itself
        addDisposable(Completable.fromAction(()->{
            // Dependent rows go first: ADC values before ADCs, configuration field options before
            // fields before configurations, and the device row last.
            fieldDao.deleteOutputs(device.getId());
            fieldDao.deleteInputs(device.getId());
            fieldDao.deleteSensors(device.getId());
            // ADC ids must be read before deleteADCs removes them, and the value delete is skipped
            // for an empty id list.
            List<Integer> adcIdList = fieldDao.getAdcIds(device.getId());
            if(!adcIdList.isEmpty())
                fieldDao.deleteAdcValueByAdc(adcIdList);
            fieldDao.deleteADCs(device.getId());
            // Configuration ids are collected before deleteConfigurations runs and the field ids
            // are derived from them, so this ordering cannot be swapped.
            List<Integer> configurationIdList = fieldDao.getConfigurationIds(device.getId());

            List<Integer> configurationFieldIds = fieldDao.getConfigurationFieldIds(configurationIdList);
            if(!configurationFieldIds.isEmpty()) {
                fieldDao.deleteConfigurationFieldOptions(configurationFieldIds);
            }
            if(!configurationIdList.isEmpty()) {
                fieldDao.deleteConfigurationField(configurationIdList);
            }
            fieldDao.deleteConfigurations(device.getId());
            fieldDao.deleteCustomCommands(device.getId());
            // These two deletes are keyed by the device's type id, not by the device id.
            deviceDao.deleteDeviceTypeSpecifications(device.getIdDeviceType());
            deviceDao.deleteDeviceType(device.getIdDeviceType());
            transactionDao.deleteTransactions(device.getId());
            notificationDao.deleteAll(device.getId());
            settingsDao.delete(device.getId());
            tabDao.delete(device.getId());
            deviceDao.delete(device.getId());
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(()->{
            // -1 tells the view that no row is under processing any more.
            view.setItemUnderProcessing(-1);
        }));
    }

    @Override public void onCreate() {
        super.onCreate();
        // The mapping moves to an I/O thread because getDeviceTypes is a synchronous query, run
        // once for every emitted list.
        addDisposable(deviceDao.getAll()
                .observeOn(Schedulers.io())
                .map((devices)->{
                    // One type id per device, in device order; duplicates are kept when devices
                    // share a type.
                    List<Integer> deviceIdList = new ArrayList<>();
                    for(int i = 0; i < devices.size(); i++){
                        deviceIdList.add(devices.get(i).getIdDeviceType());
                    }
                    List<DeviceType> deviceTypeList = deviceDao.getDeviceTypes(deviceIdList);
                    for(int i = 0; i < deviceTypeList.size(); i++){
                        // Each type is attached only to the first device with a matching type id,
                        // because of the break: with two devices of type 7 and one type record 7,
                        // only the earlier device gets the detail.
                        for(int j = 0; j < devices.size(); j++){
                            if(devices.get(j).getIdDeviceType() == deviceTypeList.get(i).getId()){
                                devices.get(j).setDeviceTypeDetail(deviceTypeList.get(i));
                                break;
                            }
                        }
                    }

                    return devices;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((devices)->{
                    // The list, now carrying type details, reaches the view on the main thread.
                    view.setDevices(devices);
                }));
    }
}
