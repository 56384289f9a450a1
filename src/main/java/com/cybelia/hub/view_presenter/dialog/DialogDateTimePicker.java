/*
 * Shows a dialog of number pickers for choosing a date, a time of day, both, or a
 * minutes-and-seconds span, and hands the chosen values to a listener as a DateTime. A caller
 * creates it with getInstance and then chains setType, setInitialValue and setOnSaveListener. The
 * first two must run before the view is created, because onViewCreated reads type and initialValue
 * once to configure the pickers. Afterwards the month and year pickers keep the day picker's upper
 * bound current through getDayMax, and text watchers push typed numbers into the pickers. Saving
 * builds a DateTime from the current picker values; the dialog stays open unless the listener
 * dismisses it.
 */
package com.cybelia.hub.view_presenter.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybelia.hub.R;
import com.cybelia.hub.models.DateTime;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DialogDateTimePicker extends DialogFragment {
    @BindView(R.id.date_picker)
    LinearLayout datePicker;
    @BindView(R.id.time_picker)
    LinearLayout timePicker;
    @BindView(R.id.year_np)
    NumberPicker yearNp;
    @BindView(R.id.month_np)
    NumberPicker monthNp;
    @BindView(R.id.day_np)
    NumberPicker dayNp;
    @BindView(R.id.time_left_np)
    NumberPicker timeLeftNp;
    @BindView(R.id.time_right_np)
    NumberPicker timeRightNp;
    private OnSaveListener onSaveListener;
    /**
     * When null, onViewCreated starts the pickers at the current date and time instead.
     */
    private DateTime initialValue;
    /**
     * Both maps are keyed by calendar code, and their arrays are indexed by 0-based month, the
     * same range monthNp uses (0..11) and the same numbering as Calendar.MONTH.
     */
    private Map<String, String[]> month_names = new HashMap<>();
    private Map<String, Integer[]> month_days = new HashMap<>();

    /**
     * Selects the tables in month_names and month_days. The constructor sets "gre" and no method
     * of this class changes it.
     */
    private String calendarType;
    /**
     * Two-digit labels ("00".."23" and "00".."59") used as the pickers' displayed values, so
     * single-digit numbers show a leading zero.
     */
    private String[] hours = new String[24];
    private String[] minutes = new String[60];

    public static final int TYPE_TIME_PICKER = 1;
    public static final int TYPE_DATE_PICKER = 2;
    public static final int TYPE_DATE_TIME_PICKER = 3;
    /**
     * In this mode the two time pickers mean minutes and seconds instead of hours and minutes.
     */
    public static final int TYPE_MIN_SEC_PICKER = 4;
    private int type;

    public DialogDateTimePicker() {
        month_names.put("gre", new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"});
        // February is listed as 28; getDayMax adds the leap day.
        month_days.put("gre", new Integer[]{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31});

        month_names.put("per", new String[]{"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"});
        month_days.put("per", new Integer[]{31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29});

        for (int i = 0; i < 60; i++) {
            minutes[i] = String.format("%02d", i);
            // Only indices 0..23 exist in hours, so this guard keeps the shared loop inside that
            // array.
            if (i < 24)
                hours[i] = String.format("%02d", i);
        }

        // Defaults used when the caller never calls setType.
        type = TYPE_TIME_PICKER;
        calendarType = "gre";
    }

    public static DialogDateTimePicker getInstance() {
        return new DialogDateTimePicker();
    }

    public DialogDateTimePicker setInitialValue(DateTime dateTime) {
        this.initialValue = dateTime;
        return this;
    }

    public DialogDateTimePicker setOnSaveListener(OnSaveListener onSaveListener) {
        this.onSaveListener = onSaveListener;
        return this;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return inflater.inflate(R.layout.dialog_date_time_picker, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        // Each watcher parses text typed into the picker's edit field and moves the picker to that
        // number.
        installWatcher(yearNp, findInput(yearNp));
        installWatcher(dayNp, findInput(dayNp));
        installWatcher(timeLeftNp, findInput(timeLeftNp));
        installWatcher(timeRightNp, findInput(timeRightNp));

        // The date row is shown only for TYPE_DATE_PICKER and TYPE_DATE_TIME_PICKER. The time row
        // is shown for every type except TYPE_DATE_PICKER.
        datePicker.setVisibility(type == TYPE_DATE_PICKER || type == TYPE_DATE_TIME_PICKER ? View.VISIBLE : View.GONE);
        timePicker.setVisibility(type != TYPE_DATE_PICKER ? View.VISIBLE : View.GONE);

        timeLeftNp.setMinValue(0);
        // The maximum is set before the displayed values because NumberPicker rejects a displayed
        // array shorter than the value range. Here 0..59 pairs with the 60 minute labels and 0..23
        // with the 24 hour labels.
        timeLeftNp.setMaxValue(type == TYPE_MIN_SEC_PICKER ? 59 : 23);
        timeLeftNp.setDisplayedValues(type == TYPE_MIN_SEC_PICKER ? minutes : hours);
        timeRightNp.setMinValue(0);
        timeRightNp.setMaxValue(59);
        timeRightNp.setDisplayedValues(minutes);

        // A typed year outside 1900..2100 is ignored by the text watcher.
        yearNp.setMinValue(1900);
        yearNp.setMaxValue(2100);

        dayNp.setMinValue(1);
        // Changing month or year recomputes the day bound. For example, month 1 in 2023 gives 28
        // and in 2024 gives 29. If the selected day is above the new maximum, the picker pulls it
        // down to that maximum.
        monthNp.setOnValueChangedListener((picker, oldValue, newValue) -> dayNp.setMaxValue(getDayMax(calendarType, yearNp.getValue(), newValue)));
        yearNp.setOnValueChangedListener((picker, oldValue, newValue) -> dayNp.setMaxValue(getDayMax(calendarType, newValue, monthNp.getValue())));

        // Names are installed before the 0..11 range, which exactly matches the 12 labels.
        monthNp.setDisplayedValues(month_names.get(calendarType));
        monthNp.setMinValue(0);
        monthNp.setMaxValue(11);

        if (initialValue != null) {
            // NumberPicker.setValue does not fire the value-changed listeners, so the day bound is
            // set explicitly before the day. Setting the day first would clamp it to the previous
            // bound.
            yearNp.setValue(initialValue.getYear());
            monthNp.setValue(initialValue.getMonth());
            dayNp.setMaxValue(getDayMax(calendarType, initialValue.getYear(), initialValue.getMonth()));
            dayNp.setValue(initialValue.getDay());
            // In minutes-and-seconds mode the initial value's minutes and seconds fill the two
            // pickers; otherwise its hour and minutes do.
            timeLeftNp.setValue(type == TYPE_MIN_SEC_PICKER ? initialValue.getMin() : initialValue.getHour());
            timeRightNp.setValue(type == TYPE_MIN_SEC_PICKER ? initialValue.getSec() : initialValue.getMin());
        } else {
            // Current instant, in the default time zone and calendar system.
            Calendar cal = new Calendar.Builder().setInstant(new Date()).build();
            yearNp.setValue(cal.get(Calendar.YEAR));
            monthNp.setValue(cal.get(Calendar.MONTH));
            dayNp.setMaxValue(getDayMax(calendarType, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH)));
            dayNp.setValue(cal.get(Calendar.DAY_OF_MONTH));
            // Minutes-and-seconds mode starts at 00:00 rather than at the clock time.
            timeLeftNp.setValue(type == TYPE_MIN_SEC_PICKER ? 0 : cal.get(Calendar.HOUR_OF_DAY));
            timeRightNp.setValue(type == TYPE_MIN_SEC_PICKER ? 0 : cal.get(Calendar.MINUTE));
        }
    }

    /**
     * Returns the first EditText found among the picker's direct children, or null if there is
     * none.
     */
    private EditText findInput(ViewGroup np) {
        int childCount = np.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = np.getChildAt(i);
            if (child instanceof ViewGroup)
                findInput(((ViewGroup) child));
            else if (child instanceof EditText)
                return (EditText) child;
        }
        return null;
    }

    // The last month of a leap year (February / Esfand) gets one extra day.
    private int getDayMax(String type, int year, int month) {
        // The month indexes the table directly, so it must be within 0..11.
        Integer[] md = month_days.get(type);
        int day = md[month];
        // Gregorian leap rule: divisible by 4, and not by 100 unless also by 400. Tracing "gre",
        // 2024, month 1: 28 + 1 = 29. For 1900 the year is divisible by 100 but not by 400, so the
        // result stays 28.
        if (((type.equals("gre") && month == 1) || (type.equals("per") && month == 11)) && (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)))
            day += 1;
        return day;
    }

    /**
     * Ties the watcher to its picker, so edits in this field only move that picker.
     */
    private void installWatcher(NumberPicker np, EditText editText) {
        NumberPickerTextWatcher tw = new NumberPickerTextWatcher();
        tw.picker = np;
        editText.addTextChangedListener(tw);
    }

    @OnClick(R.id.cancel_btn)
    public void cancelClick() {
        dismiss();
    }

    @OnClick(R.id.save_btn)
    public void saveClick() {
        if (onSaveListener != null) {
            DateTime dateTime = new DateTime();
            dateTime.setYear(yearNp.getValue());
            dateTime.setMonth(monthNp.getValue());
            dateTime.setDay(dayNp.getValue());
            // Year, month and day are always copied, even when the date row is hidden. In
            // minutes-and-seconds mode no hour is set.
            if (type != TYPE_MIN_SEC_PICKER) {
                dateTime.setHour(timeLeftNp.getValue());
                dateTime.setMin(timeRightNp.getValue());
            } else {
                dateTime.setMin(timeLeftNp.getValue());
                dateTime.setSec(timeRightNp.getValue());
            }
            // The dialog is passed along so the listener can dismiss it; saveClick itself leaves
            // the dialog open.
            onSaveListener.onSaveClick(this, dateTime);
        }
    }

    /**
     * Takes effect only if called before the view is created, since onViewCreated reads type once.
     */
    public DialogDateTimePicker setType(int type) {
        this.type = type;
        return this;
    }

    public interface OnSaveListener {
        void onSaveClick(DialogDateTimePicker dialog, DateTime dateTime);
    }

    class NumberPickerTextWatcher implements TextWatcher {
        NumberPicker picker;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty field, such as one just cleared, is skipped. Partial entries outside the
            // range are ignored: typing "20" into the year field does nothing, and "2024" then
            // sets it.
            if (s.toString().length() != 0) {
                Integer i = Integer.parseInt(s.toString());
                if (i >= picker.getMinValue() && i <= picker.getMaxValue())
                    picker.setValue(i);
            }
        }
    }
}
