package com.cybelia.hub.view_presenter.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cybelia.hub.databinding.DialogLanguagePickerBinding;

import java.util.Locale;

/**
 * English or Persian; hands the chosen locale to the listener and closes.
 */
public class LanguagePicker extends DialogFragment {
    private OnLanguageClickListener onLanguageClickListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DialogLanguagePickerBinding binding = DialogLanguagePickerBinding.inflate(inflater, container, false);
        binding.engBtn.setOnClickListener(v -> choose(new Locale("en")));
        binding.perBtn.setOnClickListener(v -> choose(new Locale("fa")));
        return binding.getRoot();
    }

    private void choose(Locale locale) {
        if (onLanguageClickListener != null) onLanguageClickListener.onLanguageClick(locale);
        dismiss();
    }

    public void setOnLanguageClickListener(OnLanguageClickListener onLanguageClickListener) {
        this.onLanguageClickListener = onLanguageClickListener;
    }

    public interface OnLanguageClickListener {
        void onLanguageClick(Locale locale);
    }
}
