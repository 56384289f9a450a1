package com.cybelia.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.cybelia.hub.app.DigihubApplication;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.view_presenter.compose.BaseNavigationLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the launcher starts ActivityHome on the real application; each bottom-navigation item shows its screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {

    @Test
    public void launcherOpensHomeAndEachNavigationItemShowsItsScreen() throws Exception {
        AppHarness.addDevice(Device.createEthernetDevice("hub", "127.0.0.1", 5555));
        FragmentActivity home = (FragmentActivity) AppHarness.launch().get();
        assertTrue(home.getApplication() instanceof DigihubApplication);
        BaseNavigationLayout nav = home.findViewById(R.id.bottom_navbar);
        assertEquals("a saved device opens the dashboard", 3, nav.getSelectedItemKey());

        // Keys as ActivityHome adds them: dashboard 3, configuration 2, terminal 0, devices 4, settings/feed 5.
        int[] keys = {3, 2, 0, 4, 5};
        String[] screens = {"control", "config", "terminal", "devices", "feed"};
        for (int i = 0; i < keys.length; i++) {
            nav.getListener().onMenuNavigationItemSelected(keys[i]);
            AppHarness.idle();
            for (String screen : screens) {
                Fragment f = home.getSupportFragmentManager().findFragmentByTag(screen);
                assertEquals(screen + " after item " + keys[i], screen.equals(screens[i]), f.isVisible());
            }
            assertEquals(keys[i], nav.getSelectedItemKey());
        }
    }
}
