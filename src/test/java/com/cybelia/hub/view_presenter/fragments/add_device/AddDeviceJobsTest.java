package com.cybelia.hub.view_presenter.fragments.add_device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static com.cybelia.hub.view_presenter.fragments.home.devices.DevicesJobsTest.rows;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.cybelia.hub.AppHarness;
import com.cybelia.hub.R;
import com.cybelia.hub.components.ApplicationComponent;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.view_presenter.activities.add_device.ActivityAddDevice;
import com.cybelia.hub.view_presenter.activities.add_device.EspTouchActivity;
import com.cybelia.hub.view_presenter.activities.qr_scanner.ActivityQrScanner;
import com.cybelia.hub.view_presenter.compose.BaseNavigationLayout;
import com.cybelia.hub.view_presenter.fragments.home.devices.DevicesJobsTest;
import com.cybelia.hub.view_presenter.fragments.import_device.FragmentImportDevice;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 3: adding a device from the Devices tab's "create" button, each way the type screen offers. */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceJobsTest {

    private final ApplicationComponent graph = AppHarness.graph();
    private FragmentActivity home;
    private ActivityAddDevice add;

    /** From the launcher to the Devices tab, then its "create device" button. */
    private ActivityAddDevice openAddDevice() throws Exception {
        if (home == null) home = (FragmentActivity) AppHarness.launch().get();
        ((BaseNavigationLayout) home.findViewById(R.id.bottom_navbar)).getListener().onMenuNavigationItemSelected(4);
        AppHarness.idle();
        devices().requireView().findViewById(R.id.create_device_btn).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("add_device", intent.getStringExtra("action"));
        add = Robolectric.buildActivity(ActivityAddDevice.class, intent).setup().get();
        AppHarness.idle();
        return add;
    }

    private Fragment devices() {
        return home.getSupportFragmentManager().findFragmentByTag("devices");
    }

    private Fragment shown() {
        return add.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private RecyclerView types() {
        return shown().requireView().findViewById(R.id.device_types_rv);
    }

    private void tapType(String name) {
        rows(types(), name).get(0).performClick();
        AppHarness.idle();
    }

    private String text(int id) {
        return ((TextView) add.findViewById(id)).getText().toString();
    }

    /** A tap, then the looper runs as between a user's taps (ButterKnife ignores a second tap in the same frame). */
    private void click(int id) {
        add.findViewById(id).performClick();
        AppHarness.idle();
    }

    private void type(int id, String text) {
        ((EditText) add.findViewById(id)).setText(text);
    }

    private Intent launched(Class<?> activity) {
        Intent intent = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private Device saved(String name) throws InterruptedException {
        click(R.id.save_device_btn);
        AppHarness.await(add::isFinishing);
        return graph.getDeviceDao().getAll().blockingFirst().stream().filter(d -> name.equals(d.getName())).findFirst().get();
    }

    @Test
    public void typeListFiltersByCategoryAndOpensTheTypesForm() throws Exception {
        openAddDevice();
        assertEquals(4, types().getAdapter().getItemCount()); // two controllers, each under its connection's title
        assertEquals(1, rows(types(), "R8").size());
        assertEquals(1, rows(types(), "B2").size());
        click(R.id.electrical_chip);
        assertEquals(0, types().getAdapter().getItemCount());
        click(R.id.miscellaneous_chip);
        assertEquals(1, rows(types(), add.getString(R.string.import_)).size());
        assertTrue(rows(types(), "R8").isEmpty());

        click(R.id.controllers_chip);
        tapType("R8");
        assertTrue(shown() instanceof FragmentAddDevice);
        for (int row : new int[]{R.id.sms_row, R.id.cloud_row, R.id.eth_row})
            assertEquals(View.VISIBLE, add.findViewById(row).getVisibility());
    }

    @Test
    public void formSavesSmsCloudAndEthernetDataAndWhatItsTypeHolds() throws Exception {
        openAddDevice();
        tapType("R8");
        click(R.id.save_device_btn);
        assertEquals("Can not be empty", ((EditText) add.findViewById(R.id.name_et)).getError().toString());
        type(R.id.name_et, "Barn");
        click(R.id.sms_row);
        type(R.id.sim_number_et, "0912 000 0000");
        click(R.id.cloud_row);
        type(R.id.cloud_serial_et, "SN5");
        type(R.id.cloud_password_et, "pw5");
        click(R.id.eth_row);
        type(R.id.eth_ip_et, "127.0.0.1");
        type(R.id.eth_port_et, "5555");
        Device d = saved("Barn");
        assertEquals("09120000000 SN5 pw5 127.0.0.1:5555",
                d.getSimNumber() + " " + d.getSerialNumber() + " " + d.getCloudPassword() + " " + d.getIp() + ":" + d.getPort());
        int id = d.getId();
        assertEquals(4, graph.getDFieldDao().getDeviceRelayCount(id));
        assertEquals(4, graph.getDFieldDao().getInputs(id).size());
        assertEquals(2, graph.getDFieldDao().getAdcs(id).size());
        assertEquals(2, graph.getDFieldDao().getDeviceSensors(id).size());
        assertEquals(6, graph.getTabDao().getDeviceTabs(id).size()); // relay, input, ADC, sensor + the type's two
        assertEquals(1, graph.getDFieldDao().getAllConfiguration(id, 0).size());
        assertEquals(8, graph.getDFieldDao().getCustomCommands(id).size());
        AppHarness.await(() -> !rows(devices().requireView().findViewById(R.id.devices_rv), "Barn").isEmpty());
    }

    @Test
    public void bluetoothListsThePairedDevicesAndSavesTheOneTapped() throws Exception {
        BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bt).setEnabled(false);
        BluetoothDevice pump = bt.getRemoteDevice("00:11:22:33:44:01"), gate = bt.getRemoteDevice("00:11:22:33:44:02");
        shadowOf(pump).setName("Pump");
        shadowOf(gate).setName("Gate");
        shadowOf(bt).setBondedDevices(Set.of(pump, gate));
        openAddDevice();
        tapType("B2");
        Intent enable = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.getAction());
        shadowOf(bt).setEnabled(true);
        shadowOf(add).receiveResult(enable, Activity.RESULT_OK, null);
        AppHarness.idle();
        RecyclerView paired = add.findViewById(R.id.available_devices_rv);
        assertEquals(0, paired.getAdapter().getItemCount()); // not until the permission is given
        ShadowActivity.PermissionsRequest ask = shadowOf(add).getLastRequestedPermission();
        assertEquals(Manifest.permission.BLUETOOTH_CONNECT, ask.requestedPermissions[0]);
        shadowOf(add.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        add.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        AppHarness.idle();
        assertEquals(2, paired.getAdapter().getItemCount());

        rows(paired, "Gate").get(0).performClick();
        AppHarness.idle();
        assertEquals("Gate", text(R.id.name_et));
        Device d = saved("Gate");
        assertEquals("00:11:22:33:44:02 4", d.getMac() + " " + d.getDeviceType());
        assertEquals(2, graph.getDFieldDao().getDeviceRelayCount(d.getId()));
    }

    @Test
    public void espTouchResultFillsTheFormAndAnUnknownModelIsReported() throws Exception {
        openAddDevice();
        click(R.id.create_smartconfig_btn);
        shadowOf(add).receiveResult(launched(EspTouchActivity.class), Activity.RESULT_OK, new Intent()
                .putExtra("model", "XYZ-9").putExtra("sn", "SN0").putExtra("pass", "p").putExtra("ip", "10.0.0.9").putExtra("port", "80"));
        AppHarness.idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(shown() instanceof com.cybelia.hub.view_presenter.fragments.device_type.FragmentDeviceType);

        click(R.id.create_smartconfig_btn);
        shadowOf(add).receiveResult(launched(EspTouchActivity.class), Activity.RESULT_OK, new Intent()
                .putExtra("model", "CYB-R8 v5").putExtra("sn", "SN7").putExtra("pass", "pw7").putExtra("ip", "127.0.0.1").putExtra("port", "5555"));
        AppHarness.idle();
        assertEquals("SN7 pw7 127.0.0.1 5555", text(R.id.cloud_serial_et) + " " + text(R.id.cloud_password_et) + " "
                + text(R.id.eth_ip_et) + " " + text(R.id.eth_port_et));
        type(R.id.name_et, "Smart");
        Device d = saved("Smart");
        assertEquals("SN7 pw7 127.0.0.1:5555", d.getSerialNumber() + " " + d.getCloudPassword() + " " + d.getIp() + ":" + d.getPort());
    }

    private void scan(String qr) {
        click(R.id.qr_scan_btn);
        shadowOf(add).receiveResult(launched(ActivityQrScanner.class), Activity.RESULT_OK, new Intent().putExtra("qr", qr));
        AppHarness.idle();
    }

    private boolean chosen(String type) {
        return ((TextView) rows(types(), type).get(0).findViewById(R.id.name)).getCurrentTextColor() == add.getColor(R.color.selected_red);
    }

    @Test
    public void qrResultSelectsTheTypeItNames() throws Exception {
        openAddDevice();
        scan("hello"); // a code naming no type selects none
        assertFalse(chosen("R8") || chosen("B2"));
        scan("CYBELIA-B2-SN9");
        assertTrue(chosen("B2") && !chosen("R8"));
        scan("CYBELIA-R8-SN9"); // a second scan moves the choice
        assertTrue(chosen("R8") && !chosen("B2"));
        click(R.id.miscellaneous_chip); // a type that the category hides is not chosen, nor is another row
        scan("CYBELIA-B2-SN9");
        assertFalse(chosen(add.getString(R.string.import_)));
    }

    @Test
    public void importReadsTheFileThatShareWrote() throws Exception {
        AppHarness.addDevice(Device.createEthernetDevice("Barn", "127.0.0.1", 5555));
        home = (FragmentActivity) AppHarness.launch().get();
        ((BaseNavigationLayout) home.findViewById(R.id.bottom_navbar)).getListener().onMenuNavigationItemSelected(4);
        AppHarness.idle();
        DevicesJobsTest.export(home, devices(), "Barn", "barn", true, true, true, true);
        File garbage = new File(home.getCacheDir(), "notes.json");
        Files.write(garbage.toPath(), "not a device".getBytes());

        for (File file : new File[]{garbage, new File(home.getCacheDir(), "barn.json")}) {
            openAddDevice();
            click(R.id.miscellaneous_chip);
            tapType(add.getString(R.string.import_));
            Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
            shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            AppHarness.idle();
            assertTrue(shown() instanceof FragmentImportDevice);
            AppHarness.await(() -> add.findViewById(R.id.loading).getVisibility() == View.GONE);
        }
        assertEquals("Device imported successfully", text(R.id.progress_message_tv));
        List<Device> all = graph.getDeviceDao().getAll().blockingFirst();
        assertEquals(2, all.size()); // the unreadable file added nothing
        Device original = all.get(0), copy = all.get(1);
        assertEquals("Barn 127.0.0.1", copy.getName() + " " + copy.getIp());
        assertNotEquals(original.getIdDeviceType(), copy.getIdDeviceType());
        assertEquals(4, graph.getDFieldDao().getDeviceRelayCount(copy.getId()));
        assertEquals(graph.getTabDao().getDeviceTabs(original.getId()).size(), graph.getTabDao().getDeviceTabs(copy.getId()).size());
        assertEquals(8, graph.getDFieldDao().getCustomCommands(copy.getId()).size());
        assertEquals(8, graph.getDFieldDao().getCustomCommands(original.getId()).size());
        assertEquals(1, graph.getDFieldDao().getAllConfiguration(copy.getId(), 0).size());
        assertFalse(graph.getTabDao().getDeviceTabs(original.getId()).isEmpty());
    }
}
