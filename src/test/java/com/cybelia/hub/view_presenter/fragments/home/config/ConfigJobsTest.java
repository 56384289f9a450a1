package com.cybelia.hub.view_presenter.fragments.home.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybelia.hub.AppHarness;
import com.cybelia.hub.R;
import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.models.Field;
import com.cybelia.hub.models.MString;
import com.cybelia.hub.models.WizardChipItem;
import com.cybelia.hub.shared_preferences.SharedPref;
import com.cybelia.hub.view_presenter.compose.BaseNavigationLayout;
import com.cybelia.hub.view_presenter.fragments.auto_add_device.AutoAddUsbJobTest;
import com.cybelia.hub.view_presenter.multi_command_wizard.CommandWizard;
import com.cybelia.hub.view_presenter.services.CommunicatorService;
import com.google.android.material.chip.ChipGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import standin.DeviceStandIn;

/** Job 8: the configuration tab, its multi-command wizard and the full transfer over USB, from the program's start. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AutoAddUsbJobTest.UsbStandIn.class)
public class ConfigJobsTest {
    private DeviceStandIn device;
    private FragmentActivity home;
    private int deviceId;

    @Before
    public void setUp() throws Exception {
        device = new DeviceStandIn(0, "SN1").start();
        device.answer("9901=1.0.0\n1001=Hall\n1002=120\n1003=777\n1004=0\n1005=1\n1006=5\n1007=temp\n"
                + "1008=07:15\n1009=2023/02/03\n1010=7\n1501=0\n1601=\n");
        Device d = Device.createEthernetDevice("hub", "127.0.0.1", device.getPort());
        d.setSerialNumber("SN1");
        deviceId = AppHarness.addDevice(d).getId();
    }

    @After
    public void tearDown() throws Exception {
        device.close();
    }

    private void start() throws Exception {
        home = (FragmentActivity) AppHarness.launch().get();
        BaseNavigationLayout nav = home.findViewById(R.id.bottom_navbar);
        nav.getListener().onMenuNavigationItemSelected(2);
        AppHarness.idle();
    }

    private Fragment config() {
        return home.getSupportFragmentManager().findFragmentByTag("config");
    }

    private FragmentPage page() {
        return (FragmentPage) config().getChildFragmentManager().findFragmentById(R.id.fragment_holder);
    }

    private static void tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The view of row pos of a list, laid out at full length as the screen would scroll to it. */
    private static View row(RecyclerView rv, int pos) throws InterruptedException {
        View[] found = new View[1];
        AppHarness.await(() -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(60000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 60000);
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(pos);
            found[0] = holder == null ? null : holder.itemView;
            return found[0] != null;
        });
        return found[0];
    }

    private View row(int pos) throws InterruptedException {
        return row(page().requireView().findViewById(R.id.configuration_rv), pos);
    }

    private Field field(String key) {
        for (Field f : page().getFields()) if (f.getKey().equals(key)) return f;
        return null;
    }

    /** The row of a field: after the header and the sub-pages of the page. */
    private View fieldRow(String key) throws InterruptedException {
        RecyclerView rv = page().requireView().findViewById(R.id.configuration_rv);
        List<Field> fields = page().getFields();
        return row(rv.getAdapter().getItemCount() - fields.size() + fields.indexOf(field(key)));
    }

    /**
     * Opens sub-page row pos, lets the time of its first refresh come, and waits for the reply until the list shows
     * what the database holds for half a second (edits before that would be re-rendered away).
     */
    private void open(int pos, String key, String refreshed) throws InterruptedException {
        row(pos).performClick();
        AppHarness.await(() -> page() != null && page().getConfiguration() != null && field(key) != null);
        while (!page().presenter.getInitialRefreshDone()) tick();
        DFieldDao dao = AppHarness.graph().getDFieldDao();
        long[] since = {0};
        AppHarness.await(() -> {
            boolean shown = refreshed.equals(field(key).getValue()) && page().getFields().stream().allMatch(
                    f -> f.getUpdateTimestamp() == dao.getFieldByKey(deviceId, f.getKey()).getUpdateTimestamp());
            since[0] = !shown ? 0 : since[0] == 0 ? System.currentTimeMillis() : since[0];
            return shown && System.currentTimeMillis() - since[0] > 500;
        });
    }

    private static View dialog(FragmentManager fm, String tag) throws InterruptedException {
        AppHarness.idle();
        AppHarness.await(() -> fm.findFragmentByTag(tag) instanceof DialogFragment && fm.findFragmentByTag(tag).getView() != null);
        return fm.findFragmentByTag(tag).requireView();
    }

    private View dialog(String tag) throws InterruptedException {
        return dialog(page().getChildFragmentManager(), tag);
    }

    private void yes() throws InterruptedException {
        dialog("confirm_dialog").findViewById(R.id.yes_btn).performClick();
        AppHarness.idle();
    }

    private void awaitDevice(String key, String value) throws InterruptedException {
        AppHarness.await(() -> value.equals(device.get(key)));
    }

    @Test
    public void configurationTabIsLockedThenRefreshesEditsEachKindAndSubmits() throws Exception {
        SharedPref pref = AppHarness.graph().getSharePref();
        pref.setPasscode("1234");
        pref.setPasscodeLockType(2);
        start();

        // "enter settings" lock: a wrong code keeps the tab locked, the right one opens the device's pages
        View lock = dialog(config().getChildFragmentManager(), "dialog_passcode");
        for (String code : new String[]{"9", "1234"}) {
            for (char c : code.toCharArray())
                lock.findViewById(home.getResources().getIdentifier("btn_" + c, "id", home.getPackageName())).performClick();
            lock.findViewById(R.id.submit_btn).performClick();
            AppHarness.idle();
            if (code.equals("9")) assertNull(page());
        }
        AppHarness.await(() -> page() != null);
        assertEquals("General", ((TextView) row(1).findViewById(R.id.name_tv)).getText().toString());

        // the page asks the device for its keys (the hidden one too) and shows the reply
        open(1, "1002", "120");
        assertEquals("1010=7", field("1010=%d").getValue());
        assertNull("hidden fields are not shown", field("1003"));
        assertEquals("777", AppHarness.graph().getDFieldDao().getFieldValueByKey(deviceId, "1003"));

        fieldRow("1002").performClick();
        View value = dialog("field_string_picker");
        ((EditText) value.findViewById(R.id.value_tv)).setText("5000");
        value.findViewById(R.id.save_btn).performClick();
        assertEquals("out of 0..3600 is refused", View.VISIBLE, value.findViewById(R.id.error_tv).getVisibility());
        ((EditText) value.findViewById(R.id.value_tv)).setText("300");
        value.findViewById(R.id.save_btn).performClick();

        fieldRow("1010=%d").performClick();
        View template = dialog("field_string_picker");
        ((EditText) template.findViewById(R.id.value_tv)).setText("12");
        template.findViewById(R.id.save_btn).performClick();
        AppHarness.idle();

        fieldRow("1004").findViewById(R.id.bool_value_cb).performClick();

        fieldRow("1005").performClick();
        row(dialog("field_option_picker").findViewById(R.id.options_rv), 0).findViewById(R.id.click_layer).performClick();
        AppHarness.idle();
        fieldRow("1006").performClick();
        View multi = dialog("field_option_picker");
        row(multi.findViewById(R.id.options_rv), 1).findViewById(R.id.click_layer).performClick();
        multi.findViewById(R.id.close_btn).performClick();
        AppHarness.idle();
        fieldRow("1007").performClick();
        View sensor = dialog("field_option_picker");
        ((EditText) sensor.findViewById(R.id.custom_value_et)).setText("hum");
        sensor.findViewById(R.id.close_btn).performClick();
        AppHarness.idle();

        fieldRow("1008").performClick();
        View time = dialog("field_time_picker");
        assertEquals("starts at the field's time", 7, ((NumberPicker) time.findViewById(R.id.hour_np)).getValue());
        ((NumberPicker) time.findViewById(R.id.hour_np)).setValue(9);
        ((NumberPicker) time.findViewById(R.id.minute_np)).setValue(45);
        time.findViewById(R.id.save_btn).performClick();
        fieldRow("1009").performClick();
        View date = dialog("field_date_picker");
        ((DatePicker) date.findViewById(R.id.date_picker)).updateDate(2025, 4, 6);
        date.findViewById(R.id.save_btn).performClick();
        AppHarness.idle();

        config().requireView().findViewById(R.id.submit_btn).performClick();
        awaitDevice("1009", "2025/05/06");
        String[] expected = {"1002", "300", "1010", "12", "1004", "1", "1005", "0x0", "1006", "0x7", "1007", "hum",
                "1008", "09:45", "1003", "1234"};
        for (int i = 0; i < expected.length; i += 2) assertEquals(expected[i], expected[i + 1], device.get(expected[i]));
        assertEquals("read-only fields are not sent", "1.0.0", device.get("9901"));

        // sub-page: learn a remote, forget it, press the action button
        String remote = "1501\n1501=learn";
        open(1, remote, "0");
        fieldRow(remote).findViewById(R.id.add_remote_btn).performClick();
        awaitDevice("1501", "learn");
        // the learned code comes back, shows in the field and closes the "press the remote" dialog
        AppHarness.await(() -> "learn".equals(field(remote).getValue())
                && page().getChildFragmentManager().findFragmentByTag("wait_for_remote_dialog") == null);
        View remove = fieldRow(remote).findViewById(R.id.remove_remote_btn);
        assertEquals(View.VISIBLE, remove.getVisibility());
        remove.performClick();
        yes();
        awaitDevice("1501", "");
        fieldRow("1701=1").findViewById(R.id.action_btn).performClick();
        yes();
        awaitDevice("1701", "1");
    }

    // ---- the multi-command wizard ----

    private CommandWizard wizard;

    /** Opens the wizard from the field's "+" chip and checks the chips of the path; returns the form shown. */
    private View form(int... path) throws InterruptedException {
        fieldRow("1601").findViewById(R.id.add_command_btn).performClick();
        AppHarness.await(() -> page().getChildFragmentManager().findFragmentByTag("nlc") != null
                && ((ViewGroup) page().getChildFragmentManager().findFragmentByTag("nlc").requireView()
                .findViewById(R.id.forms_linearlayout)).getChildCount() > 0);
        wizard = (CommandWizard) page().getChildFragmentManager().findFragmentByTag("nlc");
        ViewGroup forms = wizard.requireView().findViewById(R.id.forms_linearlayout);
        for (int level = 0; level < path.length; level++) {
            ChipGroup chips = forms.getChildAt(level).findViewById(R.id.command_chip_holder);
            for (int i = 0; i < chips.getChildCount(); i++)
                if (((WizardChipItem) chips.getChildAt(i).getTag()).getId() == path[level]) chips.getChildAt(i).performClick();
        }
        return forms.getChildAt(path.length);
    }

    private void save() {
        wizard.requireView().findViewById(R.id.save_btn).performClick();
        AppHarness.idle();
    }

    private static void press(View form, int... buttons) {
        ViewGroup group = form.findViewById(R.id.button_group);
        for (int n : buttons) ((ViewGroup) group.getChildAt((n - 1) / 8)).getChildAt((n - 1) % 8).performClick();
    }

    private static void text(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private static void operator(View form, int id, int index) {
        form.findViewById(id).performClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(null, index, index);
    }

    @Test
    public void multiCommandWizardBuildsACommandWithEachFormIntoTheField() throws Exception {
        DFieldDao dao = AppHarness.graph().getDFieldDao();
        Field scenario = new Field();
        scenario.setPageId(dao.getFieldByKey(deviceId, "1601").getPageId());
        scenario.setType(3);
        scenario.setKey("8101");
        scenario.setName(new MString("Scenario night"));
        dao.saveConfigurationField(scenario);
        device.answer("8101=night;y1=1\n");
        start();
        AppHarness.await(() -> page() != null);
        open(1, "1002", "120");
        open(1, "1601", "");

        form(100, 3);
        save();
        assertEquals("no relay chosen: nothing is saved", "", field("1601").getValue());
        press(form(100, 3), 1, 3);
        save();
        press(form(101, 5, 3), 2);
        save();
        View delay = form(102, 5);
        press(delay, 2);
        text(delay, R.id.delay_tv, "5.0");
        save();
        View limit = form(103, 12);
        press(limit, 1);
        text(limit, R.id.value_et, "12.5");
        save();
        View sms = form(105, 14);
        operator(sms, R.id.sms_operator_spnr, 2);
        text(sms, R.id.sms_text_et, "hi");
        save();
        View call = form(105, 15);
        operator(call, R.id.call_operator_spnr, 11);
        text(call, R.id.call_operator_number_et, "0912");
        save();
        text(form(105, 16), R.id.message_et, "alarm");
        save();
        View night = form(107);
        ((ViewGroup) night.findViewById(R.id.chipgroup)).getChildAt(0).performClick();
        text(night, R.id.delay_et, "5");
        save();
        text(form(106), R.id.custom_cmd_et, "abc=1");
        save();

        String built = "y|0x5;1300|0x2;1202=5;3401=12.5;SMS(2,hi);CALL(0912);PUSH(alarm);night,5;abc=1";
        assertEquals(built, field("1601").getValue());
        assertEquals(built, dao.getFieldValueByKey(deviceId, "1601"));
        config().requireView().findViewById(R.id.submit_btn).performClick();
        awaitDevice("1601", built);
    }

    // ---- full transfer over USB ----

    private String message() throws InterruptedException {
        View message = dialog("message");
        String text = ((TextView) message.findViewById(R.id.text_tv)).getText().toString();
        message.findViewById(R.id.yes_btn).performClick();
        AppHarness.idle();
        return text;
    }

    private void transfer(int button) throws InterruptedException {
        RecyclerView rv = page().requireView().findViewById(R.id.configuration_rv);
        row(rv, rv.getAdapter().getItemCount() - 1).findViewById(button).performClick();
        AppHarness.idle();
    }

    private void document(Uri uri) {
        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
        AppHarness.idle();
    }

    @Test
    public void fullTransferOverUsbBetweenDeviceDatabaseAndFile() throws Exception {
        home = (FragmentActivity) AppHarness.launch().get();
        CommunicatorService[] service = new CommunicatorService[1];
        home.bindService(new Intent(home, CommunicatorService.class), new ServiceConnection() {
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service[0] = ((CommunicatorService.CommunicatorServiceBinder) binder).getService();
            }

            public void onServiceDisconnected(ComponentName name) {
            }
        }, 0);
        AppHarness.await(() -> service[0] != null);
        // the USB device (the device stand-in on a serial line) was plugged in and picked as this device (DialogUsbDetected's choice)
        AutoAddUsbJobTest.UsbStandIn.device = device;
        shadowOf(AppHarness.app().getSystemService(UsbManager.class)).addOrUpdateUsbDevice(AppHarness.usbSerialDevice(), true);
        service[0].initializeUsbConnection();
        ((BaseNavigationLayout) home.findViewById(R.id.bottom_navbar)).getListener().onMenuNavigationItemSelected(2);
        AppHarness.await(() -> page() != null);
        DFieldDao dao = AppHarness.graph().getDFieldDao();

        transfer(R.id.from_device_to_db_btn);
        yes();
        assertEquals(home.getString(R.string.done), message());
        assertEquals("120", dao.getFieldValueByKey(deviceId, "1002"));
        assertEquals("1.0.0", dao.getFieldValueByKey(deviceId, "9901"));
        assertEquals("1010=7", dao.getFieldValueByKey(deviceId, "1010=%d"));

        File file = new File(home.getFilesDir(), "backup.ysnh");
        transfer(R.id.from_device_to_file_btn);
        document(Uri.fromFile(file));
        assertEquals(home.getString(R.string.done), message());
        String saved = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(saved, saved.contains("1002=120\n") && saved.contains("1010=7\n") && saved.endsWith("File End"));
        assertFalse("read-only keys stay out of the file", saved.contains("9901"));

        Files.write(file.toPath(), ("// edited by hand\n" + saved.replace("1002=120", "1002=240")).getBytes(StandardCharsets.UTF_8));
        transfer(R.id.from_file_to_device_btn);
        document(Uri.fromFile(file));
        yes();
        assertEquals(home.getString(R.string.done), message());
        assertEquals("240", device.get("1002"));

        Field version = dao.getFieldByKey(deviceId, "9901");
        version.setValue("9.9.9");
        dao.updateConfigurationField(version);
        transfer(R.id.from_db_to_device_btn);
        yes();
        assertEquals(home.getString(R.string.done), message());
        assertEquals("the database's value is back", "120", device.get("1002"));
        assertEquals("7", device.get("1010"));
        assertEquals("read-only keys are not written", "1.0.0", device.get("9901"));
    }
}
