package com.cybelia.hub.view_presenter.fragments.add_device;

import static com.cybelia.hub.AppHarness.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.cybelia.hub.R;
import com.cybelia.hub.app.DigihubApplication;
import com.cybelia.hub.components.ApplicationComponent;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.models.DeviceType;
import com.cybelia.hub.view_presenter.activities.add_device.ActivityAddDevice;
import com.cybelia.hub.view_presenter.fragments.auto_add_device.FragmentAutoAddDevice;
import com.cybelia.hub.view_presenter.fragments.auto_add_device.StepState;
import com.cybelia.hub.view_presenter.fragments.import_device.FragmentImportDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.util.List;

// A device added from its type's form, and one imported from a shared file, is stored with what its type holds
@RunWith(RobolectricTestRunner.class)
@Config(application = DigihubApplication.class)
public class AddDeviceTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private final ApplicationComponent graph = DigihubApplication.getApplicationComponent(app);
    private final DeviceType type = graph.getConfigurationManager().getDeviceTypeByName("2_R8");
    private final ActivityAddDevice activity = Robolectric.buildActivity(ActivityAddDevice.class,
            new Intent(app, ActivityAddDevice.class).putExtra("action", "add_device")).setup().get();

    private Device stored(String name) {
        List<Device> devices = graph.getDeviceDao().getAll().blockingFirst();
        assertEquals(1, devices.size());
        assertEquals(name, devices.get(0).getName());
        assertEquals(type.getdOutputs().size(), graph.getDFieldDao().getDeviceRelayCount(devices.get(0).getId()));
        return devices.get(0);
    }

    @Test
    public void formSavesTheDeviceWithItsSmartConfigData() throws InterruptedException {
        activity.gotoAddDeviceFragment(type, "SN1", "pw", "10.0.0.2", "81");
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.name_et)).setText("Board");
        activity.findViewById(R.id.save_device_btn).performClick();
        await(activity::isFinishing);

        Device device = stored("Board");
        assertEquals("SN1/pw", device.getSerialNumber() + "/" + device.getCloudPassword());
        assertEquals("10.0.0.2:81", device.getIp() + ":" + device.getPort());
    }

    @Test
    public void importReadsASharedDeviceFile() throws InterruptedException {
        type.setDevice(Device.createEthernetDevice("Imported", "10.0.0.3", 80));
        type.setConfigurations(null); // shared without its configurations
        Uri file = Uri.parse("content://files/device.json");
        shadowOf(app.getContentResolver()).registerInputStream(file, new ByteArrayInputStream(graph.getGson().toJson(type).getBytes()));
        Bundle args = new Bundle();
        args.putParcelable("uri", file);
        FragmentImportDevice fragment = new FragmentImportDevice();
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        await(() -> activity.findViewById(R.id.success_icon).getVisibility() == View.VISIBLE);

        assertEquals("Device imported successfully", ((TextView) activity.findViewById(R.id.progress_message_tv)).getText().toString());
        assertEquals("10.0.0.3", stored("Imported").getIp());
    }

    // Started only: the wizard's spinner animates for ever once drawn
    @Test
    public void usbOpensTheWizardOnItsFirstStep() {
        ActivityAddDevice usb = Robolectric.buildActivity(ActivityAddDevice.class,
                new Intent(app, ActivityAddDevice.class).putExtra("action", "add_device").putExtra("use_usb", true)).create().start().get();
        FragmentAutoAddDevice wizard = (FragmentAutoAddDevice) usb.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(new StepState.DetectDeviceModelState(true), wizard.viewModel.getStepState().getValue());
    }
}
