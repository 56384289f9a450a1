package com.cybelia.hub.view_presenter.fragments.home.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.cybelia.hub.AppHarness;
import com.cybelia.hub.R;
import com.cybelia.hub.components.ApplicationComponent;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.models.DeviceType;
import com.cybelia.hub.models.Tab;
import com.cybelia.hub.view_presenter.activities.add_device.ActivityAddDevice;
import com.cybelia.hub.view_presenter.activities.share_device.ActivityShareDevice;
import com.cybelia.hub.view_presenter.compose.BaseNavigationLayout;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 2: the Devices tab from the launcher: list, quick picker, edit, delete, share/export. */
@RunWith(RobolectricTestRunner.class)
public class DevicesJobsTest {

    private final ApplicationComponent graph = AppHarness.graph();
    private Device barn, greenhouse;
    private FragmentActivity home;

    /** Two devices of the bundled type, Barn current, the home opened on the Devices tab. */
    private Fragment openDevicesTab() throws Exception {
        if (barn == null) addDevices();
        home = (FragmentActivity) AppHarness.launch().get();
        ((BaseNavigationLayout) home.findViewById(R.id.bottom_navbar)).getListener().onMenuNavigationItemSelected(4);
        AppHarness.idle();
        return home.getSupportFragmentManager().findFragmentByTag("devices");
    }

    private void addDevices() {
        greenhouse = AppHarness.addDevice(Device.createSmsDevice("Greenhouse", "09120000000"));
        barn = AppHarness.addDevice(Device.createEthernetDevice("Barn", "127.0.0.1", 5555));
    }

    /** The rows of a list that show the text (laid out as the screen would). */
    public static List<View> rows(RecyclerView rv, String text) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        List<View> found = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            ArrayList<View> views = new ArrayList<>();
            rv.getChildAt(i).findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
            if (!views.isEmpty()) found.add(rv.getChildAt(i));
        }
        return found;
    }

    /** The first row that shows the text, once there is one. */
    public static View row(RecyclerView rv, String text) throws InterruptedException {
        AppHarness.await(() -> !rows(rv, text).isEmpty());
        return rows(rv, text).get(0);
    }

    private String title() {
        return ((TextView) home.findViewById(R.id.title_tv)).getText().toString();
    }

    /** Opens the row's menu and taps the item with that text. */
    private void menu(Fragment devices, String device, int item) throws Exception {
        row(devices.requireView().findViewById(R.id.devices_rv), device).findViewById(R.id.more_btn).performClick();
        AppHarness.idle();
        ViewGroup list = ((DialogFragment) devices.getChildFragmentManager().findFragmentByTag("options"))
                .requireView().findViewById(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++)
            if (home.getString(item).contentEquals(((TextView) list.getChildAt(i)).getText())) list.getChildAt(i).performClick();
        AppHarness.idle();
    }

    @Test
    public void listAndQuickPickerMoveTitleAndTabsToThePickedDevice() throws Exception {
        addDevices();
        Tab hidden = graph.getTabDao().getDeviceTabs(greenhouse.getId()).get(0);
        hidden.setVisible(false);
        graph.getTabDao().updateTab(hidden);
        Fragment devices = openDevicesTab();
        RecyclerView list = devices.requireView().findViewById(R.id.devices_rv);
        row(list, "Greenhouse");
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Barn", title());

        home.findViewById(R.id.select_device_btn).performClick();
        AppHarness.idle();
        DialogFragment picker = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("device_picker");
        row(picker.requireView().findViewById(R.id.devices_rv), "Greenhouse").performClick();
        AppHarness.idle();
        assertEquals("Greenhouse", title());
        assertEquals(greenhouse.getId(), graph.getSharePref().getLastSelectedDeviceId());
        RecyclerView tabs = home.getSupportFragmentManager().findFragmentByTag("control").requireView().findViewById(R.id.tabs_rv);
        int visible = graph.getTabDao().getDeviceTabs(greenhouse.getId()).size() - 1;
        AppHarness.await(() -> tabs.getAdapter().getItemCount() == visible);

        row(list, "Barn").performClick(); // a tap in the list picks too
        AppHarness.idle();
        assertEquals("Barn", title());
        AppHarness.await(() -> tabs.getAdapter().getItemCount() == visible + 1);
    }

    @Test
    public void editKeepsTheDeviceAndRefusesAnEmptyName() throws Exception {
        Fragment devices = openDevicesTab();
        menu(devices, "Greenhouse", R.string.edit);
        Intent intent = shadowOf(home).getNextStartedActivity();
        ActivityAddDevice edit = Robolectric.buildActivity(ActivityAddDevice.class, intent).setup().get();
        AppHarness.idle();
        EditText name = edit.findViewById(R.id.name_et);
        assertEquals("Greenhouse", name.getText().toString());
        assertEquals("09120000000", ((EditText) edit.findViewById(R.id.sim_number_et)).getText().toString());

        name.setText("");
        edit.findViewById(R.id.save_device_btn).performClick();
        AppHarness.idle();
        assertEquals("Can not be empty", name.getError().toString());
        assertFalse(edit.isFinishing());

        name.setText("Orchard");
        ((EditText) edit.findViewById(R.id.sim_number_et)).setText("09121111111");
        edit.findViewById(R.id.save_device_btn).performClick();
        AppHarness.await(edit::isFinishing);
        Device stored = graph.getDeviceDao().getById(greenhouse.getId());
        assertEquals("Orchard 09121111111", stored.getName() + " " + stored.getSimNumber());
        assertEquals(4, graph.getDFieldDao().getDeviceRelayCount(greenhouse.getId()));
        row(devices.requireView().findViewById(R.id.devices_rv), "Orchard");
    }

    @Test
    public void deleteAsksThenRemovesOnlyThatDevice() throws Exception {
        Fragment devices = openDevicesTab();
        menu(devices, "Barn", R.string.remove);
        DialogFragment confirm = (DialogFragment) devices.getChildFragmentManager().findFragmentByTag("confirm_to_delete");
        confirm.requireView().findViewById(R.id.no_btn).performClick(); // "no" deletes nothing
        AppHarness.idle();
        assertEquals(2, graph.getDeviceDao().getAll().blockingFirst().size());

        menu(devices, "Barn", R.string.remove);
        confirm = (DialogFragment) devices.getChildFragmentManager().findFragmentByTag("confirm_to_delete");
        confirm.requireView().findViewById(R.id.yes_btn).performClick();
        RecyclerView list = devices.requireView().findViewById(R.id.devices_rv);
        AppHarness.await(() -> list.getAdapter().getItemCount() == 1);
        assertNull(graph.getDeviceDao().getById(barn.getId()));
        assertEquals(0, graph.getDFieldDao().getDeviceRelayCount(barn.getId()));
        assertTrue(graph.getTabDao().getDeviceTabs(barn.getId()).isEmpty());
        assertEquals(4, graph.getDFieldDao().getDeviceRelayCount(greenhouse.getId()));
        assertTrue(devices.isVisible());
    }

    /** Exports the device through the share screen with the given checkboxes, returns the file's JSON. */
    public static DeviceType export(FragmentActivity home, Fragment devices, String device, String filename,
                                    boolean settings, boolean mainTabs, boolean customTabs, boolean configurations) throws Exception {
        row(devices.requireView().findViewById(R.id.devices_rv), device).findViewById(R.id.more_btn).performClick();
        AppHarness.idle();
        ViewGroup list = ((DialogFragment) devices.getChildFragmentManager().findFragmentByTag("options"))
                .requireView().findViewById(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++)
            if (home.getString(R.string.share).contentEquals(((TextView) list.getChildAt(i)).getText())) list.getChildAt(i).performClick();
        ActivityController<ActivityShareDevice> controller =
                Robolectric.buildActivity(ActivityShareDevice.class, shadowOf(home).getNextStartedActivity()).setup();
        ActivityShareDevice share = controller.get();
        AppHarness.await(() -> share.findViewById(R.id.share_btn).isEnabled());
        ((EditText) share.findViewById(R.id.filename_et)).setText(filename);
        ((CheckBox) share.findViewById(R.id.device_settings_ckb)).setChecked(settings);
        ((CheckBox) share.findViewById(R.id.main_tabs_ckb)).setChecked(mainTabs);
        ((CheckBox) share.findViewById(R.id.custom_tabs_ckb)).setChecked(customTabs);
        ((CheckBox) share.findViewById(R.id.configurations_ckb)).setChecked(configurations);
        share.findViewById(R.id.share_btn).performClick();
        Intent pick = shadowOf(share).getNextStartedActivityForResult().intent;
        String title = pick.getStringExtra(Intent.EXTRA_TITLE);
        File file = new File(AppHarness.app().getCacheDir(), title);
        shadowOf(share).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        AppHarness.await(share::isFinishing);
        return AppHarness.graph().getGson().fromJson(new String(Files.readAllBytes(file.toPath())), DeviceType.class);
    }

    @Test
    public void shareWritesWhatEachCheckboxKeeps() throws Exception {
        Fragment devices = openDevicesTab();
        DeviceType all = export(home, devices, "Barn", "all", true, true, true, true);
        assertEquals("Barn 127.0.0.1", all.getDevice().getName() + " " + all.getDevice().getIp());
        assertFalse(all.getConfigurations().isEmpty());
        assertEquals(4, all.getdOutputs().size());
        int tabs = all.getTabs().size();
        assertTrue(all.getTabs().stream().allMatch(Tab::isVisible));

        DeviceType none = export(home, devices, "Barn", "", false, false, false, false);
        assertEquals("R8", none.getDevice().getName()); // no device settings: named after its type, no address
        assertEquals("", none.getDevice().getIp());
        assertTrue(none.getConfigurations() == null || none.getConfigurations().isEmpty());
        assertTrue(none.getTabs().stream().noneMatch(Tab::isRemovable)); // custom tabs left out
        assertTrue(none.getTabs().stream().noneMatch(Tab::isVisible)); // main tabs hidden
        assertTrue(none.getTabs().size() < tabs && !none.getTabs().isEmpty());
        assertTrue(new File(AppHarness.app().getCacheDir(), "Acme.json").exists()); // empty file name
    }
}
