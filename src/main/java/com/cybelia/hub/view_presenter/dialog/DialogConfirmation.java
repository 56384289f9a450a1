package com.cybelia.hub.view_presenter.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cybelia.hub.databinding.DialogYesNoBinding;

/**
 * Yes/no question. It dismisses itself on either answer; only "yes" reaches the listener.
 */
public class DialogConfirmation extends DialogFragment {
    private String message;
    private OnYesClick onYesClick;

    public static DialogConfirmation newInstance() {
        return new DialogConfirmation();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DialogYesNoBinding binding = DialogYesNoBinding.inflate(inflater, container, false);
        binding.textTv.setText(message);
        binding.yesBtn.setOnClickListener(v -> {
            if (onYesClick != null) {
                onYesClick.onYesClick(this);
            }
            dismiss();
        });
        binding.noBtn.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    public DialogConfirmation setMessage(String message) {
        this.message = message;
        return this;
    }

    public DialogConfirmation setOnConfirmationClick(OnYesClick onYesClick) {
        this.onYesClick = onYesClick;
        return this;
    }

    public interface OnYesClick {
        void onYesClick(DialogConfirmation dialog);
    }
}
