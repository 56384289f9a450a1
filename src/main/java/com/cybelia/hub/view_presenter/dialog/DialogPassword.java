package com.cybelia.hub.view_presenter.dialog;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cybelia.hub.databinding.DialogValueBinding;

/**
 * Asks for a new numeric passcode (in the dialog_value layout). Save hands the text to the
 * listener, cancel hands null; the caller checks the length and closes it.
 */
public class DialogPassword extends DialogFragment {
    private final String password;
    private OnDatabasePassword onSaveListener;

    public DialogPassword() {
        this("");
    }

    public DialogPassword(String password) {
        this.password = password;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DialogValueBinding binding = DialogValueBinding.inflate(inflater, container, false);
        binding.valueTv.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        binding.valueTv.setText(password);
        binding.cancelBtn.setOnClickListener(v -> {
            if (onSaveListener != null) onSaveListener.onSave(this, null);
        });
        binding.saveBtn.setOnClickListener(v -> {
            if (onSaveListener != null) onSaveListener.onSave(this, binding.valueTv.getText().toString());
        });
        return binding.getRoot();
    }

    public DialogPassword setOnSaveListener(OnDatabasePassword onSaveListener) {
        this.onSaveListener = onSaveListener;
        return this;
    }

    public interface OnDatabasePassword {
        void onSave(DialogPassword dialog, String password);
    }
}
