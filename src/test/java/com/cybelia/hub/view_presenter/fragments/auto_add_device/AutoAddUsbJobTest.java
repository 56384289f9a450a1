package com.cybelia.hub.view_presenter.fragments.auto_add_device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.cybelia.hub.AppHarness;
import com.cybelia.hub.R;
import com.cybelia.hub.components.ApplicationComponent;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.models.Field;
import com.cybelia.hub.usb.UsbClient;
import com.cybelia.hub.view_presenter.activities.add_device.ActivityAddDevice;
import com.cybelia.hub.view_presenter.dialog.DialogUsbDetected;
import com.cybelia.hub.view_presenter.fragments.home.devices.DevicesJobsTest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowUsbDeviceConnection;
import standin.DeviceStandIn;

/** Job 4: a USB device plugged into the phone while the app is open; "create" runs the auto-add wizard, "choose" uses it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AutoAddUsbJobTest.UsbStandIn.class)
public class AutoAddUsbJobTest {

    /**
     * USB stand-in: the serial line of an attached device. What the app writes goes to the device stand-in's table
     * (KEY? answered KEY=value), encoded as the app's UsbClient encodes; reads wait for the answer. The connection and
     * configuration tests use it too.
     */
    @Implements(UsbDeviceConnection.class)
    public static class UsbStandIn extends ShadowUsbDeviceConnection {
        public static DeviceStandIn device;
        private static byte[] reply = new byte[0];

        @Implementation
        protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
            synchronized (UsbStandIn.class) {
                if (endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                    byte[] answer = UsbClient.Companion.encode(device.answer(UsbClient.Companion.decode(Arrays.copyOf(buffer, length))));
                    byte[] all = Arrays.copyOf(reply, reply.length + answer.length);
                    System.arraycopy(answer, 0, all, reply.length, answer.length);
                    reply = all;
                    UsbStandIn.class.notifyAll();
                    return length;
                }
                try { // a read waits for the answer, as on a serial line; in real time, as the looper's clock belongs to the test
                    if (reply.length == 0) UsbStandIn.class.wait(Math.max(1, Math.min(timeout, 20)));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                int n = Math.min(length, reply.length);
                System.arraycopy(reply, 0, buffer, 0, n);
                reply = Arrays.copyOfRange(reply, n, reply.length);
                return n;
            }
        }
    }

    private final ApplicationComponent graph = AppHarness.graph();

    /** Runs the main looper with its clock moving (the pages type their values out) until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("condition not met in 10 s", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The texts the composable shows. */
    private static List<String> texts(View compose) {
        List<String> out = new ArrayList<>();
        collect(((ViewRootForTest) ((ViewGroup) compose).getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    private static void collect(SemanticsNode node, List<String> out) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) for (AnnotatedString s : text) out.add(s.getText());
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    /** The USB-attached intent reaches the open home screen; its dialog is shown. */
    private static DialogUsbDetected attached(ActivityController<?> home) {
        home.newIntent(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED));
        AppHarness.idle();
        return (DialogUsbDetected) ((FragmentActivity) home.get()).getSupportFragmentManager().findFragmentByTag("dialog_usb_detected");
    }

    @Test
    public void pluggedDeviceIsCreatedByTheWizardThenChosen() throws Exception {
        UsbStandIn.device = new DeviceStandIn(0, "SN42");
        UsbStandIn.device.answer("9900=CYB R8 v5\n9938=SN42\n9401=secret\n9971=192.168.1.9\n9982=8080\n1002=30\n1010=7\n");
        shadowOf((UsbManager) AppHarness.app().getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(AppHarness.usbSerialDevice(), true);
        ActivityController<?> homeController = AppHarness.launch();
        FragmentActivity home = (FragmentActivity) homeController.get();

        DialogUsbDetected detected = attached(homeController);
        detected.getOnCreateClick().onClick();
        detected.dismiss();
        Intent intent = shadowOf(home).getNextStartedActivity();
        ActivityController<ActivityAddDevice> addController = Robolectric.buildActivity(ActivityAddDevice.class, intent).setup();
        FragmentAutoAddDevice wizard = (FragmentAutoAddDevice) addController.get().getSupportFragmentManager().findFragmentById(R.id.container);
        AutoAddDeviceVM vm = wizard.getViewModel();
        View page = wizard.requireView();

        await(() -> texts(page).containsAll(List.of("CYB R8 v5", "R8"))); // model read over USB, its type chosen
        vm.gotoNext();
        await(() -> texts(page).contains("SN42"));
        vm.gotoNext();
        await(() -> texts(page).contains("192.168.1.9:8080"));
        vm.gotoNext();
        await(() -> vm.getStepState().getValue() instanceof StepState.SetupDeviceWifiState);
        vm.skip(); // no Wi-Fi for this one
        vm.setSimNumber("09120000000");
        vm.gotoNext();
        await(() -> vm.getStepState().getValue() == StepState.GetDeviceNameState.INSTANCE);
        vm.gotoNext(); // no name yet: the page says so
        await(() -> texts(page).contains(home.getString(R.string.enter_device_name)) && vm.getDeviceNameError().getValue() != null);
        vm.setDeviceName("Pump house");
        vm.gotoNext();
        await(() -> vm.getStepState().getValue() == StepState.SavedState.INSTANCE);
        vm.loadDeviceConfiguration();
        await(() -> new StepState.LoadingDeviceConfigurationState(1f, "").equals(vm.getStepState().getValue()));

        Device saved = graph.getDeviceDao().getAll().blockingFirst().get(0);
        assertEquals("Pump house SN42 secret 192.168.1.9:8080 09120000000", saved.getName() + " " + saved.getSerialNumber() + " "
                + saved.getCloudPassword() + " " + saved.getIp() + ":" + saved.getPort() + " " + saved.getSimNumber());
        assertEquals(4, graph.getDFieldDao().getDeviceRelayCount(saved.getId()));
        String interval = null, template = null;
        for (Field f : graph.getDFieldDao().getConfigurationsFields(graph.getDFieldDao().getAllConfiguration(saved.getId(), 0).get(0).getId())) {
            if (f.getKey().equals("1002")) interval = f.getValue();
            if (f.getKey().equals("1010=%d")) template = f.getValue();
        }
        assertEquals("30", interval); // read from the device after saving
        assertEquals("1010=7", template); // a template key asked by its name
        addController.pause().stop().destroy();

        detected = attached(homeController); // plugged in again: choose the device just made
        detected.getOnChooseClick().onClick();
        detected.dismiss();
        AppHarness.idle();
        DialogFragment picker = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("device_picker");
        DevicesJobsTest.row(picker.requireView().findViewById(R.id.devices_rv), "Pump house").performClick();
        AppHarness.idle();
        assertEquals(saved.getId(), graph.getSharePref().getLastSelectedDeviceId());
        assertEquals("Pump house", ((TextView) home.findViewById(R.id.title_tv)).getText().toString());
        home.findViewById(R.id.select_device_btn).performClick(); // the picker marks the device on USB
        AppHarness.idle();
        RecyclerView rv = ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("device_picker")).requireView().findViewById(R.id.devices_rv);
        assertEquals(View.VISIBLE, DevicesJobsTest.row(rv, "Pump house").findViewById(R.id.usb_ico).getVisibility());
        UsbStandIn.device.close();
    }
}
