package com.cybelia.hub.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cybelia.hub.models.Configuration;
import com.cybelia.hub.models.DeviceType;
import com.cybelia.hub.models.Field;
import com.cybelia.hub.modules.ApplicationModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationManagerTest {

    @Test
    public void readsTheDeviceTypeAssets() {
        Application app = RuntimeEnvironment.getApplication();
        ConfigurationManager manager = new ConfigurationManager(app, new ApplicationModule(app).provideGson(), null);

        // the list holds minified types plus the "Import" entry
        List<DeviceType> types = manager.getDeviceTypes();
        DeviceType listed = types.get(0);
        assertEquals("R8", listed.getName());
        assertNull(listed.getTabs());
        assertEquals(10000, types.get(types.size() - 1).getType());
        assertEquals("2_R8.json", manager.findFirstInFileList("r8"));

        // the full type, as the add-device pages load it
        DeviceType type = manager.getDeviceTypeByName(listed.getType() + "_" + listed.getName());
        assertTrue(type.hasEthernetProtocol() && type.hasCloudProtocol() && type.hasSmsProtocol());
        assertFalse(type.hasBluetoothProtocol());
        assertEquals(4, type.getdOutputs().size());
        assertEquals("Relay 1", type.getdOutputs().get(0).getName().get());
        assertEquals(4, type.getdInputs().size());
        assertEquals(2, type.getdAdcs().size());
        assertEquals("temp", type.getdSensors().get(0).getIdName());
        assertEquals(2, type.getSpecifications().size());
        assertEquals(8, type.getTabs().get(0).getCommands().size());

        Configuration general = type.getConfigurations().get(0);
        Set<Integer> kinds = new HashSet<>();
        for (Field f : general.getFields()) kinds.add(f.getType());
        for (Field f : general.getSubConfigurations().get(0).getFields()) kinds.add(f.getType());
        for (int kind : new int[]{1, 2, 3, 4, 5, 6, 7, 8, 31, 61, 81}) assertTrue("field type " + kind, kinds.contains(kind));
        assertEquals(2, general.getFields().get(5).getOptions().size());
    }
}
