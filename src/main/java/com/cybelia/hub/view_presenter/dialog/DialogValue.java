package com.cybelia.hub.view_presenter.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cybelia.hub.R;
import com.cybelia.hub.databinding.DialogValueBinding;

/**
 * Asks for one text value, starting from the given one. An empty value is refused.
 */
public class DialogValue extends DialogFragment {
    private final String value;
    private OnSaveListener onSaveListener;

    public DialogValue() {
        this("");
    }

    public DialogValue(String value) {
        this.value = value;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DialogValueBinding binding = DialogValueBinding.inflate(inflater, container, false);
        binding.valueTv.setText(value);
        binding.cancelBtn.setOnClickListener(v -> dismiss());
        binding.saveBtn.setOnClickListener(v -> {
            String text = binding.valueTv.getText().toString();
            if (text.isEmpty()) {
                binding.valueTv.setError(getString(R.string.please_enter_text));
            } else if (onSaveListener != null) {
                onSaveListener.onSaveClick(text);
            }
        });
        return binding.getRoot();
    }

    public DialogValue setOnSaveListener(OnSaveListener onSaveListener) {
        this.onSaveListener = onSaveListener;
        return this;
    }

    public interface OnSaveListener {
        void onSaveClick(String value);
    }
}
