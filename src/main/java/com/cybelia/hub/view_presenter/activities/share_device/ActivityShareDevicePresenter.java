/*
 * Builds a full snapshot of one device from the database and writes it as JSON to a file the user
 * picks. loadDevice runs on a background thread: it reads the Device and its type, attaches
 * configurations, tabs, outputs, inputs, ADCs, sensors and specifications to the DeviceType, and
 * keeps it in the deviceType field. onExportDestinationPicked then trims that same object
 * according to the view's checkboxes and serializes it through getData. loadDevice must have
 * finished before an export, because export reads deviceType directly. Results reach the view only
 * through runOnUiThread.
 */
package com.cybelia.hub.view_presenter.activities.share_device;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.database.TabDao;
import com.cybelia.hub.models.Configuration;
import com.cybelia.hub.models.DAdc;
import com.cybelia.hub.models.DInput;
import com.cybelia.hub.models.DOutput;
import com.cybelia.hub.models.DSensor;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.models.DeviceType;
import com.cybelia.hub.models.DeviceTypeWithSpecification;
import com.cybelia.hub.models.Field;
import com.cybelia.hub.models.Option;
import com.cybelia.hub.models.Tab;
import com.cybelia.hub.scopes.ActivityContext;
import com.cybelia.hub.shared_preferences.SharedPref;
import com.cybelia.hub.view_presenter.mvp.BasePresenter;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ActivityShareDevicePresenter extends BasePresenter {

    private Activity activity;
    private ActivityShareDeviceInterface view;
    private DeviceDao deviceDao;
    private DFieldDao fieldDao;
    private TabDao tabDao;
    private SharedPref sharedPref;

    /**
     * Set by loadDevice before its worker thread starts; loadFields reads this field rather than
     * taking an id, so it must hold the current device.
     */
    private int deviceId;
    /**
     * Null until loadDevice's worker thread completes; export mutates this object in place, so
     * trimming done by one export carries into any later export.
     */
    private DeviceType deviceType;

    private Gson gson;

    @Inject
    public ActivityShareDevicePresenter(@ActivityContext Context context, Activity activity, ActivityShareDeviceInterface view, DeviceDao deviceDao, DFieldDao fieldDao, SharedPref sharedPref, TabDao tabDao, Gson gson){
        super(context);

        this.activity = activity;
        this.view = view;
        this.deviceDao = deviceDao;
        this.fieldDao = fieldDao;
        this.tabDao = tabDao;
        this.sharedPref = sharedPref;
        this.gson = gson;
    }

    /**
     * Root configurations are those with parent id 0; each one is then filled recursively, so the
     * returned list is a complete tree.
     */
    private List<Configuration> getConfiguration(int deviceId){
        List<Configuration> configurationList;

        // The per-device show-hidden preference chooses between all configurations and only
        // visible ones, and the same choice is repeated at every level of the tree.
        if (sharedPref.getShowHidden(deviceId))
            configurationList = fieldDao.getAllConfiguration(deviceId, 0);
        else
            configurationList = fieldDao.getVisibleConfiguration(deviceId, 0);
        for (int i = 0; i < configurationList.size(); i++) {
            ActivityShareDevicePresenter.this.getConfiguration(deviceId, configurationList.get(i));
        }

        return configurationList;
    }

    /**
     * Fills one configuration with its children (parent id = this configuration's id) and its
     * fields, then recurses into each child, so recursion depth equals the nesting depth of the
     * tree.
     */
    private void getConfiguration(int deviceId, Configuration configuration){
        if (sharedPref.getShowHidden(deviceId))
            configuration.setSubConfigurations(fieldDao.getAllConfiguration(deviceId, configuration.getId()));
        else
            configuration.setSubConfigurations(fieldDao.getVisibleConfiguration(deviceId, configuration.getId()));
        configuration.setFields(loadFields(configuration.getId()));

        if (configuration.getSubConfigurations().size() > 0){
            for (int i = 0; i < configuration.getSubConfigurations().size(); i++) {
                getConfiguration(deviceId, configuration.getSubConfigurations().get(i));
            }
        }
    }

    /**
     * Hidden fields are included only when the show-hidden preference is on for the current
     * device.
     */
    private List<Field> loadFields(int configurationId) {
        List<Field> fields;
        if (sharedPref.getShowHidden(deviceId))
            fields = fieldDao.getConfigurationsFields(configurationId);
        else
            fields = fieldDao.getConfigurationsFields(configurationId, false);

        for (int i = 0; i < fields.size(); i++) {
            // Only fields of type 6 or 7 get their option lists loaded; all other fields keep
            // whatever options the DAO returned.
            if (fields.get(i).getType() == 6 || fields.get(i).getType() == 7)
                fields.get(i).setOptions(getOptions(fields.get(i).getId()));
        }

        return fields;
    }

    private List<Option> getOptions(int fieldId) {
        return fieldDao.getConfigurationFieldOptions(fieldId);
    }

    private List<DAdc> getAdcs(int deviceId) {
        return fieldDao.getAdcs(deviceId);
    }

    private List<DOutput> getDOutputs(int deviceId) {
        return fieldDao.getOutputs(deviceId);
    }

    private List<DInput> getDInputs(int deviceId) {
        return fieldDao.getInputs(deviceId);
    }

    private List<DSensor> getSensors(int deviceId) {
        return fieldDao.getDeviceSensors(deviceId);
    }

    /**
     * Each tab is given the commands the DAO returns for that tab's id on this device.
     */
    private List<Tab> getTabs(int deviceId){
        List<Tab> list = tabDao.getDeviceTabs(deviceId);
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setCommands(fieldDao.getTabCommands(deviceId, list.get(i).getId()));
        }

        Timber.d(list.toString());

        return list;
    }

    /**
     * Ids below 1 are rejected before anything is loaded, and the view is told of the failure.
     */
    public void loadDevice(int id) {
        if (id < 1) {
            view.failed("Failed to load device");
            return;
        }

        this.deviceId = id;

        view.setLoading(true);

        new Thread(() -> {
            Device device = deviceDao.getById(id);
            DeviceTypeWithSpecification deviceTypeWithSpecification = deviceDao.getDeviceType(device.getIdDeviceType());

            // The filename is posted to the UI as soon as the type is known, before the slower
            // tree loading finishes.
            activity.runOnUiThread(() -> view.setFilename(deviceTypeWithSpecification.deviceType.getName()));

            deviceTypeWithSpecification.deviceType.setConfigurations(getConfiguration(device.getId()));
            deviceTypeWithSpecification.deviceType.setTabs(getTabs(device.getId()));
            deviceTypeWithSpecification.deviceType.setdOutputs(getDOutputs(device.getId()));
            deviceTypeWithSpecification.deviceType.setdInputs(getDInputs(device.getId()));
            deviceTypeWithSpecification.deviceType.setdAdcs(getAdcs(device.getId()));
            deviceTypeWithSpecification.deviceType.setdSensors(getSensors(device.getId()));
            deviceTypeWithSpecification.deviceType.setSpecifications(deviceTypeWithSpecification.specifications);
            deviceTypeWithSpecification.deviceType.setDevice(device);

            // The snapshot is published only after every part is attached, so an export never sees
            // a half-built type.
            deviceType = deviceTypeWithSpecification.deviceType;

            activity.runOnUiThread(() -> {
                view.setLoading(false);
                Timber.d("data loaded successfully");
            });
        }).start();
    }

    // Pass-through: the exported data is written as plain text.
    private String encrypt(String text){
        return text;
    }

    public String getData(){
        // The TypeToken makes Gson serialize against the declared DeviceType type rather than the
        // runtime class.
        Type type = new TypeToken<DeviceType>() {}.getType();
        return gson.toJson(deviceType, type);
    }

    public void onExportDestinationPicked(Uri destination){
        // With device settings unchecked, the device takes the type's name and its IP, MAC, SIM
        // number, serial number and password are blanked.
        if (!view.isDeviceSettingsChecked()){
            deviceType.getDevice().setName(deviceType.getName());
            deviceType.getDevice().setIp("");
            deviceType.getDevice().setMac("");
            deviceType.getDevice().setSimNumber("");
            deviceType.getDevice().setSerialNumber("");
            deviceType.getDevice().setPassword("");
        }

        if (!view.isMainTabsChecked()){
            deviceType.hideTabs(true);
        }

        if (!view.isCustomTabsChecked()){
            deviceType.deleteTabs(false);
        }

        // Null configurations leave the configuration tree out of the JSON, since Gson skips null
        // fields by default.
        if (!view.isConfigurationsChecked()){
            deviceType.setConfigurations(null);
        }

        new Thread(() -> {
            try {
                // The destination is opened in write mode through the content resolver, so any URI
                // the user picked can be used.
                ParcelFileDescriptor pfd = getContext().getContentResolver().openFileDescriptor(destination, "w");
                FileOutputStream fileOutputStream = new FileOutputStream(pfd.getFileDescriptor());
                // String.getBytes uses the platform default charset.
                fileOutputStream.write(encrypt(getData()).getBytes());
                fileOutputStream.close();
                pfd.close();
            } catch (IOException e) {
                e.printStackTrace();
                activity.runOnUiThread(() -> view.failed("Failed to export file"));
                // Returning here keeps the success message from being posted after a failure.
                return;
            }
            activity.runOnUiThread(() -> view.success("File exported successfully"));
        }).start();
    }
}
