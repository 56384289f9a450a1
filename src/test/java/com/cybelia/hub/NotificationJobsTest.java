package com.cybelia.hub;

import static com.cybelia.hub.ConnectionJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.cybelia.hub.database.NotificationDao;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.models.Notification;
import com.cybelia.hub.view_presenter.activities.notifications.ActivityNotifications;
import com.sun.net.httpserver.HttpServer;
import java.util.List;
import java.util.Map;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;
import standin.DeviceStandIn;

/** Job 10 from ActivityHome: alarms and firmware updates become notifications; the drawer, the list, the changelog. */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {

    @Test
    public void cloudAlarmAndFirmwareUpdateBecomeNotificationsAndInstallSendsTheCommand() throws Exception {
        DeviceStandIn standIn = new DeviceStandIn(0, "SN1").start();
        HttpServer updates = FeedJobsTest.serve(Map.of("/api/check-update",
                "{\"update_exits\":true,\"update_link\":\"fw-5.3.bin\",\"change_log\":\"Faster relays\"}"));
        try (LocalCloud cloud = new LocalCloud(standIn)) {
            AppHarness.localServers("http://127.0.0.1:" + updates.getAddress().getPort() + "/", cloud.uri);
            standIn.answer("9901=5.2.0");
            Device d = Device.createEthernetDevice("hub", "127.0.0.1", standIn.getPort());
            d.setSerialNumber("SN1");
            d.setPassword("pw");
            d.setCloudPassword("cpw");
            int id = AppHarness.addDevice(d).getId();
            FragmentActivity home = (FragmentActivity) AppHarness.launch().get();
            NotificationDao dao = AppHarness.graph().getAlertDao();
            ShadowNotificationManager system = shadowOf(AppHarness.app().getSystemService(NotificationManager.class));

            // the update check at start: an update notification, row and system notification
            AppHarness.await(() -> system.size() == 1);
            Notification update = dao.read(id).blockingFirst().get(0);
            assertEquals(2, update.getType());
            assertEquals("fw-5.3.bin", update.getPayload());

            // a cloud alarm, once the cloud link is up (the first report was parsed)
            AppHarness.await(() -> "5.2.0".equals(AppHarness.graph().getDFieldDao().getFieldValueByKey(id, "9901")));
            alarm(cloud, "Door 2 open");
            AppHarness.await(() -> system.size() == 2);
            assertEquals("Door 2 open", text(system.getAllNotifications().get(1)));
            Notification alarm = dao.read(id).blockingFirst().get(0);
            assertEquals(List.of(1, "Alarm", "Door 2 open"), List.of(alarm.getType(), alarm.getTitle(), alarm.getBody()));
            // notifications off for this device: the row only
            AppHarness.graph().getSharePref().setDeviceNotificationEnabled(id, false);
            alarm(cloud, "Door 3 open");
            AppHarness.await(() -> dao.read(id).blockingFirst().size() == 3 && system.size() == 2);

            // the drawer lists them; installing the update from it sends ct+update=<link> to the device
            home.findViewById(R.id.notification_btn).performClick();
            AppHarness.idle();
            assertEquals(View.VISIBLE, home.findViewById(R.id.notif_bg).getVisibility());
            AppHarness.await(() -> "3".equals(badge(home)));
            row(home.findViewById(R.id.notification_rv), 2).findViewById(R.id.update_btn).performClick();
            AppHarness.idle();
            home.getSupportFragmentManager().findFragmentByTag("should_update").requireView()
                    .findViewById(R.id.yes_btn).performClick();
            AppHarness.await(() -> "fw-5.3.bin".equals(standIn.get("ct+update")) && "2".equals(badge(home)));
        } finally {
            updates.stop(0);
            standIn.close();
        }
    }

    @Test
    public void drawerShowsLastFiveListMarksAndDeletesChangelogOncePerVersion() throws Exception {
        int id = AppHarness.addDevice(Device.createEthernetDevice("hub", "127.0.0.1", 9)).getId();
        NotificationDao dao = AppHarness.graph().getAlertDao();
        for (int i = 1; i <= 6; i++) dao.create(new Notification(id, 3, "Alarm", "Door " + i, 1, false, "", 1000L * i));
        ActivityController<? extends Activity> controller = AppHarness.launch();
        FragmentActivity home = (FragmentActivity) controller.get();
        DialogFragment changelog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("message_dialog");
        assertTrue("changelog at the first start of this version, its tags rendered", ((TextView) changelog.requireView()
                .findViewById(R.id.text_tv)).getText().toString().startsWith("What's new"));

        RecyclerView drawer = home.findViewById(R.id.notification_rv);
        AppHarness.await(() -> drawer.getAdapter().getItemCount() == 5 && "6".equals(badge(home)));
        View newest = row(drawer, 0);
        assertEquals("Door 6", ((TextView) newest.findViewById(R.id.body_tv)).getText().toString());
        newest.performClick();
        AppHarness.await(() -> "5".equals(badge(home)));

        home.findViewById(R.id.view_all_notif_btn).performClick();
        Intent all = shadowOf(home).getNextStartedActivity();
        FragmentActivity screen = Robolectric.buildActivity(ActivityNotifications.class, all).setup().get();
        RecyclerView list = screen.findViewById(R.id.notification_rv);
        AppHarness.await(() -> list.getAdapter().getItemCount() == 6);
        row(list, 1).performClick();
        assertEquals(4, dao.getAllUnreadIDs(id).size());
        screen.findViewById(R.id.mark_as_read_btn).performClick();
        assertEquals(0, dao.getAllUnreadIDs(id).size());
        AppHarness.idle();

        // delete all asks first: "no" keeps them, "yes" empties the list
        for (int answer : new int[]{R.id.no_btn, R.id.yes_btn}) {
            screen.findViewById(R.id.delete_all_btn).performClick();
            AppHarness.idle();
            screen.getSupportFragmentManager().findFragmentByTag("confirm").requireView().findViewById(answer).performClick();
            AppHarness.idle();
            if (answer == R.id.no_btn) assertEquals(6, dao.read(id).blockingFirst().size());
        }
        AppHarness.await(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(dao.read(id).blockingFirst().isEmpty());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_notif_tv).getVisibility());

        controller.pause().stop().destroy();
        FragmentActivity again = (FragmentActivity) AppHarness.launch().get();
        assertNull("no changelog again", again.getSupportFragmentManager().findFragmentByTag("message_dialog"));
    }

    private static void alarm(LocalCloud cloud, String data) throws Exception {
        cloud.device.publish("Acme/SN1/pw/report", new MqttMessage(
                ("{\"Type\":\"Alarm\",\"Data\":\"" + data + "\",\"DateTime\":\"2025-01-01 10:00\"}").getBytes()));
    }

    private static String badge(Activity home) {
        return ((TextView) home.findViewById(R.id.notification_badge_tv)).getText().toString();
    }

    private static String text(android.app.Notification notification) {
        return String.valueOf(notification.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
    }
}
