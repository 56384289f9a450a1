package com.cybelia.hub.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.cybelia.hub.models.MString;
import com.cybelia.hub.models.Tab;
import com.cybelia.hub.modules.DatabaseModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    @Test
    public void digihubOpensWithAllEntitiesAndTabRoundTripsThroughTabDaoImpl() {
        AppDatabase db = new DatabaseModule().provideAppDatabase(RuntimeEnvironment.getApplication());
        assertEquals("digihub", db.getOpenHelper().getDatabaseName());
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        assertEquals(60, sql.getVersion());
        for (String table : new String[]{"device", "DeviceOutput", "DeviceInput", "DeviceAdc", "DeviceSensor",
                "Transactions", "Configuration", "Fields", "posts", "Setting", "configuration_field_options",
                "CustomCommand", "tab", "DeviceType", "specification", "AdcValue", "notifications",
                "post_categories", "slide"}) {
            try (Cursor c = sql.query("select name from sqlite_master where type = 'table' and name = ?", new Object[]{table})) {
                assertTrue(table, c.moveToFirst());
            }
        }

        TabDao dao = db.tabDao();
        assertTrue(dao instanceof TabDao_Impl);
        Tab tab = Tab.getInstance(7, Tab.TYPE_RELAY, new MString("Lights", "en"), true, 2, false, 3, null, 0, "y1");
        int id = (int) dao.insertTab(tab);
        Tab read = dao.getTab(id);
        assertEquals("Lights", read.getTitle().get("en"));
        assertEquals(Tab.TYPE_RELAY, read.getTabType());
        assertEquals("y1", read.getCommand());
        assertNull(read.getImage());

        read.setVisible(false);
        dao.updateTab(read);
        assertTrue(dao.getDeviceVisibleTabs(7).blockingFirst().isEmpty());
        List<Tab> all = dao.getDeviceTabsFlow(7).blockingFirst();
        assertEquals(1, all.size());
        assertFalse(all.get(0).isVisible());

        dao.delete(7);
        assertTrue(dao.getDeviceTabs(7).isEmpty());
        db.close();
    }
}
