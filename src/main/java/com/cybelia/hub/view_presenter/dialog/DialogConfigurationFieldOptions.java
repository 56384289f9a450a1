package com.cybelia.hub.view_presenter.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybelia.hub.R;
import com.cybelia.hub.databinding.DialogConfigurationFieldOptionsBinding;
import com.cybelia.hub.databinding.RowConfigurationFieldOptionBinding;
import com.cybelia.hub.models.Field;
import com.cybelia.hub.models.Option;

import java.util.List;

/**
 * The options of a configuration field. Type 6 (one of a list) hands back the chosen option's
 * index, type 7 (several of a list) the bit mask of the checked indexes when closed, type 61
 * (sensor names) the chosen name. A value typed in custom_value_et is handed back on close
 * instead (a number for 6 and 7). Closing with nothing typed and nothing to return just closes.
 */
public class DialogConfigurationFieldOptions extends DialogFragment {
    private static final byte TYPE_MULTI_SELECT = 7;
    private static final byte TYPE_SENSOR_NAME = 61;

    private Field field;
    private byte type;
    private int mask;
    private OnOptionSelectedListener onOptionSelectedListener;

    public static DialogConfigurationFieldOptions newInstance(Field field, byte type) {
        DialogConfigurationFieldOptions dialog = new DialogConfigurationFieldOptions();
        Bundle args = new Bundle();
        args.putSerializable("field", field);
        args.putByte("type", type);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        field = (Field) requireArguments().getSerializable("field");
        type = requireArguments().getByte("type");
        mask = field.getIntValue();
        DialogConfigurationFieldOptionsBinding binding = DialogConfigurationFieldOptionsBinding.inflate(inflater, container, false);
        binding.optionsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.optionsRv.setAdapter(new OptionsAdapter(field.getOptions()));
        binding.closeBtn.setOnClickListener(v -> {
            String custom = binding.customValueEt.getText().toString().trim();
            if (!custom.isEmpty()) {
                if (type == TYPE_SENSOR_NAME) {
                    deliver(custom);
                    return;
                }
                try {
                    deliver(Integer.decode(custom));
                } catch (NumberFormatException e) {
                    binding.customValueEt.setError(getString(R.string.value_not_in_range));
                }
                return;
            }
            if (type == TYPE_MULTI_SELECT) {
                deliver(mask);
            } else {
                dismiss();
            }
        });
        return binding.getRoot();
    }

    @SuppressWarnings("unchecked")
    private void deliver(Object value) {
        if (onOptionSelectedListener != null) onOptionSelectedListener.onOptionSelected(value);
        dismiss();
    }

    private boolean isChecked(Option option) {
        if (type == TYPE_MULTI_SELECT) return (mask & (1 << option.getIndex())) != 0;
        if (type == TYPE_SENSOR_NAME) return option.getName().get().equals(field.getEditableValue());
        return option.getIndex() == mask;
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener<?> onOptionSelectedListener) {
        this.onOptionSelectedListener = onOptionSelectedListener;
    }

    public interface OnOptionSelectedListener<T> {
        void onOptionSelected(T value);
    }

    private class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.OptionVH> {
        private final List<Option> options;

        OptionsAdapter(List<Option> options) {
            this.options = options;
        }

        @NonNull
        @Override
        public OptionVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new OptionVH(RowConfigurationFieldOptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull OptionVH holder, int position) {
            Option option = options.get(position);
            boolean multi = type == TYPE_MULTI_SELECT;
            holder.binding.nameTv.setText(option.getName().get());
            holder.binding.checkbox.setVisibility(multi ? View.VISIBLE : View.GONE);
            holder.binding.radioButton.setVisibility(multi ? View.GONE : View.VISIBLE);
            holder.binding.checkbox.setChecked(multi && isChecked(option));
            holder.binding.radioButton.setChecked(!multi && isChecked(option));
            holder.binding.clickLayer.setOnClickListener(v -> {
                if (multi) {
                    mask ^= 1 << option.getIndex();
                    notifyItemChanged(holder.getBindingAdapterPosition());
                } else if (type == TYPE_SENSOR_NAME) {
                    deliver(option.getName().get());
                } else {
                    deliver((int) option.getIndex());
                }
            });
        }

        @Override
        public int getItemCount() {
            return options == null ? 0 : options.size();
        }

        class OptionVH extends RecyclerView.ViewHolder {
            final RowConfigurationFieldOptionBinding binding;

            OptionVH(RowConfigurationFieldOptionBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
