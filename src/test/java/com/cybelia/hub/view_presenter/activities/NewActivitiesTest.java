package com.cybelia.hub.view_presenter.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import com.cybelia.hub.R;
import com.cybelia.hub.app.DigihubApplication;
import com.cybelia.hub.components.ApplicationComponent;
import com.cybelia.hub.models.AdcValue;
import com.cybelia.hub.models.DAdc;
import com.cybelia.hub.models.DSensor;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.models.DeviceType;
import com.cybelia.hub.models.DeviceTypeWithSpecification;
import com.cybelia.hub.models.MString;
import com.cybelia.hub.view_presenter.activities.add_device.ActivityAddDevice;
import com.cybelia.hub.view_presenter.activities.add_device.EspTouchActivity;
import com.cybelia.hub.view_presenter.activities.chart.ActivityDialogChart;
import com.cybelia.hub.view_presenter.activities.help.ActivityAbout;
import com.cybelia.hub.view_presenter.activities.product.ActivityProduct;
import com.cybelia.hub.view_presenter.activities.qr_scanner.ActivityQrScanner;
import com.cybelia.hub.view_presenter.fragments.add_device.FragmentAddDevice;
import com.cybelia.hub.view_presenter.fragments.auto_add_device.FragmentAutoAddDevice;
import com.cybelia.hub.view_presenter.fragments.device_type.FragmentDeviceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Each activity opens from the intent its caller sends
@RunWith(RobolectricTestRunner.class)
@Config(application = DigihubApplication.class)
public class NewActivitiesTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        return check(Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get());
    }

    // Resumed but not drawn: the auto-add screen's progress spinner never lets the drawing loop go idle
    private <T extends Activity> T resume(Class<T> cls, Intent intent) {
        return check(Robolectric.buildActivity(cls, intent.setClass(app, cls)).create().start().resume().get());
    }

    private <T extends Activity> T check(T activity) {
        String cls = activity.getClass().getSimpleName();
        assertFalse(cls, activity.isFinishing());
        return activity;
    }

    private Intent nextStarted(Activity caller) {
        return shadowOf(caller).getNextStartedActivity();
    }

    private Object shown(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void eachNewActivityOpensFromItsCallersIntent() {
        ApplicationComponent component = DigihubApplication.getApplicationComponent(app);
        DeviceType type = new DeviceType();
        type.setName("relay4");
        Device device = Device.createEthernetDevice("hub", "127.0.0.1", 8080);
        device.setIdDeviceType((int) component.getDeviceDao().insert(type));
        int deviceId = (int) component.getDeviceDao().insert(device);
        component.getSharePref().setLastSelectedDeviceId(deviceId);

        // FragmentDevices (add, edit) and ActivityHome (USB device plugged in)
        assertTrue(shown(open(ActivityAddDevice.class, new Intent().putExtra("action", "add_device"))) instanceof FragmentDeviceType);
        assertTrue(shown(open(ActivityAddDevice.class, new Intent().putExtra("action", "edit_device").putExtra("id", deviceId))) instanceof FragmentAddDevice);
        assertTrue(shown(resume(ActivityAddDevice.class, new Intent().putExtra("action", "add_device").putExtra("use_usb", true))) instanceof FragmentAutoAddDevice);

        // FragmentDeviceType: SmartConfig and QR buttons; FragmentSettings / FragmentFeed: about
        open(EspTouchActivity.class, new Intent());
        open(ActivityQrScanner.class, new Intent());
        Activity caller = open(ActivityAbout.class, new Intent());

        // ActivityControl: about device
        DeviceTypeWithSpecification product = new DeviceTypeWithSpecification();
        product.deviceType = type;
        assertEquals("relay4", text(open(ActivityProduct.class, new Intent().putExtra("device_type", product)), R.id.title_tv));

        // FragmentSensor / FragmentAdc: history chart through the companion launchers
        DSensor sensor = new DSensor();
        sensor.setDeviceId(deviceId);
        sensor.setIdName("t1");
        sensor.setValue("21.5C");
        sensor.setCreateTime(System.currentTimeMillis());
        component.getDFieldDao().createSensor(sensor);
        ActivityDialogChart.Companion.launchSensor(caller, sensor);
        assertEquals("t1", text(open(ActivityDialogChart.class, nextStarted(caller)), R.id.title_tv));

        DAdc adc = new DAdc();
        adc.setId(5);
        adc.setDeviceId(deviceId);
        adc.setName(new MString("adc5"));
        component.getDFieldDao().createAdc(adc);
        component.getDFieldDao().createAdcValue(AdcValue.newInstance(5, "12.5 V"));
        ActivityDialogChart.Companion.launchAdc(caller, "5");
        assertEquals("adc5", text(open(ActivityDialogChart.class, nextStarted(caller)), R.id.title_tv));
    }
}
