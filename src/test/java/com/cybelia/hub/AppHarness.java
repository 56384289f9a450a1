package com.cybelia.hub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.cybelia.hub.app.DigihubApplication;
import com.cybelia.hub.components.ApplicationComponent;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.models.DeviceType;
import com.cybelia.hub.shared_preferences.SharedPref;
import com.cybelia.hub.view_presenter.services.CommunicatorService;
import com.cybelia.hub.view_presenter.fragments.add_device.view_holder.DeviceInitializer;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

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

    /** A device of the bundled type 2_R8 saved as the add-device form saves it, and made the current device. */
    public static Device addDevice(Device device) {
        DeviceType type = graph().getConfigurationManager().getDeviceTypeByName("2_R8");
        device.setIdDeviceType((int) DeviceInitializer.saveDeviceType(graph().getDeviceDao(), type));
        int id = (int) graph().getDeviceDao().insert(device);
        DeviceInitializer.init(app(), type, graph().getDFieldDao(), graph().getTabDao(), id, graph().getDeviceDao());
        graph().getSharePref().setLastSelectedDeviceId(id);
        device.setId(id);
        return device;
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
