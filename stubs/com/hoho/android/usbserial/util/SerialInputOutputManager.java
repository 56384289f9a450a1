// Stand-in for usb-serial-for-android (com.hoho.android.usbserial), not the real library: only the members
// the app calls. A thread that reads a serial port and hands what arrives to a listener.
package com.hoho.android.usbserial.util;

import com.hoho.android.usbserial.driver.UsbSerialPort;

public class SerialInputOutputManager implements Runnable {

    public static boolean DEBUG = false;

    public interface Listener {
        void onNewData(byte[] data);

        void onRunError(Exception e);
    }

    private final UsbSerialPort port;
    private final Listener listener;
    private volatile Thread thread;

    public SerialInputOutputManager(UsbSerialPort port, Listener listener) {
        this.port = port;
        this.listener = listener;
    }

    public synchronized void start() {
        if (thread != null) return;
        thread = new Thread(this, "SerialInputOutputManager");
        thread.start();
    }

    /** Returns once the reader has left the port: what a stopped reader reads is not handed on. */
    public void stop() {
        Thread reader = thread;
        thread = null;
        if (reader != null && reader != Thread.currentThread()) {
            try {
                reader.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public void run() {
        byte[] buffer = new byte[64];
        try {
            while (thread == Thread.currentThread()) {
                int n = port.read(buffer, 200);
                if (n > 0 && thread == Thread.currentThread()) {
                    byte[] data = new byte[n];
                    System.arraycopy(buffer, 0, data, 0, n);
                    listener.onNewData(data);
                }
            }
        } catch (Exception e) {
            thread = null;
            listener.onRunError(e);
        }
    }
}
