package com.cybelia.hub.view_presenter.adapteres;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybelia.hub.R;
import com.cybelia.hub.models.DAdc;
import com.cybelia.hub.models.DInput;
import com.cybelia.hub.models.DOutput;
import com.cybelia.hub.models.DSensor;
import com.cybelia.hub.models.MString;
import com.cybelia.hub.models.Specification;
import com.cybelia.hub.models.Tab;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdaptersTest {
    private FragmentActivity activity;
    private final List<String> got = new ArrayList<>();

    @Before
    public void setUp() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
    }

    private RecyclerView list(RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        if (adapter instanceof ItemMenuAdapter) ((ItemMenuAdapter<?>) adapter).setRecyclerView(rv);
        relayout(rv);
        return rv;
    }

    private static void relayout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 400, 4000);
    }

    private static View row(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static <T> T named(T item, String name) {
        if (item instanceof DAdc) ((DAdc) item).setName(new MString(name));
        if (item instanceof DSensor) ((DSensor) item).setName(new MString(name));
        if (item instanceof DOutput) ((DOutput) item).setName(new MString(name));
        if (item instanceof Tab) ((Tab) item).setTitle(new MString(name));
        return item;
    }

    @Test
    public void relayRowsFollowTheOutputTypeAndReportSwitching() {
        List<DOutput> outputs = new ArrayList<>();
        for (int type = 0; type < 3; type++) {
            DOutput output = named(new DOutput(), "Pump " + type);
            output.setType(type);
            outputs.add(output);
        }
        AdapterRelays adapter = new AdapterRelays(activity);
        adapter.setOnClickListener(new AdapterRelays.OnClickListener() {
            public void onDelaySet(int position, DOutput item) { }
            public void onOffClick(int position, DOutput item) { got.add("off " + position); }
            public void onOnClick(int position, DOutput item) { got.add("on " + position); }
            public void onEditClick(int position, DOutput item) { got.add("edit " + position); }
            public void onTimerClick(int position, DOutput item) { got.add("timer " + position); }
        });
        RecyclerView rv = list(adapter);
        adapter.setDataSet(rv, new ArrayList<>(outputs));
        relayout(rv);

        assertEquals("Pump 1", text(row(rv, 1), R.id.name_tv));
        ((SwitchCompat) row(rv, 0).findViewById(R.id.toggle_btn)).setChecked(true);
        row(rv, 1).findViewById(R.id.off_btn).performClick();
        row(rv, 2).findViewById(R.id.on_btn).performClick();
        row(rv, 2).findViewById(R.id.delay_btn).performClick();
        assertEquals(Arrays.asList("on 0", "off 1", "on 2", "timer 2"), got);
        assertEquals(1, adapter.getOutputSwitches().get(0).getStatus());
    }

    @Test
    public void adcAndSensorRowsShowValuesAndReportMoves() {
        DAdc adc = named(new DAdc(), "Tank");
        adc.setValue("3.2 V");
        AdapterAdcs adcs = new AdapterAdcs(activity);
        adcs.setOnClickListener(new AdapterAdcs.OnClickListener() {
            public void onChartClick(int pos, DAdc item) { got.add("chart " + item.getValue()); }
            public void onEditClick(int pos, DAdc item) { }
        });
        RecyclerView adcRv = list(adcs);
        adcs.setDataSet(new ArrayList<>(Arrays.asList(adc)));
        relayout(adcRv);
        assertEquals("3.2 V", text(row(adcRv, 0), R.id.value_tv));
        row(adcRv, 0).findViewById(R.id.item_menu_chart).performClick();

        List<DSensor> sensors = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            DSensor sensor = named(new DSensor(), "S" + i);
            sensor.setId(10 + i);
            sensor.setValue(i + " C");
            sensors.add(sensor);
        }
        AdapterSensors adapter = new AdapterSensors(activity);
        List<Pair<Integer, Integer>> moves = new ArrayList<>();
        adapter.setOnClickListener(new AdapterSensors.OnClickListener() {
            public void onItemClick(int position, DSensor sensor) { got.add("item " + sensor.getName().get()); }
            public void onEditClick(int position, DSensor sensor) { }
            public void onChartClick(int position, DSensor sensor) { }
            public void onMoved(List<Pair<Integer, Integer>> list) { moves.addAll(list); }
        });
        RecyclerView rv = list(adapter);
        adapter.setDataSet(new ArrayList<>(sensors));
        relayout(rv);
        assertEquals("2 C", text(row(rv, 2), R.id.value_tv));
        row(rv, 1).findViewById(R.id.item).performClick();
        adapter.swapItems(0, 2);
        assertEquals(Arrays.asList(new Pair<>(10, 2), new Pair<>(11, 0), new Pair<>(12, 1)), moves);
        assertEquals(Arrays.asList("chart 3.2 V", "item S1"), got);
    }

    @Test
    public void inputRowsFollowANewListOfAnotherLength() {
        List<DInput> inputs = new ArrayList<>();
        for (int i = 0; i < 3; i++) inputs.add(DInput.newInstance(1, new MString("In " + i)));
        AdapterInputs adapter = new AdapterInputs(activity);
        RecyclerView rv = list(adapter);
        adapter.setDataSet(rv, new ArrayList<>(inputs.subList(0, 2)));
        adapter.setDataSet(rv, new ArrayList<>(inputs));
        relayout(rv);
        assertEquals("In 2", text(row(rv, 2), R.id.name_tv));
        adapter.setDataSet(rv, new ArrayList<>(inputs.subList(0, 1)));
        relayout(rv);
        assertEquals(1, rv.getChildCount());
    }

    @Test
    public void tabRowsOfferDeleteOnlyForRemovableTabs() {
        Tab fixed = named(new Tab(), "Relays");
        Tab own = named(new Tab(), "Garden");
        own.setRemovable(true);
        AdapterTabs adapter = new AdapterTabs(activity);
        adapter.setOnTabClickListener(new AdapterTabs.OnTabClickListener() {
            public void onDeleteCLick(int position, Tab item) { got.add("delete " + item.getTitle().get()); }
            public void onEditClick(int position, Tab item) { }
            public void onToggleVisibilityCLick(int position, Tab item) { got.add("toggle " + position); }
            public void onMoved(List<Pair> positions) { }
        });
        RecyclerView rv = list(adapter);
        adapter.setDataSet(Arrays.asList(fixed, own));
        relayout(rv);
        assertEquals("Garden", text(row(rv, 1), R.id.tab_name_tv));
        assertEquals(View.INVISIBLE, row(rv, 0).findViewById(R.id.delete_tab_btn).getVisibility());
        row(rv, 1).findViewById(R.id.delete_tab_btn).performClick();
        row(rv, 0).findViewById(R.id.toggle_visiblity_btn).performClick();
        assertEquals(Arrays.asList("delete Garden", "toggle 0"), got);
    }

    @Test
    public void bluetoothSpecificationAndPagerAdaptersBindTheirItems() {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(device).setName("Gate");
        AdapterBluetoothDevices bluetooth = new AdapterBluetoothDevices(activity);
        bluetooth.setOnDeviceClickListener((position, d) -> got.add(d.getAddress()));
        RecyclerView rv = list(bluetooth);
        bluetooth.setDataSet(new ArrayList<>(Arrays.asList(device)));
        relayout(rv);
        assertEquals("Gate", text(row(rv, 0), R.id.name));
        row(rv, 0).findViewById(R.id.item_view).performClick();
        assertEquals(Arrays.asList("00:11:22:33:44:55"), got);

        Specification specification = new Specification();
        specification.setName(new MString("Relays"));
        specification.setValue(new MString("8"));
        AdapterSpecifications specifications = new AdapterSpecifications(activity);
        RecyclerView specRv = list(specifications);
        specifications.setDataSet(Arrays.asList(specification));
        relayout(specRv);
        assertEquals("8", text(row(specRv, 0), R.id.value_tv));

        Fragment first = new Fragment();
        ScreenSlidePagerAdapter pager = new ScreenSlidePagerAdapter(activity.getSupportFragmentManager())
                .addFragment(first).addFragment(new Fragment());
        assertEquals(2, pager.getCount());
        assertEquals(first, pager.getItem(0));
    }
}
