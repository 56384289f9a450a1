// A stand-in for Espressif's ESP-Touch (SmartConfig) library, not the real library.
package com.espressif.iot.esptouch;

import java.net.InetAddress;

public interface IEsptouchResult {
    boolean isSuc();

    InetAddress getInetAddress();
}
