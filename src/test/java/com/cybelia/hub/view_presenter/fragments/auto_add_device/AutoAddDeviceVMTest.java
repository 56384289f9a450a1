package com.cybelia.hub.view_presenter.fragments.auto_add_device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.cybelia.hub.app.DigihubApplication;
import com.cybelia.hub.components.ApplicationComponent;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.usb.UsbClient;
import com.hoho.android.usbserial.driver.UsbSerialPort;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// The wizard's steps, in order, over a USB serial port that answers like the device
@RunWith(RobolectricTestRunner.class)
@Config(application = DigihubApplication.class)
public class AutoAddDeviceVMTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private final ApplicationComponent graph = DigihubApplication.getApplicationComponent(app);
    private final Map<String, String> table = new HashMap<>();

    // Serial port of the device: answers "key?" with "key=value" from the table, nothing for an unknown key
    private final UsbSerialPort port = new UsbSerialPort() {
        private byte[] reply = new byte[0];

        public void open(UsbDeviceConnection connection) {}
        public void close() {}
        public boolean isOpen() { return true; }
        public void setParameters(int baudRate, int dataBits, int stopBits, int parity) {}

        public synchronized int read(byte[] dest, int timeout) {
            int n = Math.min(dest.length, reply.length);
            System.arraycopy(reply, 0, dest, 0, n);
            reply = Arrays.copyOfRange(reply, n, reply.length);
            return n;
        }

        public synchronized void write(byte[] src, int timeout) {
            String key = UsbClient.Companion.decode(src).trim().replace("?", "");
            reply = UsbClient.Companion.encode(table.containsKey(key) ? key + "=" + table.get(key) + "\n" : "");
        }
    };

    private AutoAddDeviceVM connect() {
        UsbClient usb = new UsbClient(app, (UsbManager) app.getSystemService(Context.USB_SERVICE), false);
        AutoAddDeviceVM vm = new AutoAddDeviceVM(app, usb, graph.getConfigurationManager(), graph.getDeviceDao(),
                graph.getDFieldDao(), graph.getTabDao());
        usb.setPort(port);
        usb.getCallback().onConnect();
        return vm;
    }

    private static void await(AutoAddDeviceVM vm, StepState state) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!state.equals(vm.getStepState().getValue())) {
            assertTrue("waiting for " + state + ", at " + vm.getStepState().getValue(), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void stepsRunInOrderAndSaveTheDevice() throws InterruptedException {
        String model = graph.getConfigurationManager().getDeviceTypes().get(0).getName();
        table.put("9900", "CYB " + model + " v5");
        table.put("9938", "SN42");
        table.put("9401", "secret");
        table.put("9971", "192.168.1.9");
        table.put("9982", "8080");
        AutoAddDeviceVM vm = connect();

        await(vm, new StepState.DetectDeviceModelState(false));
        assertEquals(model, vm.getDeviceInfo().getValue().getDeviceType().getSecond().getName());
        vm.gotoNext();
        await(vm, new StepState.DetectDeviceSerialState(false));
        vm.gotoNext();
        await(vm, new StepState.DetectDeviceLanIpPortState(false));
        vm.gotoNext();
        await(vm, new StepState.SetupDeviceWifiState(false));
        vm.setWifiSsid("home");
        vm.gotoNext();
        await(vm, new StepState.DetectDeviceSimCardState(false));
        vm.gotoPrev();
        await(vm, new StepState.SetupDeviceWifiState(false));
        vm.gotoNext();
        vm.setSimNumber("09120000000");
        vm.gotoNext();
        await(vm, StepState.GetDeviceNameState.INSTANCE);
        vm.gotoNext();
        assertNotNull("a name is required", vm.getDeviceNameError().getValue());
        await(vm, StepState.GetDeviceNameState.INSTANCE);
        vm.setDeviceName("Hub");
        vm.gotoNext();
        await(vm, StepState.SavedState.INSTANCE);

        List<Device> devices = graph.getDeviceDao().getCloundDevices().blockingFirst();
        assertEquals(1, devices.size());
        Device device = devices.get(0);
        assertEquals("Hub", device.getName());
        assertEquals("SN42", device.getSerialNumber());
        assertEquals("secret", device.getCloudPassword());
        assertEquals("192.168.1.9:8080", device.getIp() + ":" + device.getPort());
        assertEquals("09120000000", device.getSimNumber());
        assertEquals(model, graph.getDeviceDao().getDeviceType(device.getIdDeviceType()).deviceType.getName());
    }

    @Test
    public void deviceWithoutLanGoesOnToWifi() throws InterruptedException {
        AutoAddDeviceVM vm = connect();
        await(vm, new StepState.DetectDeviceModelState(false));
        vm.gotoNext();
        await(vm, new StepState.DetectDeviceSerialState(false));
        vm.gotoNext();
        await(vm, new StepState.SetupDeviceWifiState(false));
        assertFalse(vm.getDeviceInfo().getValue().getHasLan());
    }
}
