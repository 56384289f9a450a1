package com.cybelia.hub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.os.Looper;
import android.os.Parcelable;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.test.core.app.ApplicationProvider;
import butterknife.internal.DebouncingOnClickListener;
import com.cybelia.hub.app.DigihubApplication;
import com.cybelia.hub.components.ApplicationComponent;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.models.DeviceType;
import com.cybelia.hub.shared_preferences.SharedPref;
import com.cybelia.hub.view_presenter.services.CommunicatorService;
import com.cybelia.hub.view_presenter.fragments.add_device.view_holder.DeviceInitializer;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** What the job tests share: the app started as the launcher starts it, its graph, and a device made from its type. */
public final class AppHarness {

    private AppHarness() {
    }

    public static Context app() {
        return ApplicationProvider.getApplicationContext();
    }

    public static ApplicationComponent graph() {
        return DigihubApplication.getApplicationComponent(app());
    }

    /**
     * Points the addresses the code names (posts/update server, cloud broker) at this machine, as the settings
     * SERVER_URL and CLOUD_URI allow; nothing listens there unless a test starts a stand-in.
     */
    public static void localServers(String serverUrl, String cloudUri) {
        app().getSharedPreferences(SharedPref.PREF_NAME, Context.MODE_PRIVATE).edit()
                .putString(SharedPref.SERVER_URL, serverUrl).putString(SharedPref.CLOUD_URI, cloudUri).commit();
    }

    /**
     * The activity the manifest's MAIN/LAUNCHER intent names, created, started and resumed. As the phone would,
     * the communicator service that it binds is created and handed to it.
     */
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        resumeAfterLooperReset();
        if (!app().getSharedPreferences(SharedPref.PREF_NAME, Context.MODE_PRIVATE).contains(SharedPref.SERVER_URL)) {
            localServers("http://127.0.0.1:9/", "tcp://127.0.0.1:9");
        }
        Intent bind = new Intent(app(), CommunicatorService.class);
        CommunicatorService service = Robolectric.buildService(CommunicatorService.class, bind).create().get();
        shadowOf((Application) app()).setComponentNameAndServiceForBindService(
                new ComponentName(app(), CommunicatorService.class), service.onBind(bind));
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Class<? extends Activity> home = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(home, launch).setup();
        idle();
        return controller;
    }

    /**
     * Robolectric empties the main looper between tests, but ButterKnife's tap debounce and Compose's UI dispatcher
     * live as long as the sandbox: when a test ends while they wait for their posted message, that message is gone,
     * and no bound tap or coroutine would run again. The debounce is lifted; the dispatcher is told to post once more.
     */
    private static void resumeAfterLooperReset() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        Object ui = AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        ReflectionHelpers.setField(ui, "scheduledTrampolineDispatch", false);
        ReflectionHelpers.setField(ui, "scheduledFrameDispatch", false);
        ((CoroutineDispatcher) ui).dispatch(EmptyCoroutineContext.INSTANCE, () -> { });
    }

    /** A device of the bundled type 2_R8 saved as the add-device form saves it, and made the current device. */
    public static Device addDevice(Device device) {
        return addDevice(device, "2_R8");
    }

    public static Device addDevice(Device device, String typeName) {
        DeviceType type = graph().getConfigurationManager().getDeviceTypeByName(typeName);
        device.setIdDeviceType((int) DeviceInitializer.saveDeviceType(graph().getDeviceDao(), type));
        int id = (int) graph().getDeviceDao().insert(device);
        DeviceInitializer.init(app(), type, graph().getDFieldDao(), graph().getTabDao(), id, graph().getDeviceDao());
        graph().getSharePref().setLastSelectedDeviceId(id);
        device.setId(id);
        return device;
    }

    /** A CDC serial device: one data interface with a bulk endpoint each way. */
    public static UsbDevice usbSerialDevice() {
        UsbInterface data = new UsbInterface(0, 0, "data", UsbConstants.USB_CLASS_CDC_DATA, 0, 0);
        data.setEndpoints(new Parcelable[]{new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0),
                new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0)});
        UsbConfiguration configuration = new UsbConfiguration(1, "serial", 0, 0);
        configuration.setInterfaces(new Parcelable[]{data});
        return new UsbDevice.Builder("/dev/bus/usb/001/002", 0x1234, 0x5678, 2, 0, 0, "Acme", "hub", "1",
                new UsbConfiguration[]{configuration}, "SN1", false, false, false, false, false)
                .build(new IUsbSerialReader.Default());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 10 s");
            idle();
        }
    }
}
