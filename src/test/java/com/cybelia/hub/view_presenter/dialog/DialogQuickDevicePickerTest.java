package com.cybelia.hub.view_presenter.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cybelia.hub.R;
import com.cybelia.hub.app.DigihubApplication;
import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.models.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = DigihubApplication.class)
public class DialogQuickDevicePickerTest {

    // The saved devices are listed; tapping one hands it back and closes the picker.
    @Test
    public void pickerHandsBackTheTappedDevice() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        DeviceDao deviceDao = DigihubApplication.getApplicationComponent(activity).getDeviceDao();
        for (String name : new String[]{"Barn", "Greenhouse"}) {
            Device device = new Device();
            device.setName(name);
            deviceDao.insert(device);
        }
        List<String> picked = new ArrayList<>();
        DialogQuickDevicePicker picker = DialogQuickDevicePicker.getInstance().setSelectedDeviceId(-1)
                .onSelectedDevice(device -> picked.add(device.getName()));
        picker.show(activity.getSupportFragmentManager(), "device_picker");
        activity.getSupportFragmentManager().executePendingTransactions();
        RecyclerView rv = picker.requireView().findViewById(R.id.devices_rv);
        for (int i = 0; i < 100 && (rv.getAdapter().getItemCount() < 2 || rv.findViewHolderForAdapterPosition(1) == null); i++) {
            SystemClock.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            rv.measure(0, 0);
            rv.layout(0, 0, 400, 2000);
        }
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Greenhouse"), picked);
        assertEquals(false, picker.isAdded());
    }
}
