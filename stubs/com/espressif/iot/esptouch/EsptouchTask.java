// A stand-in for Espressif's ESP-Touch (SmartConfig) library, not the real library.
// No radio is used: this plays the device side on this machine. A device that takes the
// network name and password joins that network and answers from its own address; here that
// device is the device stand-in on this machine, so the answer comes from the loopback address.
package com.espressif.iot.esptouch;

import android.content.Context;

import java.net.InetAddress;

public class EsptouchTask {

    private final String apSsid;
    private final String apPassword;
    private volatile boolean interrupted = false;

    public EsptouchTask(String apSsid, String apBssid, String apPassword, Context context) {
        this.apSsid = apSsid;
        this.apPassword = apPassword;
    }

    // Fails when there is no network name or password, or when the task was interrupted
    public IEsptouchResult executeForResult() {
        boolean suc = !interrupted && apSsid != null && !apSsid.isEmpty() && apPassword != null;
        InetAddress address = suc ? InetAddress.getLoopbackAddress() : null;
        return new IEsptouchResult() {
            @Override
            public boolean isSuc() {
                return suc;
            }

            @Override
            public InetAddress getInetAddress() {
                return address;
            }
        };
    }

    public void interrupt() {
        interrupted = true;
    }
}
