package com.cybelia.hub;

import static com.cybelia.hub.AppHarness.await;
import static com.cybelia.hub.AppHarness.idle;
import static com.cybelia.hub.JobSteps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.models.CustomCommand;
import com.cybelia.hub.models.Tab;
import com.cybelia.hub.utils.IconMan;
import com.cybelia.hub.view_presenter.activities.chart.ActivityDialogChart;
import com.cybelia.hub.view_presenter.dialog.SensorSelectionBottomSheet;
import com.cybelia.hub.view_presenter.fragments.home.control.map.FragmentMap;
import com.cybelia.hub.view_presenter.fragments.home.control.relay.FragmentRelay;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Job 6: the dashboard's relay, input, ADC, sensor and map tabs against the device stand-in, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {
    private JobSteps s;
    private DFieldDao dao;

    @Before
    public void setUp() throws Exception {
        s = new JobSteps();
        dao = AppHarness.graph().getDFieldDao();
    }

    @After
    public void tearDown() throws Exception {
        s.close();
    }

    private View dialog(Fragment host, String tag) {
        idle();
        return ((DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag)).requireView();
    }

    @Test
    public void relaysTurnOnAndOffWithADelayAndTheConfirmationAndTheReplySetsTheirState() throws Exception {
        FragmentRelay relays = (FragmentRelay) s.openTab(0);
        click(JobSteps.row(relays, 0).findViewById(R.id.on_btn));
        await(() -> "1".equals(s.device.get("y1")) && dao.getOutputs(s.deviceId).get(0).getStatus() == 1);
        await(() -> relays.getOutputSwitches().get(0).getStatus() == 1);

        // the timer of relay 2: a mode changed then cancelled leaves it as it was; then 7 s saved and sent with ON
        click(JobSteps.row(relays, 1).findViewById(R.id.item_menu_delay));
        View picker = dialog(relays, "time_picker");
        ((RadioButton) picker.findViewById(R.id.mode_repeat)).setChecked(true);
        click(picker.findViewById(R.id.cancel_btn));
        assertEquals(0, relays.getOutputSwitches().get(1).getDelayType());
        click(JobSteps.row(relays, 1).findViewById(R.id.item_menu_delay));
        picker = dialog(relays, "time_picker");
        ((RadioButton) picker.findViewById(R.id.mode_auto)).setChecked(true);
        ((EditText) picker.findViewById(R.id.on_sec_et)).setText("7");
        click(picker.findViewById(R.id.save_btn));
        assertEquals("7", dao.getOutputs(s.deviceId).get(1).getDelay());
        click(JobSteps.row(relays, 1).findViewById(R.id.on_btn));
        await(() -> "1,7".equals(s.device.get("y2")) && dao.getOutputs(s.deviceId).get(1).getStatus() == 1);

        // with the confirmation on: "no" sends nothing, "yes" turns relay 1 off
        AppHarness.graph().getSharePref().setConfirmAtRelaysSubmit(true);
        click(JobSteps.row(relays, 0).findViewById(R.id.off_btn));
        click(dialog(relays, "yes_no_question").findViewById(R.id.no_btn));
        click(JobSteps.row(relays, 0).findViewById(R.id.off_btn));
        assertFalse(s.sent().contains("y1=0"));
        click(dialog(relays, "yes_no_question").findViewById(R.id.yes_btn));
        await(() -> "0".equals(s.device.get("y1")) && relays.getOutputSwitches().get(0).getStatus() == 0);
        assertTrue(s.sent().contains("y1=0\ny?"));
    }

    @Test
    public void relayEditorSavesTheNameAndIconThatTheTileShows() throws Exception {
        FragmentRelay relays = (FragmentRelay) s.openTab(0);
        click(JobSteps.row(relays, 0).findViewById(R.id.item_menu_edit));
        View editor = dialog(relays, "output_editor");
        ((EditText) editor.findViewById(R.id.name_et)).setText("Pump");
        GridView icons = editor.findViewById(R.id.icon_gv);
        icons.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        icons.layout(0, 0, 720, 2000);
        click(icons.getChildAt(3));
        click(editor.findViewById(R.id.save_btn));
        assertEquals(List.of("Pump", 3), List.of(dao.getOutputs(s.deviceId).get(0).getName().get(), dao.getOutputs(s.deviceId).get(0).getIcon()));
        View tile = JobSteps.row(relays, 0);
        assertEquals("Pump", ((TextView) tile.findViewById(R.id.name_tv)).getText().toString());
        assertEquals(IconMan.icons[3], shadowOf(((ImageView) tile.findViewById(R.id.ico)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void inputsShowTheDevicesStateAndAreEnabledAndDisabled() throws Exception {
        s.device.answer("inputs=1\n2300=5");
        Fragment inputs = s.openTab(1);
        click(s.home.findViewById(R.id.refresh_btn));
        await(() -> dao.getInputs(s.deviceId).get(1).getEnabled() == 0 && dao.getInputs(s.deviceId).get(0).getStatus() == 1);
        SwitchCompat second = JobSteps.row(inputs, 1).findViewById(R.id.toggle_btn);
        SwitchCompat first = JobSteps.row(inputs, 0).findViewById(R.id.toggle_btn);
        await(() -> !second.isChecked() && first.isChecked());

        click(second);
        click(first);
        await(() -> s.sent().contains("2300|2\n") && s.sent().contains("2300&1\n"));
        assertEquals(1, dao.getInputs(s.deviceId).get(1).getEnabled());
        assertEquals(0, dao.getInputs(s.deviceId).get(0).getEnabled());

        // renaming: an empty name is refused, a name is stored
        click(JobSteps.row(inputs, 2).findViewById(R.id.item_menu_edit));
        View rename = dialog(inputs, "icon_name_picker");
        ((EditText) rename.findViewById(R.id.name_et)).setText("");
        click(rename.findViewById(R.id.save_btn));
        assertEquals("Input 3", dao.getInputs(s.deviceId).get(2).getName().get());
        ((EditText) rename.findViewById(R.id.name_et)).setText("Door");
        click(rename.findViewById(R.id.save_btn));
        assertEquals("Door", dao.getInputs(s.deviceId).get(2).getName().get());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static List<Float> values(LineChart chart, int set) {
        List<Float> ys = new ArrayList<>();
        for (Entry e : chart.getData().getDataSets().get(set).getEntries()) ys.add(e.getY());
        return ys;
    }

    private ActivityDialogChart chartOpenedBy(View button) {
        click(button);
        Intent intent = shadowOf(s.home).getNextStartedActivity();
        return Robolectric.buildActivity(ActivityDialogChart.class, intent).setup().get();
    }

    @Test
    public void adcAndSensorTabsShowTheRepliesAndTheirChartsShowAPeriodAndCompareTwo() throws Exception {
        s.device.answer("ADC1=3.3 V\nADC2=1.2 V\ntemp=21.5\nhum=40");
        Fragment adcs = s.openTab(2);
        click(s.home.findViewById(R.id.refresh_btn));
        await(() -> "3.3 V".equals(text(JobSteps.row(adcs, 0), R.id.value_tv)) && "1.2 V".equals(text(JobSteps.row(adcs, 1), R.id.value_tv)));
        s.device.answer("ADC1=3.1 V\ntemp=22");
        click(s.home.findViewById(R.id.refresh_btn));
        await(() -> "3.1 V".equals(text(JobSteps.row(adcs, 0), R.id.value_tv)));
        Fragment sensors = s.openTab(3);
        await(() -> "22".equals(text(JobSteps.row(sensors, 0), R.id.value_tv)) && "40".equals(text(JobSteps.row(sensors, 1), R.id.value_tv)));

        // ADC 1's history over a day, the day before (empty) and a week
        ActivityDialogChart chart = chartOpenedBy(JobSteps.row(adcs, 0).findViewById(R.id.item_menu_chart));
        LineChart line = chart.findViewById(R.id.line_chart);
        assertEquals(List.of(3.3f, 3.1f), values(line, 0));
        click(chart.findViewById(R.id.prev_date_btn));
        assertEquals(List.of(), values(line, 0));
        click(chart.findViewById(R.id.weekly_btn));
        click(chart.findViewById(R.id.next_date_btn));
        assertEquals(List.of(3.3f, 3.1f), values(line, 0));

        // compared with the temperature; ADC 1, already shown, can't be picked again
        click(chart.findViewById(R.id.add_chart_btn));
        DialogFragment picker = (DialogFragment) chart.getSupportFragmentManager().findFragmentByTag(SensorSelectionBottomSheet.TAG);
        ViewGroup analog = picker.requireView().findViewById(R.id.analogChipGroup);
        ViewGroup sensorChips = picker.requireView().findViewById(R.id.sensorChipGroup);
        await(() -> analog.getChildCount() == 2 && sensorChips.getChildCount() == 2);
        assertFalse(analog.getChildAt(0).isEnabled());
        click(sensorChips.getChildAt(0));
        assertEquals(2, line.getData().getDataSets().size());
        assertEquals("temp", line.getData().getDataSets().get(1).getLabel());
        ViewGroup badges = chart.findViewById(R.id.compare_chips);
        assertEquals("temp", ((TextView) badges.getChildAt(badges.getChildCount() - 1)).getText().toString());

        // the temperature's own chart, opened from the sensor tab
        LineChart temp = chartOpenedBy(JobSteps.row(sensors, 0).findViewById(R.id.item)).findViewById(R.id.line_chart);
        List<Float> ys = values(temp, 0);
        assertEquals(List.of(21.5f, 22f), ys.subList(ys.size() - 2, ys.size()));
    }

    /** The map can't draw here: a stand-in for its delegate records the markers and lines the tab computes. */
    @SuppressWarnings("unchecked")
    private static <T> T recorder(Class<T> type, List<Object[]> calls) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            if (m.getDeclaringClass() == Object.class) return m.getName().equals("equals") ? p == a[0] : m.getName().equals("hashCode") ? 0 : "map";
            calls.add(new Object[]{m.getName(), a == null ? null : a[0]});
            Class<?> r = m.getReturnType();
            if (r.isInterface()) return recorder(r, calls);
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            return r == float.class ? (Object) 0f : r == double.class ? (Object) 0d : r == long.class ? (Object) 0L : null;
        });
    }

    private static List<Object> drawn(List<Object[]> calls, String name) {
        List<Object> found = new ArrayList<>();
        for (Object[] c : calls) {
            if (c[0].equals("clear")) found.clear();
            if (c[0].equals(name)) found.add(c[1]);
        }
        return found;
    }

    @Test
    public void mapTabShowsTheLastLocationAndTheTrackOfTheDayFromTheDevicesHistory() throws Exception {
        Tab mapTab = AppHarness.graph().getTabDao().getDeviceTabs(s.deviceId).get(5);
        CustomCommand gps = new CustomCommand();
        gps.setDeviceId(s.deviceId);
        gps.setIdTab(mapTab.getId());
        gps.setType(CustomCommand.Type.MAP);
        gps.setCommand("loc");
        gps.setKeepHistory(true);
        dao.insertCustomCommand(gps);

        FragmentMap map = (FragmentMap) s.openTab(5);
        List<Object[]> calls = new ArrayList<>();
        CameraUpdateFactory.zza(recorder(ICameraUpdateFactoryDelegate.class, calls));
        BitmapDescriptorFactory.zza(recorder(zzi.class, calls));
        map.onMapReady(new GoogleMap(recorder(IGoogleMapDelegate.class, calls)));

        // three positions, the last far away, and once a reply that is no position
        for (String loc : new String[]{"38.0700,46.3000", "38.0710,46.3010", "NC", "38.5000,46.9000"}) {
            s.device.answer("loc=" + loc);
            int rows = dao.getLocationHistory(s.deviceId, -1, Long.MAX_VALUE).size();
            click(s.home.findViewById(R.id.refresh_btn));
            await(() -> dao.getLocationHistory(s.deviceId, -1, Long.MAX_VALUE).size() == rows + 2); // 'loc?' and 'report' both answer
            Thread.sleep(50);
        }
        assertEquals(9, dao.getLocationHistory(s.deviceId, -1, Long.MAX_VALUE).size()); // one row a value, the older rows kept
        await(() -> {
            List<Object> last = drawn(calls, "addMarker");
            return !last.isEmpty() && ((MarkerOptions) last.get(last.size() - 1)).getPosition().latitude == 38.5;
        });
        assertEquals("Last location", ((MarkerOptions) drawn(calls, "addMarker").get(drawn(calls, "addMarker").size() - 1)).getTitle());

        // the day's track, newest first (the device's report repeats a position: points are compared without repeats)
        click(s.control().requireView().findViewById(R.id.past_day_chip));
        Set<LatLng> markers = new LinkedHashSet<>();
        for (Object m : drawn(calls, "addMarker")) markers.add(((MarkerOptions) m).getPosition());
        LatLng far = new LatLng(38.5, 46.9), second = new LatLng(38.071, 46.301), first = new LatLng(38.07, 46.3);
        assertEquals(List.of(far, second, first), new ArrayList<>(markers));
        List<Object> lines = drawn(calls, "addPolyline");
        assertEquals(2, lines.size());
        assertEquals(Set.of(far), new HashSet<>(((PolylineOptions) lines.get(0)).getPoints()));
        assertEquals(List.of(second, first), new ArrayList<>(new LinkedHashSet<>(((PolylineOptions) lines.get(1)).getPoints())));
    }
}
