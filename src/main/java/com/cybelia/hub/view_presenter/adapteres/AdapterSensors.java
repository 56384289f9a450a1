package com.cybelia.hub.view_presenter.adapteres;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cybelia.hub.R;
import com.cybelia.hub.databinding.RowSensorBinding;
import com.cybelia.hub.models.DSensor;
import com.cybelia.hub.scopes.ActivityContext;
import com.cybelia.hub.utils.IconMan;
import com.cybelia.hub.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AdapterSensors extends ItemMenuAdapter<AdapterSensors.SensorVH> {

    private ArrayList<DSensor> dataSet;
    private OnClickListener onClickListener;

    @Inject
    public AdapterSensors(@ActivityContext Context context) {
        super(context);
    }

    public interface OnClickListener {
        void onItemClick(int position, DSensor sensor);

        void onEditClick(int position, DSensor sensor);

        void onChartClick(int position, DSensor sensor);

        void onMoved(List<Pair<Integer, Integer>> moves);
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }

    @NonNull
    @Override
    public SensorVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SensorVH(RowSensorBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    public void setDataSet(ArrayList<DSensor> dataSet) {
        this.dataSet = dataSet;
        notifyDataSetChanged();
    }

    public void setItem(int position, DSensor item) {
        dataSet.set(position, item);
        notifyItemChanged(position);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void swapItems(int position, int newPosition) {
        // pairs of (sensor id, new position) for every item that moved
        List<Pair<Integer, Integer>> items = new ArrayList<>();
        items.add(new Pair<>(dataSet.get(position).getId(), newPosition));
        if (position < newPosition) {
            for (int i = position; i < newPosition; i++) {
                items.add(new Pair<>(dataSet.get(i + 1).getId(), i));
                Collections.swap(dataSet, i, i + 1);
            }
        } else {
            for (int i = position; i > newPosition; i--) {
                items.add(new Pair<>(dataSet.get(i - 1).getId(), i));
                Collections.swap(dataSet, i, i - 1);
            }
        }
        notifyItemMoved(position, newPosition);
        if (onClickListener != null)
            onClickListener.onMoved(items);
    }

    class SensorVH extends ItemMenuViewHolder {
        private final RowSensorBinding binding;

        SensorVH(RowSensorBinding binding) {
            super(binding.getRoot(), AdapterSensors.this);
            this.binding = binding;
            binding.item.setOnClickListener(v -> {
                if (onClickListener != null) onClickListener.onItemClick(getBindingAdapterPosition(), dataSet.get(getBindingAdapterPosition()));
            });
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
            DSensor sensor = dataSet.get(getBindingAdapterPosition());
            binding.ico.setImageResource(IconMan.icons[sensor.getIcon()]);
            binding.ico.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.enable_gray)));
            binding.nameTv.setText(sensor.getName().get());
            binding.roleTv.setText(sensor.getIdName());
            binding.valueTv.setText(sensor.getValue());
            binding.timeTv.setText(sensor.getCreateTime() == 0 ? "" : TimeUtils.timestampToRelative(sensor.getCreateTime()));
        }
    }
}
