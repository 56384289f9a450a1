package com.cybelia.hub.view_presenter.dialog;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cybelia.hub.R;
import com.cybelia.hub.databinding.DialogValuePickerBinding;
import com.cybelia.hub.models.Field;

/**
 * Edits the value of a configuration field: type 2 takes a number within the field's min..max,
 * other types any non-empty text. A refused value shows error_tv instead of reaching the listener.
 */
public class DialogValuePicker extends DialogFragment {
    private final Field field;
    private OnSaveListener onSaveListener;

    public DialogValuePicker() {
        this(null);
    }

    public DialogValuePicker(Field field) {
        this.field = field;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if (field == null) {
            dismiss();
            return null;
        }
        DialogValuePickerBinding binding = DialogValuePickerBinding.inflate(inflater, container, false);
        boolean numeric = field.getType() == 2;
        if (numeric) {
            binding.valueTv.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        binding.valueTv.setText(field.getEditableValue());
        binding.errorTv.setVisibility(View.GONE);
        binding.cancelBtn.setOnClickListener(v -> dismiss());
        binding.saveBtn.setOnClickListener(v -> {
            String text = binding.valueTv.getText().toString();
            int error = 0;
            if (text.isEmpty()) {
                error = R.string.please_enter_text;
            } else if (numeric) {
                try {
                    double number = Double.parseDouble(text);
                    if (number < field.getMin() || number > field.getMax()) error = R.string.value_not_in_range;
                } catch (NumberFormatException e) {
                    error = R.string.value_not_in_range;
                }
            }
            if (error != 0) {
                binding.errorTv.setText(error);
                binding.errorTv.setVisibility(View.VISIBLE);
            } else if (onSaveListener != null) {
                onSaveListener.onSaveClick(text);
            }
        });
        return binding.getRoot();
    }

    public DialogValuePicker setOnSaveListener(OnSaveListener onSaveListener) {
        this.onSaveListener = onSaveListener;
        return this;
    }

    public interface OnSaveListener {
        void onSaveClick(String value);
    }
}
