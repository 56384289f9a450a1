// Stand-in for usb-serial-for-android (com.hoho.android.usbserial), not the real library: only the members
// the app calls. Finds the attached USB devices that carry a serial port.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.ArrayList;
import java.util.List;

public class UsbSerialProber {

    public static UsbSerialProber getDefaultProber() {
        return new UsbSerialProber();
    }

    public List<UsbSerialDriver> findAllDrivers(UsbManager usbManager) {
        List<UsbSerialDriver> drivers = new ArrayList<>();
        for (UsbDevice device : usbManager.getDeviceList().values())
            if (CdcAcmSerialDriver.probe(device))
                drivers.add(new CdcAcmSerialDriver(device));
        return drivers;
    }
}
