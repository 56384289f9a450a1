// Stand-in for usb-serial-for-android (com.hoho.android.usbserial), not the real library: a CDC-ACM
// (USB communication class) serial driver over the Android USB host API, the kind of port the app's devices offer.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class CdcAcmSerialDriver implements UsbSerialDriver {

    private final UsbDevice device;
    private final UsbSerialPort port = new Port();

    public CdcAcmSerialDriver(UsbDevice device) {
        this.device = device;
    }

    /** A device with a CDC data interface (or a single vendor interface with bulk endpoints). */
    static boolean probe(UsbDevice device) {
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            int cls = device.getInterface(i).getInterfaceClass();
            if (cls == UsbConstants.USB_CLASS_CDC_DATA || cls == UsbConstants.USB_CLASS_COMM)
                return true;
        }
        return device.getInterfaceCount() == 1;
    }

    @Override
    public UsbDevice getDevice() {
        return device;
    }

    @Override
    public List<UsbSerialPort> getPorts() {
        return Collections.singletonList(port);
    }

    private class Port implements UsbSerialPort {
        private UsbDeviceConnection connection;
        private int controlIndex;
        private UsbEndpoint in, out;

        @Override
        public void open(UsbDeviceConnection connection) throws IOException {
            UsbInterface data = null;
            for (int i = 0; i < device.getInterfaceCount(); i++) {
                UsbInterface itf = device.getInterface(i);
                if (itf.getInterfaceClass() == UsbConstants.USB_CLASS_COMM)
                    controlIndex = itf.getId();
                else if (data == null || itf.getInterfaceClass() == UsbConstants.USB_CLASS_CDC_DATA)
                    data = itf;
            }
            if (data == null && device.getInterfaceCount() > 0)
                data = device.getInterface(0);
            if (data == null || !connection.claimInterface(data, true))
                throw new IOException("Could not claim data interface");
            for (int i = 0; i < data.getEndpointCount(); i++) {
                UsbEndpoint ep = data.getEndpoint(i);
                if (ep.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) continue;
                if (ep.getDirection() == UsbConstants.USB_DIR_IN) in = ep;
                else out = ep;
            }
            if (in == null || out == null)
                throw new IOException("No bulk endpoints");
            this.connection = connection;
        }

        @Override
        public void close() {
            if (connection != null)
                connection.close();
            connection = null;
        }

        @Override
        public boolean isOpen() {
            return connection != null;
        }

        @Override
        public void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException {
            byte stop = (byte) (stopBits == STOPBITS_1_5 ? 1 : stopBits == STOPBITS_2 ? 2 : 0);
            byte[] lineCoding = {(byte) baudRate, (byte) (baudRate >> 8), (byte) (baudRate >> 16),
                    (byte) (baudRate >> 24), stop, (byte) parity, (byte) dataBits};
            // SET_LINE_CODING, class request to the interface
            if (connection.controlTransfer(0x21, 0x20, 0, controlIndex, lineCoding, lineCoding.length, 5000) < 0)
                throw new IOException("SET_LINE_CODING failed");
        }

        @Override
        public int read(byte[] dest, int timeout) throws IOException {
            if (connection == null) throw new IOException("Port not open");
            int n = connection.bulkTransfer(in, dest, dest.length, timeout);
            return Math.max(n, 0);
        }

        @Override
        public void write(byte[] src, int timeout) throws IOException {
            if (connection == null) throw new IOException("Port not open");
            if (connection.bulkTransfer(out, src, src.length, timeout) != src.length)
                throw new IOException("Write failed");
        }
    }
}
