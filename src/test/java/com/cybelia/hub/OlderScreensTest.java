package com.cybelia.hub;

import static com.cybelia.hub.ConnectionJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.cybelia.hub.database.SettingsDao;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.view_presenter.activities.device_config.ActivityConfig;
import com.cybelia.hub.view_presenter.activities.device_control.ActivityControl;
import com.cybelia.hub.view_presenter.activities.product.ActivityProduct;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 13: ActivityControl, ActivityConfig and ActivityProduct, which nothing starts, opened from their intents. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {

    @Test
    public void controlScreenKeepsItsSettingsAndOpensConfigAndProduct() throws Exception {
        int id = AppHarness.addDevice(Device.createEthernetDevice("hub", "127.0.0.1", 9)).getId();
        AppHarness.launch();
        SettingsDao settings = AppHarness.graph().getSettingsDao();
        FragmentActivity control = openControl();
        assertEquals("hub", ((TextView) control.findViewById(R.id.device_name_tv)).getText().toString());

        // post trigger: realtime by default (no submit button); off shows the submit button
        assertEquals("1", settings.getSetting(id, "POST_TRIGGER").getValue());
        assertEquals(View.GONE, control.findViewById(R.id.submit_btn).getVisibility());
        click(control, R.id.menu_realtime);
        assertEquals("2", settings.getSetting(id, "POST_TRIGGER").getValue());
        assertEquals(View.VISIBLE, control.findViewById(R.id.submit_btn).getVisibility());

        // refresh delay: a time is kept; 00:00 turns it off
        for (int[] time : new int[][]{{1, 5}, {0, 0}}) {
            click(control, R.id.menu_refresh_delay);
            View picker = control.getSupportFragmentManager().findFragmentByTag("refresh_delay_time_picker").requireView();
            ((NumberPicker) picker.findViewById(R.id.hour_np)).setValue(time[0]);
            ((NumberPicker) picker.findViewById(R.id.minute_np)).setValue(time[1]);
            click(picker, R.id.save_btn);
        }
        assertEquals("0", settings.getSetting(id, "REFRESH_DELAY").getValue());
        assertEquals("Off", ((TextView) control.findViewById(R.id.menu_refresh_delay_tv)).getText().toString());

        click(control, R.id.menu_configure_device);
        Activity config = started(control, ActivityConfig.class);
        assertFalse(config.isFinishing());
        // without the device id it says so and closes
        Activity noId = Robolectric.buildActivity(ActivityConfig.class, new Intent()).setup().get();
        assertTrue(noId.isFinishing());
        assertEquals(noId.getString(R.string.error_get_device_info), ShadowToast.getTextOfLatestToast());

        click(control, R.id.menu_about_device);
        Activity product = started(control, ActivityProduct.class);
        assertEquals("R8", ((TextView) product.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("Ethernet / cloud relay board", ((TextView) product.findViewById(R.id.desc_tv)).getText().toString());
        RecyclerView specifications = product.findViewById(R.id.specifications_rv);
        assertEquals(2, specifications.getAdapter().getItemCount());
        assertFalse(((TextView) row(specifications, 1).findViewById(R.id.value_tv)).getText().toString().isEmpty());
    }

    @Test
    public void controlScreenOpensForABluetoothDevice() throws Exception {
        AppHarness.addDevice(Device.createBluetoothDevice("b2", "00:11:22:33:44:55"), "4_B2");
        AppHarness.launch();
        assertEquals("b2", ((TextView) openControl().findViewById(R.id.device_name_tv)).getText().toString());
    }

    private static FragmentActivity openControl() {
        // as on the phone (target SDK 35): a receiver registered at run time says whether it is exported
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
        try {
            return Robolectric.buildActivity(ActivityControl.class,
                    new Intent(AppHarness.app(), ActivityControl.class)).setup().get();
        } finally {
            System.clearProperty("robolectric.validateReceiverExportFlags");
        }
    }

    private static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        AppHarness.idle();
    }

    /** The activity started by the screen, created from its intent after a trip through a Parcel as on the phone. */
    private static Activity started(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return Robolectric.buildActivity(expected, Intent.CREATOR.createFromParcel(parcel)).setup().get();
    }
}
