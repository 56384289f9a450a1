package com.cybelia.hub;

import static com.cybelia.hub.FeedJobsTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.telephony.SubscriptionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import com.cybelia.hub.app.LocalContext;
import com.cybelia.hub.communicators.ConnectionListener;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.shared_preferences.SharedPref;
import com.cybelia.hub.view_presenter.activities.help.ActivityAbout;
import com.cybelia.hub.view_presenter.activities.settings.ActivitySettings;
import com.cybelia.hub.view_presenter.activities.settings.FragmentSettings;
import com.cybelia.hub.view_presenter.compose.BaseNavigationLayout;
import com.cybelia.hub.view_presenter.services.CommunicatorService;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;
import standin.DeviceStandIn;

/** Job 12 from ActivityHome (feed, settings button): each setting is stored and acts where the app reads it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @Test
    public void settingsAreStoredAndActLanguageRestartsIntoTheLockedHome() throws Exception {
        DeviceStandIn standIn = new DeviceStandIn(0, "SN1").start();
        try {
            AppHarness.addDevice(Device.createEthernetDevice("hub", "127.0.0.1", standIn.getPort()));
            FragmentActivity home = (FragmentActivity) AppHarness.launch().get();
            home.getSupportFragmentManager().findFragmentByTag("message_dialog").requireView()
                    .findViewById(R.id.yes_btn).performClick(); // the changelog, read
            SharedPref pref = AppHarness.graph().getSharePref();
            Application app = (Application) AppHarness.app();
            Fragment settings = openSettings(home);
            Activity screen = settings.requireActivity();

            click(settings, R.id.cors_sw);
            assertTrue(pref.getConfirmAtRelaysSubmit());
            assertEquals(screen.getString(R.string.enable), text(settings, R.id.cors_tv));

            shadowOf(app).clearStartedServices();
            click(settings, R.id.background_service_sw);
            assertTrue(pref.getBackgroundServiceEnabled());
            assertEquals(CommunicatorService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
            click(settings, R.id.background_service_sw);
            assertFalse(pref.getBackgroundServiceEnabled());
            assertEquals(CommunicatorService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

            // vibration off: a message reaching home no longer vibrates; on again: it does
            Vibrator vibrator = app.getSystemService(Vibrator.class);
            for (boolean on : new boolean[]{false, true}) {
                click(settings, R.id.vibrate_sw);
                assertEquals(on, pref.getVibrateEnabled());
                ((ConnectionListener) home).onMessageReceived(2, "y1=1");
                assertEquals(on, shadowOf(vibrator).isVibrating());
            }

            // default SIM: first the phone-state permission is asked for, then the SIM cards are offered
            click(settings, R.id.choose_sim_btn);
            assertEquals(Manifest.permission.READ_PHONE_STATE,
                    shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
            assertNull(settings.getChildFragmentManager().findFragmentByTag("options"));
            shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
            shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                    SubscriptionInfoBuilder.newBuilder().setId(5).setSimSlotIndex(0).setDisplayName("Irancell").buildSubscriptionInfo(),
                    SubscriptionInfoBuilder.newBuilder().setId(7).setSimSlotIndex(1).setDisplayName("MCI").buildSubscriptionInfo());
            click(settings, R.id.choose_sim_btn);
            option(settings, "options", 1);
            assertEquals(7, pref.getDefaultSimCard());
            assertEquals("SIM 2 - MCI", text(settings, R.id.choose_sim_lbl));

            // lock type "enter app", then a passcode: too short is refused, four digits are kept
            click(settings, R.id.choose_password_type_btn);
            option(settings, "passcode_type", 2);
            assertEquals(3, pref.getPasscodeLockType());
            for (String code : new String[]{"12", "4321"}) {
                click(settings, R.id.choose_password_btn);
                View dialog = settings.getChildFragmentManager().findFragmentByTag("passcode_dialog").requireView();
                ((EditText) dialog.findViewById(R.id.value_tv)).setText(code);
                dialog.findViewById(R.id.save_btn).performClick();
                AppHarness.idle();
                assertEquals(code.length() >= 4, pref.checkPassword(code));
                View message = settings.getChildFragmentManager().findFragmentByTag("success_msg_dialog").requireView();
                assertEquals(code.length() >= 4 ? screen.getString(R.string.passcode_updated_successfully)
                                : screen.getString(R.string.passcode_must_be_at_least_n_character, 4),
                        ((TextView) message.findViewById(R.id.text_tv)).getText().toString());
                message.findViewById(R.id.yes_btn).performClick();
                AppHarness.idle();
            }

            click(settings, R.id.about_btn);
            assertEquals("2.3.0", ((TextView) open(screen, ActivityAbout.class).findViewById(R.id.app_version_tv)).getText().toString());

            // language: Persian is stored, and OK restarts the app through its launcher
            click(settings, R.id.lang_btn);
            settings.getChildFragmentManager().findFragmentByTag("language_picker").requireView()
                    .findViewById(R.id.per_btn).performClick();
            AppHarness.idle();
            assertEquals("fa", pref.getLanguage());
            assertEquals("fa", LocalContext.getInstance().locale);
            settings.getChildFragmentManager().findFragmentByTag("msg_lang_changed").requireView()
                    .findViewById(R.id.yes_btn).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Intent restart = shadowOf(app).getNextStartedActivity();
            assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(), restart.getComponent());

            // the restarted home is locked until the passcode is typed, then it connects as usual
            FragmentActivity locked = (FragmentActivity) AppHarness.launch().get();
            FragmentManager fm = locked.getSupportFragmentManager();
            assertNull(fm.findFragmentByTag("control"));
            for (String code : new String[]{"1234", "4321"}) {
                View lock = fm.findFragmentByTag("dialog_passcode").requireView();
                for (char c : code.toCharArray())
                    lock.findViewById(locked.getResources().getIdentifier("btn_" + c, "id", locked.getPackageName())).performClick();
                lock.findViewById(R.id.submit_btn).performClick();
                AppHarness.idle();
            }
            assertTrue(fm.findFragmentByTag("control") != null && fm.findFragmentByTag("dialog_passcode") == null);
            AppHarness.await(() -> ConnectionJobsTest.icon(locked) == R.drawable.tmenu_ethernet_connected);

            // dark mode, switched while the lock that guards the passcode change is shown
            Fragment again = openSettings(locked);
            click(again, R.id.choose_password_btn);
            click(again, R.id.dark_mode_sw);
            assertTrue(pref.getDarkModeEnabled());
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
            // the switch recreates settings: the restored fragment is the only one, and it can restart the app
            for (Activity recreated : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
                if (!(recreated instanceof ActivitySettings)) continue;
                FragmentManager restored = ((FragmentActivity) recreated).getSupportFragmentManager();
                assertEquals(1, restored.getFragments().stream().filter(f -> f.getId() == R.id.container).count());
                assertEquals(recreated, ((FragmentSettings) restored.findFragmentById(R.id.container)).getRestartCallback());
                assertNull(restored.findFragmentById(R.id.container).getChildFragmentManager().findFragmentByTag("dialog_passcode"));
            }
        } finally {
            standIn.close();
        }
    }

    /** Settings, as the feed's settings button opens it. */
    private static Fragment openSettings(FragmentActivity home) {
        ((BaseNavigationLayout) home.findViewById(R.id.bottom_navbar)).getListener().onMenuNavigationItemSelected(5);
        AppHarness.idle();
        home.getSupportFragmentManager().findFragmentByTag("feed").requireView().findViewById(R.id.settings_btn).performClick();
        FragmentActivity settings = (FragmentActivity) open(home, ActivitySettings.class);
        return settings.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void click(Fragment settings, int id) {
        settings.requireView().findViewById(id).performClick();
        AppHarness.idle();
    }

    private static String text(Fragment settings, int id) {
        return ((TextView) settings.requireView().findViewById(id)).getText().toString();
    }

    private static void option(Fragment settings, String tag, int index) {
        ((ViewGroup) settings.getChildFragmentManager().findFragmentByTag(tag).requireView().findViewById(R.id.list))
                .getChildAt(index).performClick();
        AppHarness.idle();
    }
}
