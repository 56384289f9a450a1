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
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.view_presenter.fragments.home.control.relay.FragmentRelay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
