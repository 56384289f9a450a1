/*
 * Edits the timer settings of a DOutput: a mode number (0 no timer, 1 auto, 2 repeat, 3 limited
 * repeat) and a comma-separated delay string measured in seconds. onViewCreated loads the output's
 * mode and delay into radio buttons and hour/minute/second fields, and onCheckedChanged shows only
 * the field groups the checked mode uses. On save, getSelectedTimerMode and getDelay turn the
 * radio choice and fields back into a mode number and a string of the form "on", "on,off" or
 * "on,off,count". Both are written into the same DOutput, which is then passed to the listener.
 * The DOutput must be supplied through the one-argument constructor; without it the dialog
 * dismisses itself.
 */
package com.cybelia.hub.view_presenter.dialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybelia.hub.R;
import com.cybelia.hub.models.DOutput;
import com.cybelia.hub.utils.EditTextFixedCursor;
import com.cybelia.hub.utils.InputFilterMinMax;

import java.util.Locale;

public class DialogDelayPicker extends DialogFragment implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    @BindView(R.id.timer_mode_iv)
    ImageView timerModeIv;
    @BindView(R.id.mode_no_timer)
    RadioButton modeNoTimeRb;
    @BindView(R.id.mode_auto)
    RadioButton modeAutoRb;
    @BindView(R.id.mode_repeat)
    RadioButton modeRepeatRb;
    @BindView(R.id.mode_limited_repeat)
    RadioButton modeLimitedRepeatRb;
    @BindView(R.id.timer_mode_rg)
    RadioGroup timerModeRg;
    @BindView(R.id.on_time_holder)
    LinearLayout onTimeHolder;
    @BindView(R.id.off_time_holder)
    LinearLayout offTimeHolder;
    @BindView(R.id.repeat_count_holder)
    LinearLayout repeatCountHolder;
    @BindView(R.id.on_hour_et)
    EditTextFixedCursor onHourEt;
    @BindView(R.id.on_min_et)
    EditTextFixedCursor onMinEt;
    @BindView(R.id.on_sec_et)
    EditTextFixedCursor onSecEt;
    @BindView(R.id.off_hour_et)
    EditTextFixedCursor offHourEt;
    @BindView(R.id.off_min_et)
    EditTextFixedCursor offMinEt;
    @BindView(R.id.off_sec_et)
    EditTextFixedCursor offSecEt;
    @BindView(R.id.repeat_count_et)
    EditTextFixedCursor repeatCountEt;
    private OnSaveListener onSaveListener;
    private DOutput dOutput;

    /**
     * Leaves dOutput null, which makes onViewCreated dismiss the dialog.
     */
    public DialogDelayPicker() {
    }

    /**
     * The DOutput is kept only in this field, not in the fragment arguments. A fragment re-created
     * by the system through the no-argument constructor therefore has none and closes.
     */
    public DialogDelayPicker(DOutput dOutput) {
        this.dOutput = dOutput;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return inflater.inflate(R.layout.dialog_delay_picker, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        // With nothing to edit, returning here skips all further setup.
        if (dOutput == null) {
            dismiss();
            return;
        }

        // The mode and delay are loaded before the checked-change listener is attached.
        // setSelectedTimerMode therefore calls onCheckedChanged itself to match the visibility.
        setSelectedTimerMode(dOutput.getDelayType());
        setDelay(dOutput.getDelay());

        timerModeRg.setOnCheckedChangeListener(this);

        // The range filters are attached only after setDelay has written the loaded values, so
        // those values do not pass through them. Hours allow 0..99, minutes and seconds 0..59, and
        // the repeat count 0..9999.
        onHourEt.setFilters(new InputFilter[]{new InputFilterMinMax(0, 99)});
        onHourEt.setOnClickListener(this);
        onMinEt.setFilters(new InputFilter[]{new InputFilterMinMax(0, 59)});
        onMinEt.setOnClickListener(this);
        onSecEt.setFilters(new InputFilter[]{new InputFilterMinMax(0, 59)});
        onSecEt.setOnClickListener(this);
        offHourEt.setFilters(new InputFilter[]{new InputFilterMinMax(0, 99)});
        offHourEt.setOnClickListener(this);
        offMinEt.setFilters(new InputFilter[]{new InputFilterMinMax(0, 59)});
        offMinEt.setOnClickListener(this);
        offSecEt.setFilters(new InputFilter[]{new InputFilterMinMax(0, 59)});
        offSecEt.setOnClickListener(this);
        repeatCountEt.setFilters(new InputFilter[]{new InputFilterMinMax(0, 9999)});
        repeatCountEt.setOnClickListener(this);
    }

    private int getRepeatCount() {
        try {
            // An empty or non-numeric repeat count yields 0.
            return Integer.parseInt(repeatCountEt.getText().toString());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Whole values print without a decimal part (90f gives "90") and others keep it (1.5f gives
     * "1.5"). Locale.US keeps '.' as the separator, which Float.parseFloat in setDelay reads back.
     */
    private String formatTime(float time) {
        long longTime = (long) time;
        return time == (float) longTime ? String.format(Locale.US, "%d", longTime) : String.format(Locale.US, "%s", time);
    }

    private String getDelay() {
        float onSeconds = getTime(onHourEt, onMinEt, onSecEt);
        float offSeconds = getTime(offHourEt, offMinEt, offSecEt);
        int repeatCount = getRepeatCount();

        // Both times are formatted up front, even for modes that use neither or only one of them.
        String result = formatTime(onSeconds);
        String offTime = formatTime(offSeconds);
        // No timer, or no checked button, gives an empty string. Limited repeat with on 90, off 30
        // and count 5 gives "90,30,5".
        switch (timerModeRg.getCheckedRadioButtonId()) {
            case R.id.mode_no_timer:
            default:
                result = "";
                break;
            case R.id.mode_auto:
                break;
            case R.id.mode_repeat:
                result += ("," + offTime);
                break;
            case R.id.mode_limited_repeat:
                result += ("," + offTime + "," + repeatCount);
                break;
        }
        return result;
    }

    /**
     * Splits seconds into the three fields. For example, 3725.5 gives "1", "2" and "5.5". Seconds
     * keep a decimal part, so 5 seconds shows as "5.0".
     */
    private void setTime(EditText hEt, EditText mEt, EditText sEt, float time) {
        hEt.setText(String.valueOf((int) (time / 3600)));
        mEt.setText(String.valueOf((int) ((time % 3600) / 60)));
        sEt.setText(String.valueOf((time % 3600) % 60));
    }

    /**
     * Inverse of setTime: "1", "2", "5.5" gives 3600 + 120 + 5.5 = 3725.5. An empty field adds 0.
     * If a field fails to parse, the total of the fields parsed before it is returned.
     */
    private float getTime(EditText hEt, EditText mEt, EditText sEt) {
        float time = 0;
        try {
            String h;
            String m;
            String s;

            h = hEt.getText().toString();
            m = mEt.getText().toString();
            s = sEt.getText().toString();
            if (!h.isEmpty())
                time += Integer.parseInt(h) * 3600;
            if (!m.isEmpty())
                time += Integer.parseInt(m) * 60;
            if (!s.isEmpty())
                time += Float.parseFloat(s);
        } catch (Exception ignored) {
        }
        return time;
    }

    private int getSelectedTimerMode() {
        // Returns 0 for the no-timer button or when nothing is checked. These numbers mirror the
        // cases of setSelectedTimerMode.
        int mode = 0;
        switch (timerModeRg.getCheckedRadioButtonId()) {
            case R.id.mode_auto:
                mode = 1;
                break;
            case R.id.mode_repeat:
                mode = 2;
                break;
            case R.id.mode_limited_repeat:
                mode = 3;
                break;
        }
        return mode;
    }

    private void setDelay(String delay) {
        // An empty delay splits into one empty part, whose parse fails silently, leaving the
        // fields as inflated. Each part is parsed on its own, so a bad on-time still lets the
        // off-time load.
        String[] parts = delay.split(",");
        if (parts.length > 0) {
            try {
                setTime(onHourEt, onMinEt, onSecEt, Float.parseFloat(parts[0]));
            } catch (Exception ignored) {
            }
            if (parts.length > 1) {
                try {
                    setTime(offHourEt, offMinEt, offSecEt, Float.parseFloat(parts[1]));
                } catch (Exception ignored) {
                }
                if (parts.length > 2) {
                    try {
                        // The count is copied as text; getRepeatCount parses it at save time.
                        repeatCountEt.setText(parts[2]);
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    /**
     * onCheckedChanged is called directly because the group's listener is not attached yet when
     * this runs. A value outside 0..3 checks nothing and leaves the field groups as inflated.
     */
    private void setSelectedTimerMode(int position) {
        switch (position) {
            case 0:
                modeNoTimeRb.setChecked(true);
                onCheckedChanged(timerModeRg, R.id.mode_no_timer);
                break;
            case 1:
                modeAutoRb.setChecked(true);
                onCheckedChanged(timerModeRg, R.id.mode_auto);
                break;
            case 2:
                modeRepeatRb.setChecked(true);
                onCheckedChanged(timerModeRg, R.id.mode_repeat);
                break;
            case 3:
                modeLimitedRepeatRb.setChecked(true);
                onCheckedChanged(timerModeRg, R.id.mode_limited_repeat);
                break;
        }
    }

    @OnClick(R.id.cancel_btn)
    public void cancelClick() {
        dismiss();
    }

    @OnClick(R.id.save_btn)
    public void saveClick() {
        // The dOutput is changed in place only when a listener exists. The dialog is not dismissed
        // here.
        if (onSaveListener != null) {
            dOutput.setDelayType(getSelectedTimerMode());
            dOutput.setDelay(getDelay());
            onSaveListener.onSaveClick(dOutput);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.mode_no_timer:
                onTimeHolder.setVisibility(View.GONE);
                offTimeHolder.setVisibility(View.GONE);
                repeatCountHolder.setVisibility(View.GONE);
                timerModeIv.setImageResource(R.drawable.ic_timer_off);
                break;
            case R.id.mode_auto:
                onTimeHolder.setVisibility(View.VISIBLE);
                offTimeHolder.setVisibility(View.GONE);
                repeatCountHolder.setVisibility(View.GONE);
                timerModeIv.setImageResource(R.drawable.ic_clock);
                break;
            case R.id.mode_repeat:
                onTimeHolder.setVisibility(View.VISIBLE);
                offTimeHolder.setVisibility(View.VISIBLE);
                repeatCountHolder.setVisibility(View.GONE);
                timerModeIv.setImageResource(R.drawable.ic_round_repeat);
                break;
            case R.id.mode_limited_repeat:
                onTimeHolder.setVisibility(View.VISIBLE);
                offTimeHolder.setVisibility(View.VISIBLE);
                repeatCountHolder.setVisibility(View.VISIBLE);
                timerModeIv.setImageResource(R.drawable.ic_round_repeat_limit);
                break;
        }
    }

    public DialogDelayPicker setOnSaveListener(OnSaveListener onSaveListener) {
        this.onSaveListener = onSaveListener;
        return this;
    }

    @Override
    public void onClick(View view) {
        // Registered only on the edit fields, so the cast holds. Each tap moves the cursor to the
        // end of the text, so typing appends.
        EditText et = (EditText) view;
        et.setSelection(et.getText().length());
    }

    public interface OnSaveListener {
        void onSaveClick(DOutput delay);
    }
}
