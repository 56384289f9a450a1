package com.cybelia.hub.view_presenter.multi_command_wizard;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.cybelia.hub.R;
import com.cybelia.hub.app.DigihubApplication;
import com.cybelia.hub.components.ApplicationComponent;
import com.cybelia.hub.models.LS;
import com.cybelia.hub.models.NLC;
import com.cybelia.hub.models.WizardChipItem;
import com.cybelia.hub.view_presenter.multi_command_wizard.forms.FormCall;
import com.cybelia.hub.view_presenter.multi_command_wizard.forms.FormCustom;
import com.cybelia.hub.view_presenter.multi_command_wizard.forms.FormEnableUnit;
import com.cybelia.hub.view_presenter.multi_command_wizard.forms.FormNotification;
import com.cybelia.hub.view_presenter.multi_command_wizard.forms.FormOutput;
import com.cybelia.hub.view_presenter.multi_command_wizard.forms.FormSMS;
import com.cybelia.hub.view_presenter.multi_command_wizard.forms.FormScenario;
import com.cybelia.hub.view_presenter.multi_command_wizard.forms.FormSensorVoltageLimit;
import com.cybelia.hub.view_presenter.multi_command_wizard.forms.FormUnitDelay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

// Each wizard form, opened on a command (as when editing it), puts the command out again with NlcParser's text for it
@RunWith(RobolectricTestRunner.class)
@Config(application = DigihubApplication.class)
public class NlcFormsTest {

    private final Context ctx = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
    private CommandWizard wizard;

    @Before
    public void setUp() {
        ApplicationComponent graph = DigihubApplication.getApplicationComponent(ctx);
        wizard = new CommandWizard(graph.getSharePref(), graph.getDFieldDao(), graph.getDeviceDao());
        wizard.setRelayCount(8);
        wizard.setAnalogInput(4);
    }

    private String text(Form form, String command, List<String> scenarios, int... chipIds) {
        WizardChipItem[] chips = new WizardChipItem[chipIds.length];
        for (int i = 0; i < chipIds.length; i++) chips[i] = new WizardChipItem(chipIds[i], new LS[0], null, null);
        NlcCommand decoded = NlcParser.decode(command, scenarios).get(0);
        form.getView(LayoutInflater.from(ctx), new FrameLayout(ctx), decoded, chips);
        NLC nlc = form.getOutput(chips);
        assertEquals(command, nlc.getCommand());
        return nlc.getText();
    }

    private String s(int id) {
        return ctx.getString(id);
    }

    @Test
    public void eachFormPutsOutItsCommandWithItsText() {
        assertEquals(s(R.string.nlc_turn_on_relays) + " 1, 3 " + s(R.string.nlc_auto_off),
                text(new FormOutput(wizard), "y|0x5,10", null, 100, 3));
        assertEquals(s(R.string.nlc_enable_unit) + " " + s(R.string.output) + " 1, 2",
                text(new FormEnableUnit(wizard), "1300|0x3", null, 101, 5, 3));
        assertEquals(s(R.string.output) + " Delay 2: 5",
                text(new FormUnitDelay(wizard), "1202=5", null, 102, 5));
        assertEquals(s(R.string.minimum) + " " + s(R.string.voltage).toLowerCase() + " 1: 12.5",
                text(new FormSensorVoltageLimit(wizard), "3401=12.5", null, 103, 12));
        assertEquals(String.format(s(R.string.sms_to), "hi", s(R.string.operator) + " 2"),
                text(new FormSMS(wizard), "SMS(2,hi)", null, 105, 14));
        assertEquals(String.format(s(R.string.call_op), s(R.string.operator) + " 3"),
                text(new FormCall(wizard), "CALL(3)", null, 105, 15));
        assertEquals(String.format(s(R.string.notification_to_), "hi"),
                text(new FormNotification(wizard), "PUSH(hi)", null, 105, 16));
        FormScenario scenario = new FormScenario(wizard);
        scenario.setScenarios(Collections.singletonList("night"));
        assertEquals("night(1) 5 " + s(R.string.second),
                text(scenario, "night(1),5", scenario.getScenarios(), 107));
        assertEquals("abc=1", text(new FormCustom(wizard), "abc=1", null, 106));
    }
}
