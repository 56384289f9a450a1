package com.cybelia.hub.view_presenter.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cybelia.hub.R;
import com.cybelia.hub.models.DOutput;
import com.cybelia.hub.models.Field;
import com.cybelia.hub.models.MString;
import com.cybelia.hub.models.Option;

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
public class DialogsTest {
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;
    private final List<Object> got = new ArrayList<>();

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
    }

    private View show(DialogFragment dialog) {
        dialog.show(activity.getSupportFragmentManager(), "dialog");
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.requireView();
    }

    private void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(View root, String text) {
        ((EditText) root.findViewById(R.id.value_tv)).setText(text);
    }

    @Test
    public void valueDialogsHandBackTheTextAndRefuseAnEmptyOne() {
        View value = show(new DialogValue("12").setOnSaveListener(got::add));
        assertEquals("12", ((EditText) value.findViewById(R.id.value_tv)).getText().toString());
        type(value, "");
        click(value, R.id.save_btn);
        assertTrue(got.isEmpty());
        type(value, "Kitchen");
        click(value, R.id.save_btn);

        View hidable = show(new DialogValueHidable("Relay", false).setOnSaveListener((text, hidden) -> got.add(text + hidden)));
        ((CheckBox) hidable.findViewById(R.id.hide_cb)).setChecked(true);
        click(hidable, R.id.save_btn);

        DialogPassword password = new DialogPassword("").setOnSaveListener((dialog, text) -> got.add(text));
        View pass = show(password);
        type(pass, "1234");
        click(pass, R.id.save_btn);
        click(pass, R.id.cancel_btn);
        assertEquals(Arrays.asList("Kitchen", "Relaytrue", "1234", null), got);
    }

    @Test
    public void valuePickerKeepsANumberWithinTheFieldLimits() {
        Field field = new Field();
        field.setType(2);
        field.setKey("delay");
        field.setMin(1);
        field.setMax(10);
        View root = show(new DialogValuePicker(field).setOnSaveListener(got::add));
        TextView error = root.findViewById(R.id.error_tv);
        for (String entered : new String[]{"", "11", "x"}) {
            type(root, entered);
            click(root, R.id.save_btn);
            assertEquals(View.VISIBLE, error.getVisibility());
        }
        type(root, "7");
        click(root, R.id.save_btn);
        assertEquals(Arrays.asList("7"), got);
    }

    @Test
    public void delayPickerKeepsMinutesInRangeAndDialogsSurviveRecreation() {
        DOutput output = new DOutput();
        output.setDelayType(1);
        output.setDelay("3540");
        EditText minutes = show(new DialogDelayPicker(output)).findViewById(R.id.on_min_et);
        assertEquals("59", minutes.getText().toString());
        minutes.getText().replace(0, 2, "3"); // "59" selected, "3" typed over it
        assertEquals("3", minutes.getText().toString());
        minutes.setText("5");
        minutes.getText().insert(0, "7"); // "7" typed before "5"
        assertEquals("5", minutes.getText().toString());

        show(DialogChooseMap.newInstance(new DialogChooseMap.OnMapSelectedListener() {
            @Override public void onMapSelected(int mapSourceId, int mapTypeId) { }
            @Override public void onShowTimeLabelChanged(boolean isChecked) { }
        }, DialogChooseMap.MAP_SOURCE_GOOGLE, 1, false));

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void pickersHandBackTimeAndDate() {
        DialogTimePicker time = new DialogTimePicker(0, 0);
        time.setValue("07:45");
        View t = show(time.setOnSaveListener(got::add));
        assertEquals(7, ((NumberPicker) t.findViewById(R.id.hour_np)).getValue());
        ((NumberPicker) t.findViewById(R.id.minute_np)).setValue(5);
        click(t, R.id.save_btn);

        View d = show(new DialogDatePicker().setOnSaveListener(got::add));
        ((DatePicker) d.findViewById(R.id.date_picker)).updateDate(2024, 2, 9);
        click(d, R.id.save_btn);
        assertEquals(Arrays.asList("07:05", "2024/03/09"), got);
    }

    @Test
    public void choiceDialogsHandBackTheChoice() {
        DialogConfirmation confirmation = DialogConfirmation.newInstance().setMessage("Sure?").setOnConfirmationClick(got::add);
        View yesNo = show(confirmation);
        assertEquals("Sure?", ((TextView) yesNo.findViewById(R.id.text_tv)).getText().toString());
        click(yesNo, R.id.yes_btn);
        assertEquals(Arrays.asList(confirmation), got);
        assertFalse(confirmation.isAdded());
        got.clear();

        View no = show(new DialogConfirmation().setOnConfirmationClick(got::add));
        click(no, R.id.no_btn);

        LanguagePicker languagePicker = new LanguagePicker();
        languagePicker.setOnLanguageClickListener(locale -> got.add(locale.getLanguage()));
        click(show(languagePicker), R.id.per_btn);

        View wait = show(DialogWaitForRemote.newInstance().setOnDoneListener(() -> got.add("done")));
        click(wait, R.id.done_btn);
        assertEquals(Arrays.asList("fa", "done"), got);
    }

    private View showOptions(int type, String value) {
        Field field = new Field();
        field.setType(type);
        field.setKey("weekdays");
        field.setValue(value);
        field.setOptions(new ArrayList<>(Arrays.asList(new Option(new MString("Mon"), (byte) 0), new Option(new MString("Tue"), (byte) 1),
                new Option(new MString("Wed"), (byte) 2))));
        DialogConfigurationFieldOptions dialog = DialogConfigurationFieldOptions.newInstance(field, (byte) type);
        dialog.setOnOptionSelectedListener(got::add);
        View root = show(dialog);
        RecyclerView rv = root.findViewById(R.id.options_rv);
        rv.measure(0, 0);
        rv.layout(0, 0, 500, 1000);
        return root;
    }

    private static void clickOption(View root, int position) {
        RecyclerView rv = root.findViewById(R.id.options_rv);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.click_layer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fieldOptionsHandBackIndexMaskOrCustomValue() {
        clickOption(showOptions(6, "0"), 2);

        View multi = showOptions(7, "1");
        clickOption(multi, 2);
        clickOption(multi, 0);
        click(multi, R.id.close_btn);

        View custom = showOptions(6, "0");
        click(custom, R.id.close_btn);
        custom = showOptions(6, "0");
        ((EditText) custom.findViewById(R.id.custom_value_et)).setText("0x10");
        click(custom, R.id.close_btn);
        assertEquals(Arrays.asList(2, 4, 16), got);
    }
}
