package com.cybelia.hub.view_presenter.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cybelia.hub.databinding.DialogDatePickerBinding;

import java.util.Locale;

/**
 * Picks a date, returned as yyyy/MM/dd.
 */
public class DialogDatePicker extends DialogFragment {
    private OnSaveListener onSaveListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DialogDatePickerBinding binding = DialogDatePickerBinding.inflate(inflater, container, false);
        binding.cancelBtn.setOnClickListener(v -> dismiss());
        binding.saveBtn.setOnClickListener(v -> {
            if (onSaveListener != null) {
                onSaveListener.onSaveClick(String.format(Locale.ENGLISH, "%04d/%02d/%02d",
                        binding.datePicker.getYear(), binding.datePicker.getMonth() + 1, binding.datePicker.getDayOfMonth()));
            }
        });
        return binding.getRoot();
    }

    public DialogDatePicker setOnSaveListener(OnSaveListener onSaveListener) {
        this.onSaveListener = onSaveListener;
        return this;
    }

    public interface OnSaveListener {
        void onSaveClick(String value);
    }
}
