package com.cybelia.hub.view_presenter.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.SmsManager;

import androidx.test.core.app.ApplicationProvider;

import com.cybelia.hub.LocalCloud;
import com.cybelia.hub.app.DigihubApplication;
import com.cybelia.hub.communicators.Communicator;
import com.cybelia.hub.components.ApplicationComponent;
import com.cybelia.hub.models.Configuration;
import com.cybelia.hub.models.DOutput;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.models.Field;
import com.cybelia.hub.models.MString;
import com.cybelia.hub.models.Transaction;
import com.cybelia.hub.shared_preferences.SharedPref;
import com.cybelia.hub.sms.SmsReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSmsManager;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.DeviceStandIn;

/** Commands and replies through the Communicator that CommunicatorService creates: over TCP, the cloud broker and SMS. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DigihubApplication.class)
public class CommunicatorServiceTest {
    private final Context app = ApplicationProvider.getApplicationContext();
    private ApplicationComponent graph;
    private DeviceStandIn device;
    private CommunicatorService service;

    @Before
    public void setUp() throws Exception {
        graph = DigihubApplication.getApplicationComponent(app);
        device = new DeviceStandIn(0, "SN1").start();
    }

    @After
    public void tearDown() throws Exception {
        if (service != null) service.onDestroy();
        device.close();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Stores the device with 4 relays and the configuration field 9901, starts the service, returns its communicator. */
    private Communicator startService(Device d) throws InterruptedException {
        int id = (int) graph.getDeviceDao().insert(d);
        for (int i = 0; i < 4; i++) graph.getDFieldDao().createOutput(DOutput.newInstance(id, 0, new MString("r" + i)));
        Configuration page = new Configuration();
        page.setDeviceId(id);
        Field version = new Field();
        version.setKey("9901");
        version.setName(new MString("version"));
        version.setPageId((int) graph.getDFieldDao().saveConfiguration(page));
        graph.getDFieldDao().saveConfigurationField(version);
        service = Robolectric.buildService(CommunicatorService.class).create().get();
        await(() -> !service.getAllComms().isEmpty());
        return service.getCommunicatorForDevice(id);
    }

    private String relays(int id) {
        StringBuilder s = new StringBuilder();
        for (DOutput o : graph.getDFieldDao().getOutputs(id)) s.append(o.getStatus());
        return s.toString();
    }

    private int sentDelivery(int id) {
        for (Transaction t : graph.getTransactionDao().getTransactions(id).blockingFirst())
            if (t.getDirection() == Transaction.SENT) return t.getDelivery();
        return -1;
    }

    private void awaitParsed(int id, String relays, String version) throws InterruptedException {
        await(() -> relays.equals(relays(id)) && version.equals(graph.getDFieldDao().getFieldValueByKey(id, "9901")));
    }

    @Test
    public void relayCommandOverTcpReachesDeviceAndReplyIsParsed() throws Exception {
        Device d = Device.createEthernetDevice("hub", "127.0.0.1", device.getPort());
        d.setSerialNumber("SN1");
        Communicator c = startService(d);
        await(() -> c.getEthConnectionStatus() == 4);
        c.post(type -> "y1=1\ny3=1\n9901=5.2.0\n");
        int id = c.getDevice().getId();
        awaitParsed(id, "1010", "5.2.0");
        await(() -> sentDelivery(id) == 2);
        assertEquals("1", device.get("y3"));
    }

    @Test
    public void commandToAClosedTcpPortIsNotMarkedSent() throws Exception {
        device.close(); // the device's port now refuses connections
        Communicator c = startService(Device.createEthernetDevice("hub", "127.0.0.1", device.getPort()));
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline()); // the write and its reconnect run to their end here
        try {
            c.post(type -> "y1=1\n");
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        assertEquals(0, sentDelivery(c.getDevice().getId()));
    }

    @Test
    public void relayCommandOverCloudBrokerIsAnsweredAndParsed() throws Exception {
        try (LocalCloud cloud = new LocalCloud(device)) {
            app.getSharedPreferences(SharedPref.PREF_NAME, 0).edit().putString(SharedPref.CLOUD_URI, cloud.uri).commit();
            Device d = Device.createCloudDevice("cloud", "SN1", "pw");
            d.setCloudPassword("cpw");
            Communicator c = startService(d);
            await(() -> c.getCloudConnectionStatus() == 3);
            Thread.sleep(500); // the report/response subscriptions follow the connect
            c.post(type -> "y1=1\ny3=1\n9901=5.2.0\n");
            int id = c.getDevice().getId();
            awaitParsed(id, "1010", "5.2.0");
            await(() -> sentDelivery(id) == 2);
        }
    }

    /** SMS-DELIVER PDU from a number (international when it starts with +), text in UCS-2. */
    private static byte[] pdu(String from, String text) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.write(0);
        b.write(0x04);
        String number = from.replace("+", "");
        b.write(number.length());
        b.write(from.startsWith("+") ? 0x91 : 0x81);
        String digits = number.length() % 2 == 1 ? number + "F" : number;
        for (int i = 0; i < digits.length(); i += 2)
            b.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
        b.write(0);
        b.write(0x08);
        for (int i = 0; i < 7; i++) b.write(0x11);
        byte[] ud = text.getBytes(StandardCharsets.UTF_16BE);
        b.write(ud.length);
        b.write(ud, 0, ud.length);
        return b.toByteArray();
    }

    /** Robolectric has no SMS service behind SmsManager.divideMessage: one part per text here. */
    @Implements(SmsManager.class)
    public static class SmsManagerShadow extends ShadowSmsManager {
        @Implementation
        protected ArrayList<String> divideMessage(String text) {
            return new ArrayList<>(Collections.singletonList(text));
        }

        static String lastTo;
        static List<String> lastParts;

        @Implementation
        protected void sendMultipartTextMessage(String to, String center, ArrayList<String> parts,
                                                ArrayList<PendingIntent> sent, ArrayList<PendingIntent> delivered) {
            lastTo = to;
            lastParts = parts;
        }
    }

    /** Own sandbox (instrumentedPackages), so SmsManager's cached default instance carries this test's shadow. */
    @Test
    @Config(shadows = SmsManagerShadow.class, instrumentedPackages = "com.cybelia.hub.sms")
    public void commandGoesOutAsSmsAndSmsFromDeviceNumberIsParsed() throws Exception {
        Communicator c = startService(Device.createSmsDevice("sms", "+989121234567"));
        c.post(type -> "y2=1\n");
        assertEquals("+989121234567", SmsManagerShadow.lastTo);
        assertEquals("y2=1\n", SmsManagerShadow.lastParts.get(0));
        int id = c.getDevice().getId();

        Intent sms = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[]{pdu("09121234567", "y2=1\n9901=5.3.0")})
                .putExtra("format", "3gpp");
        new SmsReceiver().onReceive(app, sms);
        awaitParsed(id, "0100", "5.3.0");
    }

    @Test
    public void smsFromTheInternationalFormOfANationalNumberIsParsed() throws Exception {
        int id = startService(Device.createSmsDevice("sms", "0612345678")).getDevice().getId();
        Intent sms = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[]{pdu("+33612345678", "y2=1\n9901=5.3.0")})
                .putExtra("format", "3gpp");
        new SmsReceiver().onReceive(app, sms);
        awaitParsed(id, "0100", "5.3.0");
    }
}
