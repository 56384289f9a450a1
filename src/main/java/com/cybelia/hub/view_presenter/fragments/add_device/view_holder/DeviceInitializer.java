/*
 * Seeds the database for a newly inserted device from its DeviceType template: a tab and one row
 * per output, input, ADC and sensor, then the configuration tree with its fields and options, then
 * the template's own tabs with their custom commands. The static init builds a one-shot instance
 * holding the DAOs and device id, and initializeDevice does all the writing in that order.
 * saveDeviceType is separate and is called first by AddDeviceViewHolder, because the type id it
 * returns is needed before the device row exists.
 */
package com.cybelia.hub.view_presenter.fragments.add_device.view_holder;

import android.content.Context;

import com.cybelia.hub.R;
import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.database.TabDao;
import com.cybelia.hub.models.Configuration;
import com.cybelia.hub.models.CustomCommand;
import com.cybelia.hub.models.DAdc;
import com.cybelia.hub.models.DInput;
import com.cybelia.hub.models.DOutput;
import com.cybelia.hub.models.DSensor;
import com.cybelia.hub.models.DeviceType;
import com.cybelia.hub.models.Field;
import com.cybelia.hub.models.MString;
import com.cybelia.hub.models.Option;
import com.cybelia.hub.models.Specification;
import com.cybelia.hub.models.Tab;

import java.util.List;
import java.util.Locale;

public class DeviceInitializer {

    private DeviceType deviceType;

    private DFieldDao dFieldDao;

    private DeviceDao deviceDao;

    private TabDao tabDao;

    private int deviceId;

    private Context context;

    public static void init(Context context, DeviceType deviceType, DFieldDao dao, TabDao tabDao, int deviceId, DeviceDao deviceDao) {
        // Each instance serves one device and is dropped once initializeDevice returns.
        new DeviceInitializer(context, deviceType, dao, tabDao, deviceId, deviceDao).initializeDevice();
    }

    private DeviceInitializer(Context context, DeviceType deviceType, DFieldDao dao, TabDao tabDao, int deviceId, DeviceDao deviceDao) {
        this.context = context;
        this.deviceType = deviceType;
        this.dFieldDao = dao;
        this.deviceId = deviceId;
        this.tabDao = tabDao;
        this.deviceDao = deviceDao;
    }

    /**
     * Each option is linked to the stored field by id before it is inserted.
     */
    private void initConfigurationFieldOptions(List<Option> options, int fieldId) {
        for (Option o : options) {
            o.setFieldId(fieldId);
            dFieldDao.insertOption(o);
        }
    }

    private void initConfigurationFields(List<Field> fields, int pageId) {
        for (Field f : fields) {
            f.setPageId(pageId);
            // A new field starts with its template default as its value.
            f.setValue(f.getDefaultValue());
            long fieldId = dFieldDao.saveConfigurationField(f);
            // Only field types 6, 61 and 7 get option rows, and only when the list is non-empty;
            // other types keep no options even if the template lists some.
            if ((f.getType() == 6 || f.getType() == 61 || f.getType() == 7) && f.getOptions() != null && !f.getOptions().isEmpty()) {
                initConfigurationFieldOptions(f.getOptions(), (int) fieldId);
            }
        }
    }

    /**
     * Walks the configuration tree depth first: each node is stored, its children are stored with
     * its new id as their parent, and then its fields are stored under that same id.
     */
    private void initConfigurations(List<Configuration> configurations, int parentConfigId, int deviceId) {
        for (Configuration c : configurations) {
            c.setDeviceId(deviceId);
            c.setParentId(parentConfigId);
            long configId = dFieldDao.saveConfiguration(c);
            if (c.getSubConfigurations() != null && c.getSubConfigurations().size() > 0) {
                initConfigurations(c.getSubConfigurations(), (int) configId, deviceId);
            }

            if (c.getFields() != null && c.getFields().size() > 0) {
                initConfigurationFields(c.getFields(), (int) configId);
            }
        }
    }

    private void initializeDevice() {
        if (deviceType.getdOutputs() != null && !deviceType.getdOutputs().isEmpty()) {
            // create outputs tab
            if (!deviceType.hasTab(2)) {
                Tab tab = Tab.getInstance(deviceId, 2, new MString(context.getString(R.string.relay)), true, 1, false, -1, null, 0, "");
                tabDao.insertTab(tab);
            }

            // create an output for each output defined by the device type
            for (int i = 0; i < deviceType.getdOutputs().size(); i++) {
                // Fallback name numbered from 1, so the output at index 0 becomes "Relay 1" when
                // the template gives it no name or an empty one.
                String title = String.format(Locale.ENGLISH, "Relay %d", i + 1);
                MString name = (deviceType.getdOutputs().size() > i && deviceType.getdOutputs().get(i).getName() != null && !deviceType.getdOutputs().get(i).getName().isEmpty()) ? deviceType.getdOutputs().get(i).getName() : new MString(title);
                DOutput firstDOutput = DOutput.newInstance(deviceId, deviceType.getType(), name);
                // Type 0 only for SMS-only device types, meaning SMS without cloud, Bluetooth or
                // Ethernet; any of those three gives type 1.
                if (deviceType.hasSmsProtocol() && !deviceType.hasCloudProtocol() && !deviceType.hasBluetoothProtocol() && !deviceType.hasEthernetProtocol()) {
                    firstDOutput.setType(0);
                } else {
                    firstDOutput.setType(1);
                }

                firstDOutput.setIcon(deviceType.getdOutputs().get(i).getIcon());
                firstDOutput.setDelayType(deviceType.getdOutputs().get(i).getDelayType());
                firstDOutput.setDelay(deviceType.getdOutputs().get(i).getDelay());
                dFieldDao.createOutput(firstDOutput);
            }
        }

        // create inputs tab
        if (deviceType.getdInputs() != null && !deviceType.getdInputs().isEmpty()) {
            // Same pattern as outputs, with tab 3, the input string and "Input n" names; inputs
            // carry only a name and an icon.
            if (!deviceType.hasTab(3)) {
                Tab tab = Tab.getInstance(deviceId, 3, new MString(context.getString(R.string.input)), true, 2, false, -1, null, 0, "");
                tabDao.insertTab(tab);
            }

            for (int i = 0; i < deviceType.getdInputs().size(); i++) {
                String title = String.format(Locale.ENGLISH, "Input %d", i + 1);
                MString name = (deviceType.getdInputs().size() > i && deviceType.getdInputs().get(i).getName() != null && !deviceType.getdInputs().get(i).getName().isEmpty()) ? deviceType.getdInputs().get(i).getName() : new MString(title);
                DInput input = DInput.newInstance(deviceId, name);
                input.setIcon(deviceType.getdInputs().get(i).getIcon());
                dFieldDao.createInput(input);
            }
        }

        if (deviceType.getdAdcs() != null && !deviceType.getdAdcs().isEmpty()) {
            // ADCs follow the same pattern with tab 5 and "ADC n" as the fallback name.
            if (!deviceType.hasTab(5)) {
                Tab tab = Tab.getInstance(deviceId, 5, new MString(context.getString(R.string.adc)), true, 3, false, -1, null, 0, "");
                tabDao.insertTab(tab);
            }

            for (int i = 0; i < deviceType.getdAdcs().size(); i++) {
                String title = String.format(Locale.ENGLISH, "ADC %d", i + 1);
                MString name = (deviceType.getdAdcs().get(i).getName() != null && !deviceType.getdAdcs().get(i).getName().isEmpty()) ? deviceType.getdAdcs().get(i).getName() : new MString(title);
                DAdc adc = DAdc.newInstance(deviceId, name);
                adc.setIcon(deviceType.getdAdcs().get(i).getIcon());
                dFieldDao.createAdc(adc);
            }
        }

        // create sensors tab
        if (!deviceType.hasTab(4) && deviceType.getdSensors() != null && !deviceType.getdSensors().isEmpty()) {
            Tab tab = Tab.getInstance(deviceId,
                    4,
                    new MString(context.getString(R.string.sensor)),
                    true,
                    4,
                    false,
                    -1,
                    null,
                    0,
                    "");
            tabDao.insertTab(tab);
        }

        // create a sensor for each sensor defined by the device type
        if (deviceType.getdSensors() != null && !deviceType.getdSensors().isEmpty()) {
            for (int i = 0; i < deviceType.getdSensors().size(); i++) {
                // Read again on every pass, after the previous createSensor call, so each sensor
                // can be placed after the last one stored; with a last position of 3 this sensor
                // gets 4.
                int position = dFieldDao.getLastSensorPosition(deviceId);
                // Without a usable name the sensor falls back to its id name, not a numbered
                // title.
                MString name = (deviceType.getdSensors().get(i).getName() != null && !deviceType.getdSensors().get(i).getName().isEmpty()) ? deviceType.getdSensors().get(i).getName() : new MString(deviceType.getdSensors().get(i).getIdName());
                DSensor sensor = DSensor.newInstance(deviceId, name, deviceType.getdSensors().get(i).getIdName());
                sensor.setIcon(deviceType.getdSensors().get(i).getIcon());
                sensor.setPosition(position + 1);
                sensor.setVisible(deviceType.getdSensors().get(i).isVisible());
                dFieldDao.createSensor(sensor);
            }
        }

        // configurations
        for (Configuration option : deviceType.getConfigurations()) {
            option.setDeviceId(deviceId);
            long configId = dFieldDao.saveConfiguration(option);
            if (option.getSubConfigurations() != null && option.getSubConfigurations().size() > 0) {
                initConfigurations(option.getSubConfigurations(), (int) configId, deviceId);
            }

            if (option.getFields() != null && option.getFields().size() > 0) {
                initConfigurationFields(option.getFields(), (int) configId);
            }
        }

        // create tabs and custom commands
        for (int i = 0; i < deviceType.getTabs().size(); i++) {
            Tab tab = deviceType.getTabs().get(i);
            tab.setDeviceId(deviceId);
            long tabId = tabDao.insertTab(tab);
            for (CustomCommand command : tab.getCommands()) {
                command.setIdTab((int) tabId);
                command.setDeviceId(deviceId);
                dFieldDao.insertCustomCommand(command);
            }
        }
    }

    /**
     * Stores the type and its specifications and returns the type's row id; each specification
     * gets that id before the batch insert, so the type must be inserted first.
     */
    public static long saveDeviceType(DeviceDao deviceDao, DeviceType deviceType) {
        deviceType.getSupportedProtocolsCache();
        long deviceTypeId = deviceDao.insert(deviceType);
        for (int i = 0; i < deviceType.getSpecifications().size(); i++) {
            Specification spec = deviceType.getSpecifications().get(i);
            spec.setIdDeviceType((int) deviceTypeId);
        }
        deviceDao.insert(deviceType.getSpecifications());
        return deviceTypeId;
    }
}
