package com.cybelia.hub.view_presenter.adapteres;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cybelia.hub.databinding.RowAvailableDeviceBinding;
import com.cybelia.hub.scopes.ActivityContext;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The paired Bluetooth devices, by name (or address when the name is unknown).
 */
public class AdapterBluetoothDevices extends RecyclerView.Adapter<AdapterBluetoothDevices.DeviceVH> {
    private final Context context;
    private ArrayList<BluetoothDevice> dataSet = new ArrayList<>();
    private OnDeviceClickListener onDeviceClickListener;

    @Inject
    public AdapterBluetoothDevices(@ActivityContext Context context) {
        this.context = context;
    }

    public interface OnDeviceClickListener {
        void onDeviceClick(int position, BluetoothDevice device);
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    @NonNull
    @Override
    public DeviceVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeviceVH(RowAvailableDeviceBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onBindViewHolder(@NonNull DeviceVH holder, int position) {
        BluetoothDevice device = dataSet.get(position);
        holder.binding.name.setText(device.getName() == null ? device.getAddress() : device.getName());
    }

    public void setDataSet(ArrayList<BluetoothDevice> dataSet) {
        this.dataSet = dataSet;
        notifyDataSetChanged();
    }

    public void setOnDeviceClickListener(OnDeviceClickListener onDeviceClickListener) {
        this.onDeviceClickListener = onDeviceClickListener;
    }

    class DeviceVH extends RecyclerView.ViewHolder {
        final RowAvailableDeviceBinding binding;

        DeviceVH(RowAvailableDeviceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.itemView.setOnClickListener(v -> {
                if (onDeviceClickListener != null) onDeviceClickListener.onDeviceClick(getBindingAdapterPosition(), dataSet.get(getBindingAdapterPosition()));
            });
        }
    }
}
