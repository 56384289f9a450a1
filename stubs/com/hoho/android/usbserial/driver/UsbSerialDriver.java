// Stand-in for usb-serial-for-android (com.hoho.android.usbserial), not the real library: only the members
// the app calls. A driver is one attached USB device and its serial ports.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;

import java.util.List;

public interface UsbSerialDriver {
    UsbDevice getDevice();

    List<UsbSerialPort> getPorts();
}
