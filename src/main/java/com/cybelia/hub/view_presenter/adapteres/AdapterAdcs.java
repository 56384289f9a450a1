package com.cybelia.hub.view_presenter.adapteres;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cybelia.hub.R;
import com.cybelia.hub.databinding.RowAdcBinding;
import com.cybelia.hub.models.DAdc;
import com.cybelia.hub.scopes.ActivityContext;
import com.cybelia.hub.utils.IconMan;

import java.util.ArrayList;

import javax.inject.Inject;

public class AdapterAdcs extends ItemMenuAdapter<AdapterAdcs.AdcVH> {

    private ArrayList<DAdc> dataSet;
    private OnClickListener onClickListener;

    @Inject
    public AdapterAdcs(@ActivityContext Context context) {
        super(context);
    }

    public interface OnClickListener {
        void onChartClick(int pos, DAdc item);

        void onEditClick(int pos, DAdc item);
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }

    @NonNull
    @Override
    public AdcVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AdcVH(RowAdcBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    public void setDataSet(ArrayList<DAdc> dataSet) {
        this.dataSet = dataSet;
        notifyDataSetChanged();
    }

    public void setItem(int position, DAdc item) {
        dataSet.set(position, item);
        notifyItemChanged(position);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    class AdcVH extends ItemMenuViewHolder {
        private final RowAdcBinding binding;

        AdcVH(RowAdcBinding binding) {
            super(binding.getRoot(), AdapterAdcs.this);
            this.binding = binding;
            binding.itemMenuChart.setOnClickListener(v -> {
                if (onClickListener != null) onClickListener.onChartClick(getBindingAdapterPosition(), dataSet.get(getBindingAdapterPosition()));
            });
            binding.itemMenuEdit.setOnClickListener(v -> {
                if (onClickListener != null) onClickListener.onEditClick(getBindingAdapterPosition(), dataSet.get(getBindingAdapterPosition()));
            });
        }

        @Override
        public void update() {
            super.update();
            DAdc adc = dataSet.get(getBindingAdapterPosition());
            binding.ico.setImageResource(IconMan.icons[adc.getIcon()]);
            binding.ico.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.enable_gray)));
            binding.nameTv.setText(adc.getName().get());
            binding.roleTv.setText(context.getString(R.string.adc) + " " + (getBindingAdapterPosition() + 1));
            binding.valueTv.setText(adc.getValue());
        }
    }
}
