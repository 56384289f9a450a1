package com.cybelia.hub.view_presenter.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cybelia.hub.databinding.DialogTimePickerBinding;

import java.util.Locale;

/**
 * Picks a time of day, returned as HH:mm. It starts at the given hour and minute, or at the
 * value set with setValue.
 */
public class DialogTimePicker extends DialogFragment {
    private int hour;
    private int minute;
    private OnSaveListener onSaveListener;

    public DialogTimePicker() {
        this(0, 0);
    }

    public DialogTimePicker(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public void setValue(String value) {
        try {
            String[] parts = value.split(":");
            int h = Integer.parseInt(parts[0].trim());
            int m = Integer.parseInt(parts[1].trim());
            if (h >= 0 && h < 24 && m >= 0 && m < 60) {
                hour = h;
                minute = m;
            }
        } catch (Exception ignored) {
            // not a time: keep the starting one
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DialogTimePickerBinding binding = DialogTimePickerBinding.inflate(inflater, container, false);
        binding.hourNp.setMinValue(0);
        binding.hourNp.setMaxValue(23);
        binding.hourNp.setValue(hour);
        binding.minuteNp.setMinValue(0);
        binding.minuteNp.setMaxValue(59);
        binding.minuteNp.setValue(minute);
        binding.cancelBtn.setOnClickListener(v -> dismiss());
        binding.saveBtn.setOnClickListener(v -> {
            if (onSaveListener != null) {
                onSaveListener.onSaveClick(String.format(Locale.ENGLISH, "%02d:%02d", binding.hourNp.getValue(), binding.minuteNp.getValue()));
            }
        });
        return binding.getRoot();
    }

    public DialogTimePicker setOnSaveListener(OnSaveListener onSaveListener) {
        this.onSaveListener = onSaveListener;
        return this;
    }

    public interface OnSaveListener {
        void onSaveClick(String time);
    }
}
