package com.cybelia.hub.view_presenter.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cybelia.hub.R;
import com.cybelia.hub.databinding.DialogValueHidableBinding;

/**
 * Edits a label and its hidden flag (the hide_cb check box). An empty label is refused.
 */
public class DialogValueHidable extends DialogFragment {
    private final String value;
    private final boolean hidden;
    private OnSaveListener onSaveListener;

    public DialogValueHidable() {
        this("", false);
    }

    public DialogValueHidable(String value, boolean hidden) {
        this.value = value;
        this.hidden = hidden;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DialogValueHidableBinding binding = DialogValueHidableBinding.inflate(inflater, container, false);
        binding.valueTv.setText(value);
        binding.hideCb.setChecked(hidden);
        binding.cancelBtn.setOnClickListener(v -> dismiss());
        binding.saveBtn.setOnClickListener(v -> {
            String text = binding.valueTv.getText().toString();
            if (text.isEmpty()) {
                binding.valueTv.setError(getString(R.string.please_enter_text));
            } else if (onSaveListener != null) {
                onSaveListener.onSaveClick(text, binding.hideCb.isChecked());
            }
        });
        return binding.getRoot();
    }

    public DialogValueHidable setOnSaveListener(OnSaveListener onSaveListener) {
        this.onSaveListener = onSaveListener;
        return this;
    }

    public interface OnSaveListener {
        void onSaveClick(String value, boolean hidden);
    }
}
