package com.cybelia.hub.communicators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.cybelia.hub.database.AppDatabase;
import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.models.CustomCommand;
import com.cybelia.hub.models.DAdc;
import com.cybelia.hub.models.DInput;
import com.cybelia.hub.models.DOutput;
import com.cybelia.hub.models.DSensor;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.models.MString;
import com.cybelia.hub.utils.MinimalObserver;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ParserTest {
    private AppDatabase db;
    private DFieldDao dao;
    private Parser parser;

    @Before
    public void setUp() {
        RxJavaPlugins.setSingleSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        Context context = ApplicationProvider.getApplicationContext();
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        dao = db.dFieldDao();
        Device device = Device.createEthernetDevice("hub", "127.0.0.1", 1);
        device.setSerialNumber("A1");
        device.setId((int) db.deviceDao().insert(device));
        for (int i = 0; i < 12; i++) dao.createOutput(DOutput.newInstance(device.getId(), 0, new MString("o" + i)));
        for (int i = 0; i < 2; i++) dao.createInput(DInput.newInstance(device.getId(), new MString("i" + i)));
        for (int i = 0; i < 2; i++) dao.createAdc(DAdc.newInstance(device.getId(), new MString("a" + i)));
        dao.createSensor(DSensor.newInstance(device.getId(), new MString("Temp"), "T"));
        for (String command : new String[]{"lamp", "y2"}) {
            CustomCommand custom = new CustomCommand();
            custom.setDeviceId(device.getId());
            custom.setCommand(command);
            dao.insertCustomCommand(custom);
        }
        parser = new Parser(context, dao, device);
        parser.setTransactionDao(db.transactionDao());
    }

    @After
    public void tearDown() {
        db.close();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private void parse(String payload) {
        parser.saveData(payload, new MinimalObserver() {
            @Override public void onFinished() {}
        });
    }

    private String relays() {
        StringBuilder s = new StringBuilder();
        for (DOutput o : dao.getOutputs(1)) s.append(o.getStatus());
        return s.toString();
    }

    @Test
    public void payloadOfAnotherSerialIsDropped() {
        parse("SN=B2\ny1=1");
        assertEquals("000000000000", relays());
        parse("SN=A1\ny1=1");
        assertEquals("100000000000", relays());
    }

    @Test
    public void everyReplyFinishesParsing() {
        CustomCommand bare = new CustomCommand(); // a widget whose command is only the relay prefix
        bare.setDeviceId(1);
        bare.setCommand("y");
        dao.insertCustomCommand(bare);
        for (String reply : new String[]{"", "SN=B2\ny1=1", "SN=A1\ny2=1"}) {
            boolean[] finished = {false};
            parser.saveData(reply, new MinimalObserver() {
                @Override public void onFinished() { finished[0] = true; }
            });
            assertTrue(reply, finished[0]);
        }
    }

    @Test
    public void relayBitmaskThenSingleRelayLines() {
        parse("relays=5");
        assertEquals("101000000000", relays());
        parse("y1=0\ny2=1\ny12=1,30");
        assertEquals("011000000001", relays());
    }

    @Test
    public void inputsEnablesAndAdcs() {
        parse("inputs=2\n2300=1\nADC1=1.5\nADC2=3.3");
        List<DInput> inputs = dao.getInputs(1);
        assertEquals(0, inputs.get(0).getStatus());
        assertEquals(1, inputs.get(1).getStatus());
        assertEquals(1, inputs.get(0).getEnabled());
        assertEquals(0, inputs.get(1).getEnabled());
        List<DAdc> adcs = dao.getAdcs(1);
        assertEquals("1.5", adcs.get(0).getValue());
        assertEquals("3.3", adcs.get(1).getValue());
    }

    @Test
    public void sensorsAndWidgetValues() {
        parse("OK\nT1=25\nT2=NC\nlamp=on\nrelays=2"); // a line without "=" is passed over
        List<DSensor> sensors = dao.getDeviceSensors(1);
        assertEquals(2, sensors.size());
        DSensor t1 = sensors.get(0).getIdName().equals("T1") ? sensors.get(0) : sensors.get(1);
        assertEquals("25", t1.getValue());
        for (CustomCommand c : dao.getCustomCommands(1))
            assertEquals(c.getCommand().equals("lamp") ? "on" : "1", c.getValue());
    }

    @Test
    public void keptHistoryAddsOneRowPerValueAndKeepsTheOlderRows() {
        CustomCommand loc = new CustomCommand();
        loc.setDeviceId(1);
        loc.setCommand("loc");
        loc.setKeepHistory(true);
        dao.insertCustomCommand(loc);
        parse("loc=1,2");
        parse("loc=3,4");
        List<String> values = new ArrayList<>();
        for (CustomCommand c : dao.getLocationHistory(1, -1, Long.MAX_VALUE)) values.add(c.getValue());
        Collections.sort(values);
        assertEquals(List.of("", "1,2", "3,4"), values);
    }
}
