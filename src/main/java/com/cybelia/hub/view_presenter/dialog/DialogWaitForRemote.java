package com.cybelia.hub.view_presenter.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cybelia.hub.databinding.DialogWaitForRemoteBinding;

/**
 * Shown while the device learns a remote; "done" tells the caller, who closes it.
 */
public class DialogWaitForRemote extends DialogFragment {
    private OnDone onDone;

    public static DialogWaitForRemote newInstance() {
        return new DialogWaitForRemote();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DialogWaitForRemoteBinding binding = DialogWaitForRemoteBinding.inflate(inflater, container, false);
        binding.doneBtn.setOnClickListener(v -> {
            if (onDone != null) onDone.onDone();
        });
        return binding.getRoot();
    }

    public DialogWaitForRemote setOnDoneListener(OnDone onDone) {
        this.onDone = onDone;
        return this;
    }

    public interface OnDone {
        void onDone();
    }
}
