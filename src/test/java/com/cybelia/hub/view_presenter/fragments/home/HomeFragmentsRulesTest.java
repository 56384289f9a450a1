package com.cybelia.hub.view_presenter.fragments.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.cybelia.hub.R;
import com.cybelia.hub.app.DigihubApplication;
import com.cybelia.hub.components.ApplicationComponent;
import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.models.Configuration;
import com.cybelia.hub.models.CustomCommand;
import com.cybelia.hub.models.DInput;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.models.Field;
import com.cybelia.hub.models.MString;
import com.cybelia.hub.models.Tab;
import com.cybelia.hub.models.Transaction;
import com.cybelia.hub.view_presenter.fragments.home.config.FragmentPageInterface;
import com.cybelia.hub.view_presenter.fragments.home.config.FragmentPagePresenter;
import com.cybelia.hub.view_presenter.fragments.home.control.FragmentControlInterface;
import com.cybelia.hub.view_presenter.fragments.home.control.FragmentControlPresenter;
import com.cybelia.hub.view_presenter.fragments.home.control.input.FragmentInputInterface;
import com.cybelia.hub.view_presenter.fragments.home.control.input.FragmentInputPresenter;
import com.cybelia.hub.view_presenter.fragments.home.terminal.FragmentTerminal;
import com.cybelia.hub.view_presenter.services.CommunicatorService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.BooleanSupplier;

import standin.DeviceStandIn;

/** Rules the home tabs rest on: the input bit, the text a configuration page submits, the terminal's delete of a selection. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DigihubApplication.class)
public class HomeFragmentsRulesTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private ApplicationComponent graph;
    private DFieldDao fieldDao;
    private DeviceStandIn standIn;
    private CommunicatorService service;
    private int deviceId;

    @Before
    public void setUp() throws Exception {
        graph = DigihubApplication.getApplicationComponent(app);
        fieldDao = graph.getDFieldDao();
        standIn = new DeviceStandIn(0, "SN1").start();
        Device d = Device.createEthernetDevice("hub", "127.0.0.1", standIn.getPort());
        d.setSerialNumber("SN1");
        deviceId = (int) graph.getDeviceDao().insert(d);
        graph.getSharePref().setLastSelectedDeviceId(deviceId);
        service = Robolectric.buildService(CommunicatorService.class).create().get();
        await(() -> !service.getAllComms().isEmpty());
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CommunicatorService.class), service.onBind(new Intent()));
    }

    @After
    public void tearDown() throws Exception {
        service.onDestroy();
        standIn.close();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** A view that answers each call by name (null, 0 or false when the answer is null). */
    @SuppressWarnings("unchecked")
    private static <T> T view(Class<T> type, BiFunction<String, Object[], Object> answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> {
            Object result = answer.apply(m.getName(), args);
            if (result == null && m.getReturnType() == int.class) return 0;
            if (result == null && m.getReturnType() == boolean.class) return false;
            return result;
        });
    }

    /** Every payload sent to the device so far. */
    private String sent() {
        StringBuilder s = new StringBuilder();
        for (Transaction t : graph.getTransactionDao().getTransactions(deviceId).blockingFirst())
            if (t.getDirection() == Transaction.SENT) s.append(t.getPayload()).append('\n');
        return s.toString();
    }

    @Test
    public void inputBitIsTheInputsIndexAmongAllInputsWhileHiddenOnesAreNotShown() throws Exception {
        for (int i = 0; i < 3; i++) {
            DInput input = DInput.newInstance(deviceId, new MString("in" + i));
            input.setVisible(i != 1);
            fieldDao.createInput(input);
        }
        Object[] shown = new Object[1];
        FragmentInputPresenter presenter = new FragmentInputPresenter(app, view(FragmentInputInterface.class, (name, args) -> {
            if (name.equals("setInputs")) shown[0] = args[0];
            return name.equals("getDeviceId") ? deviceId : null;
        }), graph.getSharePref(), fieldDao, graph.getSettingsDao(), graph.getDeviceDao());
        presenter.onCreate();
        presenter.onResume();
        await(() -> shown[0] != null);
        List<DInput> inputs = (List<DInput>) shown[0];
        assertEquals(2, inputs.size());

        inputs.get(1).setEnabled(1);
        presenter.onEnabled(1, inputs.get(1));
        inputs.get(0).setEnabled(0);
        presenter.onDisabled(0, inputs.get(0));

        String sent = sent();
        assertTrue(sent, sent.contains("2300|4\n"));
        assertTrue(sent, sent.contains("2300&1\n"));
        assertEquals(1, fieldDao.getInputs(deviceId).get(2).getEnabled());
    }

    private Field field(int page, int type, String key, String value) {
        Field f = new Field();
        f.setPageId(page);
        f.setType(type);
        f.setKey(key);
        f.setValue(value);
        f.setDefaultValue("9");
        f.setName(new MString(key));
        return f;
    }

    /** A stored configuration page of the device. */
    private Configuration page(String name) {
        Configuration page = new Configuration();
        page.setDeviceId(deviceId);
        page.setName(new MString(name));
        page.setId((int) fieldDao.saveConfiguration(page));
        return page;
    }

    /** The page's presenter, once it shows the page's fields (in shown[0]) and has sent its first refresh. */
    private FragmentPagePresenter pagePresenter(Configuration page, Object[] shown) throws Exception {
        FragmentPagePresenter presenter = new FragmentPagePresenter(app, view(FragmentPageInterface.class, (name, args) -> {
            if (name.equals("setFields")) shown[0] = args[0];
            if (name.equals("getFields")) return shown[0];
            return name.equals("getConfiguration") ? page : null;
        }), graph.getSharePref(), fieldDao, graph.getSettingsDao(), graph.getDeviceDao());
        presenter.onResume();
        await(() -> shown[0] != null);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)); // the page's first refresh
        await(() -> !sent().isEmpty());
        return presenter;
    }

    @Test
    public void configPageSubmitsEachFieldKindsTextAndNothingOnAWrongValue() throws Exception {
        Configuration page = page("page");
        int pageId = page.getId();
        fieldDao.saveConfigurationField(field(pageId, 2, "1101", "12"));
        fieldDao.saveConfigurationField(field(pageId, 4, "6001", "08:30"));
        fieldDao.saveConfigurationField(field(pageId, 1, "7001", "1"));
        fieldDao.saveConfigurationField(field(pageId, 3, "8001", "5"));
        fieldDao.saveConfigurationField(field(pageId, 8, "reboot", ""));
        Field readonly = field(pageId, 2, "1102", "5");
        readonly.setReadonly(true);
        fieldDao.saveConfigurationField(readonly);
        Field hidden = field(pageId, 2, "1103", "3");
        hidden.setHidden(true);
        fieldDao.saveConfigurationField(hidden);

        Object[] shown = new Object[1];
        FragmentPagePresenter presenter = pagePresenter(page, shown);
        String refresh = sent();

        presenter.submit();
        String all = sent();
        String sent = all.substring(0, all.length() - refresh.length()); // newest first
        assertTrue(sent, sent.contains("1101=12\n6001=08:30\n7001=1\n8001=5\n1103=9\n"));
        assertFalse(sent, sent.contains("1102") || sent.contains("reboot"));

        for (Field f : (List<Field>) shown[0]) if (f.getType() == 3) f.setValue("0");
        presenter.submit();
        assertEquals(all, sent());
    }

    @Test
    public void configPageSubmitsTwoSensorMinMaxPairs() throws Exception {
        Configuration page = page("sensors");
        fieldDao.saveConfigurationField(field(page.getId(), 2, "5401", "10"));
        fieldDao.saveConfigurationField(field(page.getId(), 2, "5501", "20"));
        fieldDao.saveConfigurationField(field(page.getId(), 2, "5402", "30"));
        fieldDao.saveConfigurationField(field(page.getId(), 2, "5502", "40"));

        pagePresenter(page, new Object[1]).submit();
        String sent = sent();
        assertTrue(sent, sent.contains("5401=10\n5501=20\n5402=30\n5502=40\n"));
    }

    @Test
    public void refreshReportsAWidgetWhoseCommandIsOnlyAPrefix() throws Exception {
        Tab tab = Tab.getInstance(deviceId, Tab.TYPE_DASHBOARD, new MString("widgets"), true, 0, true, -1, null, 0, "");
        tab.setId((int) graph.getTabDao().insertTab(tab));
        CustomCommand widget = new CustomCommand();
        widget.setDeviceId(deviceId);
        widget.setIdTab(tab.getId());
        widget.setCommand("y");
        fieldDao.insertCustomCommand(widget);

        Object[] tabs = new Object[1];
        FragmentControlPresenter presenter = new FragmentControlPresenter(app, new CompositeDisposable(), view(FragmentControlInterface.class, (name, args) -> {
            if (name.equals("setTabs")) tabs[0] = args[0];
            return name.equals("getCurrentTab") ? tab : null;
        }), graph.getSharePref(), fieldDao, graph.getDeviceDao(), graph.getTabDao(), graph.getSettingsDao());
        presenter.onCreate();
        presenter.onResume();
        await(() -> tabs[0] != null);

        presenter.refresh();
        await(() -> sent().contains("y?\nreport\n"));
    }

    @Test
    public void terminalDeletesTheSelectedTransactions() throws Exception {
        for (int i = 0; i < 3; i++)
            graph.getTransactionDao().save(Transaction.create("tcp", "t" + i + "=1", Transaction.SENT, 1000 + i, deviceId));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentTerminal terminal = new FragmentTerminal();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, terminal).commitNow();
        RecyclerView rv = terminal.requireView().findViewById(R.id.communication_rv);
        await(() -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 480, 800);
            return rv.findViewHolderForAdapterPosition(2) != null;
        });

        rv.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(View.VISIBLE, terminal.requireView().findViewById(R.id.secondary_toolbar).getVisibility());
        terminal.requireView().findViewById(R.id.delete_btn).performClick();

        List<Transaction> left = graph.getTransactionDao().getTransactions(deviceId).blockingFirst();
        assertEquals(1, left.size());
        assertEquals("t1=1", left.get(0).getPayload().trim());
        assertEquals(View.GONE, terminal.requireView().findViewById(R.id.secondary_toolbar).getVisibility());
    }
}
