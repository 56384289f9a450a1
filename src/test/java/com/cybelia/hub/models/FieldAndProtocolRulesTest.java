package com.cybelia.hub.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cybelia.hub.utils.Utils;

import org.junit.Test;

public class FieldAndProtocolRulesTest {

    private static Field field(String key, String value) {
        Field f = new Field();
        f.setKey(key);
        f.setValue(value);
        f.setDefaultValue(value);
        return f;
    }

    @Test
    public void parameterisedKeyEditsTheFirstParameterAndKeepsTheRest() {
        Field f = field("1010=%d,%d", "1010=3,100");
        assertEquals("3", f.getEditableValue());
        f.setEditableValue("4");
        assertEquals("1010=4,100", f.getValue());
        assertEquals("1010=4,100\n", f.buildCommandText());

        Field plain = field("1001", "R8");
        plain.setEditableValue("R9");
        assertEquals("1001=R9\n", plain.buildCommandText());
    }

    @Test
    public void versionsFilterFields() {
        assertEquals(50200, Utils.verToInt("5.2.0"));
        assertEquals(-1, Utils.verToInt(null));
        Field f = field("1001", "");
        f.setApiMin("5.2");
        assertFalse(f.checkVersion(50100));
        assertTrue(f.checkVersion(50200));
        assertTrue(f.checkVersion(-1));
    }

    @Test
    public void protocolsComeFromTheListOrElseFromTheTypeBits() {
        DeviceType listed = new DeviceType();
        listed.setType(2);
        listed.setSupportedProtocols(java.util.Arrays.asList(2, 3));
        assertTrue(listed.hasCloudProtocol());
        assertFalse(listed.hasSmsProtocol());

        DeviceType flagged = new DeviceType();
        flagged.setType(0b101100); // sms, ethernet, cloud; no bluetooth
        assertTrue(flagged.hasSmsProtocol() && flagged.hasEthernetProtocol() && flagged.hasCloudProtocol());
        assertFalse(flagged.hasBluetoothProtocol());

        DeviceType ethernet = new DeviceType();
        ethernet.setType(2);
        assertTrue(ethernet.hasEthernetProtocol());
        assertFalse(ethernet.hasCloudProtocol());
    }
}
