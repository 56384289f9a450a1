package com.cybelia.hub;

import static com.cybelia.hub.AppHarness.await;
import static com.cybelia.hub.AppHarness.idle;
import static com.cybelia.hub.JobSteps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.models.CustomCommand;
import com.cybelia.hub.models.MString;
import com.cybelia.hub.view_presenter.activities.add_widget.ActivityAddWidget;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Jobs 6 and 7: the dashboard widgets of each type against the device stand-in, their order, and adding/editing one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class WidgetJobsTest {
    private JobSteps s;
    private DFieldDao dao;
    private int tabId;

    @Before
    public void setUp() throws Exception {
        s = new JobSteps();
        dao = AppHarness.graph().getDFieldDao();
        tabId = AppHarness.graph().getTabDao().getDeviceTabs(s.deviceId).get(4).getId();
    }

    @After
    public void tearDown() throws Exception {
        s.close();
    }

    private CustomCommand widget(String name) {
        for (CustomCommand c : dao.getTabCommands(s.deviceId, tabId)) if (c.getName().get().equals(name)) return c;
        return null;
    }

    private String shown(Fragment widgets, int row) {
        return ((TextView) JobSteps.row(widgets, row).findViewById(R.id.value_tv)).getText().toString();
    }

    private static List<String> shownNames(Fragment widgets) {
        List<String> names = new ArrayList<>();
        for (int i = 0; JobSteps.row(widgets, i) != null; i++) {
            TextView name = JobSteps.row(widgets, i).findViewById(R.id.name_tv);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    private View dialog(String tag) {
        idle();
        return ((DialogFragment) s.home.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
    }

    @Test
    public void eachWidgetTypeSendsItsCommandAndShowsTheDevicesReply() throws Exception {
        CustomCommand gate = new CustomCommand();
        gate.setDeviceId(s.deviceId);
        gate.setIdTab(tabId);
        gate.setType(21);
        gate.setName(new MString("Gate"));
        gate.setCommand("1901");
        gate.setSCommand("Open");
        gate.setRsCommand("Closed");
        gate.setPosition(8);
        dao.insertCustomCommand(gate);
        s.device.answer("inputs=1\n1901=1\n1801=A1B2\n1802=C3");
        s.openTab(1);
        click(s.home.findViewById(R.id.refresh_btn));
        await(() -> dao.getInputs(s.deviceId).get(0).getStatus() == 1);
        Fragment widgets = s.openTab(4);

        // status (the door follows input 1) and status text (the gate's value 1 shows its "set" text)
        click(s.home.findViewById(R.id.refresh_btn));
        await(() -> "1".equals(shown(widgets, 5)) && "Open".equals(shown(widgets, 8)));

        // button, switch with state
        click(JobSteps.row(widgets, 0).findViewById(R.id.button));
        await(() -> "1".equals(s.device.get("y1")) && dao.getOutputs(s.deviceId).get(0).getStatus() == 1);
        click(JobSteps.row(widgets, 1).findViewById(R.id.toggle_btn));
        await(() -> "1".equals(widget("Pump").getValue()) && ((SwitchCompat) JobSteps.row(widgets, 1).findViewById(R.id.toggle_btn)).isChecked());
        click(JobSteps.row(widgets, 1).findViewById(R.id.toggle_btn));
        await(() -> "0".equals(s.device.get("y2")) && "0".equals(widget("Pump").getValue()));

        // numeric: a value out of its limits is refused, one within is sent and shown
        click(JobSteps.row(widgets, 2).findViewById(R.id.value_btn));
        ((EditText) dialog("dialog_value").findViewById(R.id.value_tv)).setText("5000");
        click(dialog("dialog_value").findViewById(R.id.save_btn));
        assertEquals(s.home.getString(R.string.value_not_in_range), ShadowToast.getTextOfLatestToast());
        assertFalse(s.sent().contains("1002=5000"));
        click(JobSteps.row(widgets, 2).findViewById(R.id.value_btn));
        ((EditText) dialog("dialog_value").findViewById(R.id.value_tv)).setText("120");
        click(dialog("dialog_value").findViewById(R.id.save_btn));
        await(() -> "120".equals(s.device.get("1002"))
                && "120".equals(((TextView) JobSteps.row(widgets, 2).findViewById(R.id.value_btn)).getText().toString()));

        // slider, released at 40
        SeekBar slider = JobSteps.row(widgets, 3).findViewById(R.id.slider);
        slider.setProgress(40);
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        await(() -> "40".equals(s.device.get("1011")) && "40".equals(shown(widgets, 3)));

        // time picker
        click(JobSteps.row(widgets, 4).findViewById(R.id.value_btn));
        ((NumberPicker) dialog("dialog_value").findViewById(R.id.hour_np)).setValue(7);
        ((NumberPicker) dialog("dialog_value").findViewById(R.id.minute_np)).setValue(30);
        click(dialog("dialog_value").findViewById(R.id.save_btn));
        await(() -> "07:30".equals(s.device.get("1008"))
                && "07:30".equals(((TextView) JobSteps.row(widgets, 4).findViewById(R.id.value_btn)).getText().toString()));

        // RF and IR: learn reads the code the device learnt, the button sends it
        click(JobSteps.row(widgets, 6).findViewById(R.id.item_menu_learn));
        click(JobSteps.row(widgets, 7).findViewById(R.id.item_menu_learn));
        await(() -> "A1B2".equals(widget("Gate remote").getValue()) && "C3".equals(widget("TV").getValue()));
        idle();
        click(JobSteps.row(widgets, 6).findViewById(R.id.button));
        click(JobSteps.row(widgets, 7).findViewById(R.id.button));
        await(() -> s.sent().contains("RF(0xA1B2)") && s.sent().contains("IR(0xC3)"));

        // the gate closes: its "reset" text shows
        s.device.answer("1901=0");
        click(s.home.findViewById(R.id.refresh_btn));
        await(() -> "Closed".equals(shown(widgets, 8)));
    }

    @Test
    public void widgetsAreReorderedByDragInDragMode() throws Exception {
        Fragment widgets = s.openTab(4);
        RecyclerView rv = widgets.requireView().findViewById(R.id.rv_list);
        await(() -> rv.findViewHolderForAdapterPosition(2) != null);
        List<String> before = new ArrayList<>();
        for (CustomCommand c : dao.getTabCommands(s.deviceId, tabId)) before.add(c.getName().get());

        // a long press opens the drag mode; the "add widget" cell can't be moved
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item).performLongClick();
        idle();
        JobSteps.drag(rv, 8, 0);
        List<String> after = new ArrayList<>();
        for (CustomCommand c : dao.getTabCommands(s.deviceId, tabId)) after.add(c.getName().get());
        assertEquals(before, after);

        JobSteps.drag(rv, 0, 2);
        after.clear();
        for (CustomCommand c : dao.getTabCommands(s.deviceId, tabId)) after.add(c.getName().get());
        assertEquals(List.of("Pump", "Level", "Light", "Dimmer"), after.subList(0, 4));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static int commandWizards(FragmentActivity a) {
        int shown = 0;
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f.isAdded() && f.getChildFragmentManager().findFragmentByTag("nlc") != null) shown++;
        return shown;
    }

    private static int page(Activity a) {
        return ((ViewPager) a.findViewById(R.id.viewpager)).getCurrentItem();
    }

    @Test
    public void aWidgetIsAddedAndEditedThroughTheThreePagesOfTheWizard() throws Exception {
        Fragment widgets = s.openTab(4);
        click(JobSteps.row(widgets, 8));
        Intent intent = shadowOf(s.home).getNextStartedActivity();
        Activity wizard = Robolectric.buildActivity(ActivityAddWidget.class, intent).setup().get();
        View next = wizard.findViewById(R.id.next_btn);

        // page 1, the type: none chosen is refused; a numeric widget
        click(next);
        assertEquals(wizard.getString(R.string.select_a_widget), ShadowToast.getTextOfLatestToast());
        click(JobSteps.row((RecyclerView) wizard.findViewById(R.id.widget_rv), 8).findViewById(R.id.click_layer));
        click(next);
        // page 2, commands and limits: no minimum is refused
        assertEquals(1, page(wizard));
        assertEquals(View.VISIBLE, wizard.findViewById(R.id.min_holder).getVisibility());
        type(wizard, R.id.set_command_et, "1012=");
        type(wizard, R.id.refresh_command_et, "1012?");
        type(wizard, R.id.max_et, "10");
        click(next);
        assertEquals(1, page(wizard));
        type(wizard, R.id.min_et, "0");
        click(next);
        // page 3, name and icon: no name is refused
        assertEquals(2, page(wizard));
        click(next);
        assertEquals("Please enter a name", ShadowToast.getTextOfLatestToast());
        type(wizard, R.id.name_et, "Volume");
        GridView icons = wizard.findViewById(R.id.icon_gv);
        icons.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        icons.layout(0, 0, 720, 2000);
        click(icons.getChildAt(3));
        click(next);
        assertTrue(wizard.isFinishing());
        CustomCommand volume = widget("Volume");
        assertEquals(List.of(30, 3, 0, 10), List.of(volume.getType(), volume.getIcon(), volume.getMin(), volume.getMax()));
        assertEquals(List.of("1012=", "1012"), List.of(volume.getSCommand(), volume.getCommand()));
        await(() -> shownNames(widgets).contains("Volume"));

        // editing the bundled "Light": the first page offers its type; recreated with the command wizard open, it closes the wizard
        click(JobSteps.row(widgets, 0).findViewById(R.id.item_menu_edit));
        ActivityController<ActivityAddWidget> light = Robolectric.buildActivity(ActivityAddWidget.class, shadowOf(s.home).getNextStartedActivity()).setup();
        click(light.get().findViewById(R.id.next_btn));
        assertEquals(1, page(light.get()));
        click(light.get().findViewById(R.id.set_cmd_wizard_btn));
        assertEquals(1, commandWizards(light.get()));
        light.recreate();
        idle();
        assertEquals(0, commandWizards(light.get()));

        // editing "Level": the pages open with its values; a new maximum and name are stored
        click(JobSteps.row(widgets, 2).findViewById(R.id.item_menu_edit));
        wizard = Robolectric.buildActivity(ActivityAddWidget.class, shadowOf(s.home).getNextStartedActivity()).setup().get();
        next = wizard.findViewById(R.id.next_btn);
        click(next);
        assertEquals("3600", ((EditText) wizard.findViewById(R.id.max_et)).getText().toString());
        type(wizard, R.id.max_et, "1800");
        click(next);
        assertEquals("Level", ((EditText) wizard.findViewById(R.id.name_et)).getText().toString());
        type(wizard, R.id.name_et, "Report every");
        click(next);
        CustomCommand level = widget("Report every");
        assertEquals(List.of(30, 1800, "1002"), List.of(level.getType(), level.getMax(), level.getCommand()));
    }
}
