package com.cybelia.hub;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.hardware.usb.UsbManager;
import android.os.IBinder;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.cybelia.hub.models.DOutput;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.view_presenter.dialog.DialogUsbDetected;
import com.cybelia.hub.view_presenter.fragments.auto_add_device.AutoAddUsbJobTest;
import com.cybelia.hub.view_presenter.services.CommunicatorService;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.util.ReflectionHelpers;
import standin.DeviceStandIn;

/** Job 5 from ActivityHome: menu choice stored and connected, icon, foreground service, first report, a command per link. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ConnectionJobsTest.SmsLink.class, AutoAddUsbJobTest.UsbStandIn.class})
public class ConnectionJobsTest {
    static DeviceStandIn device;
    private LocalCloud cloud;

    @Before
    public void setUp() throws Exception {
        device = new DeviceStandIn(0, "SN1").start();
        AutoAddUsbJobTest.UsbStandIn.device = device; // the same device on the USB serial line
        cloud = new LocalCloud(device);
        AppHarness.localServers("http://127.0.0.1:9/", cloud.uri);
    }

    @After
    public void tearDown() throws Exception {
        cloud.close();
        device.close();
    }

    @Test
    public void menuChoiceConnectsAndACommandOverEachLinkLandsParsed() throws Exception {
        device.answer("9901=5.2.0\ny4=1");
        Device d = Device.createEthernetDevice("hub", "127.0.0.1", device.getPort());
        d.setSerialNumber("SN1");
        d.setPassword("pw");
        d.setCloudPassword("cpw");
        d.setSimNumber("+989121234567");
        int id = AppHarness.addDevice(d).getId();
        ActivityController<? extends Activity> controller = AppHarness.launch();
        FragmentActivity home = (FragmentActivity) controller.get();

        Intent started = shadowOf((Application) AppHarness.app()).getNextStartedService();
        assertEquals(CommunicatorService.class.getName(), started.getComponent().getClassName());
        CommunicatorService service = boundService();
        service.onStartCommand(started, 0, 1);
        assertEquals(1002, shadowOf(service).getLastForegroundNotificationId());

        // automatic: once the cloud link is up the first report is asked for and parsed
        AppHarness.await(() -> "0001".equals(relays(id)) && "5.2.0".equals(field(id)));
        AppHarness.await(() -> icon(home) == R.drawable.tmenu_cloud_connected);
        assertEquals("no USB device plugged: no USB item", View.GONE, home.findViewById(R.id.conn_usb).getVisibility());

        choose(home, R.id.conn_eth, 2, R.drawable.tmenu_ethernet_connected);
        send(home, "y1=1", id, "1001");
        choose(home, R.id.conn_cloud, 3, R.drawable.tmenu_cloud_connected);
        send(home, "y2=1", id, "1101");
        choose(home, R.id.conn_sms, 1, R.drawable.tmenu_gsm_connection);
        AppHarness.graph().getSharePref().setDefaultSimCard(12); // chosen in Settings while the app runs
        send(home, "y3=1", id, "1111");
        assertEquals("the SMS goes out through the SIM chosen", 12, SmsLink.subscriptionId);

        // a USB device is plugged in, chosen for this device in the dialogs ActivityHome shows
        shadowOf(AppHarness.app().getSystemService(UsbManager.class)).addOrUpdateUsbDevice(AppHarness.usbSerialDevice(), true);
        controller.newIntent(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED));
        AppHarness.idle();
        ((DialogUsbDetected) home.getSupportFragmentManager().findFragmentByTag("dialog_usb_detected"))
                .getOnChooseClick().onClick();
        AppHarness.idle();
        row(home.getSupportFragmentManager().findFragmentByTag("device_picker").requireView()
                .findViewById(R.id.devices_rv), 0).performClick();
        AppHarness.await(() -> home.findViewById(R.id.conn_usb).getVisibility() == View.VISIBLE);
        choose(home, R.id.conn_usb, 9999, R.drawable.tmenu_usb_connection);
        send(home, "y4=0", id, "1110");
        assertEquals("0", device.get("y4"));
    }

    /** The row at a position of a list, laid out as the screen would. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        AppHarness.await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 400, 2000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void choose(Activity home, int item, int type, int icon) throws InterruptedException {
        home.findViewById(R.id.connection_btn).performClick();
        AppHarness.idle();
        home.findViewById(item).performClick();
        AppHarness.idle();
        assertEquals(type, AppHarness.graph().getSharePref().getDeviceConnectionType(
                AppHarness.graph().getSharePref().getLastSelectedDeviceId()));
        AppHarness.await(() -> icon(home) == icon);
    }

    /** Types a command in the terminal and sends it; waits until the device's answer is parsed. */
    private static void send(FragmentActivity home, String command, int id, String relays) throws InterruptedException {
        View terminal = home.getSupportFragmentManager().findFragmentByTag("terminal").requireView();
        ((EditText) terminal.findViewById(R.id.chatbox_tv)).setText(command);
        terminal.findViewById(R.id.chatbox_send_btn).performClick();
        AppHarness.await(() -> relays.equals(relays(id)));
    }

    static int icon(Activity home) {
        return shadowOf(((ImageButton) home.findViewById(R.id.connection_btn)).getDrawable()).getCreatedFromResId();
    }

    private static String relays(int id) {
        StringBuilder s = new StringBuilder();
        for (DOutput o : AppHarness.graph().getDFieldDao().getOutputs(id)) s.append(o.getStatus());
        return s.toString();
    }

    private static String field(int id) {
        return AppHarness.graph().getDFieldDao().getFieldValueByKey(id, "9901");
    }

    private static CommunicatorService boundService() {
        CommunicatorService[] service = new CommunicatorService[1];
        AppHarness.app().bindService(new Intent(AppHarness.app(), CommunicatorService.class), new ServiceConnection() {
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service[0] = ((CommunicatorService.CommunicatorServiceBinder) binder).getService();
            }

            public void onServiceDisconnected(ComponentName name) {
            }
        }, 0);
        AppHarness.idle();
        return service[0];
    }

    /** SMS stand-in: a text sent to the device is answered by the device stand-in as an SMS from its number. */
    @Implements(SmsManager.class)
    public static class SmsLink extends ShadowSmsManager {
        static int subscriptionId;
        @RealObject
        private SmsManager sms;

        @Implementation
        protected ArrayList<String> divideMessage(String text) {
            return new ArrayList<>(List.of(text));
        }

        @Implementation
        protected void sendMultipartTextMessage(String to, String center, ArrayList<String> parts,
                                                ArrayList<PendingIntent> sent, ArrayList<PendingIntent> delivered) {
            subscriptionId = ReflectionHelpers.getField(sms, "mSubId");
            AppHarness.app().sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                    .putExtra("pdus", new Object[]{pdu(to, device.answer(String.join("", parts)))})
                    .putExtra("format", "3gpp"));
        }

        /** SMS-DELIVER PDU from an international number, text in UCS-2. */
        private static byte[] pdu(String from, String text) {
            String number = from.replace("+", ""), digits = number + (number.length() % 2 == 1 ? "F" : "");
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            b.writeBytes(new byte[]{0, 0x04, (byte) number.length(), (byte) 0x91});
            for (int i = 0; i < digits.length(); i += 2)
                b.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
            byte[] ud = text.getBytes(StandardCharsets.UTF_16BE);
            b.writeBytes(new byte[]{0, 0x08, 0x11, 0x11, 0x11, 0x11, 0x11, 0x11, 0x11, (byte) ud.length});
            b.writeBytes(ud);
            return b.toByteArray();
        }
    }
}
