package com.cybelia.hub.view_presenter.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybelia.hub.app.DigihubApplication;
import com.cybelia.hub.components.DaggerDialogComponent;
import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.databinding.DropdownPickDeviceBinding;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.modules.DialogModule;
import com.cybelia.hub.view_presenter.adapteres.AdapterDevices;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Lists the saved devices in AdapterDevices' minimal rows (the current one highlighted, the one on
 * USB marked); a tap hands the device to the listener and closes.
 */
public class DialogQuickDevicePicker extends DialogFragment {
    @Inject
    AdapterDevices adapterDevices;
    @Inject
    DeviceDao deviceDao;
    @Inject
    LinearLayoutManager linearLayoutManager;
    @Inject
    CompositeDisposable disposable;

    private int selectedDeviceId = -1;
    private int usbConnectedDeviceId = -1;
    private OnDeviceSelectListener onDeviceSelectListener;

    public static DialogQuickDevicePicker getInstance() {
        return new DialogQuickDevicePicker();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DaggerDialogComponent.builder()
                .applicationComponent(DigihubApplication.getApplicationComponent(requireContext()))
                .dialogModule(new DialogModule(this))
                .build()
                .inject(this);

        DropdownPickDeviceBinding binding = DropdownPickDeviceBinding.inflate(inflater, container, false);
        adapterDevices.setMinimalViewEnabled(true);
        adapterDevices.setUsbConnectedDeviceId(usbConnectedDeviceId);
        adapterDevices.setOnDeviceClickListener(new AdapterDevices.OnDeviceClickListener() {
            @Override
            public void onMoreClick(int position, Device device) {
            }

            @Override
            public void onDeviceClick(int position, Device device) {
                if (onDeviceSelectListener != null) onDeviceSelectListener.onSelect(device);
                dismiss();
            }
        });
        binding.devicesRv.setLayoutManager(linearLayoutManager);
        binding.devicesRv.setAdapter(adapterDevices);
        binding.dropdownDevicesScroller.setOnClickListener(v -> dismiss());

        disposable.add(deviceDao.getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(devices -> {
                    adapterDevices.setDataSet(devices);
                    adapterDevices.setSelectedItemByDeviceId(selectedDeviceId);
                }));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        disposable.clear();
        super.onDestroyView();
    }

    public DialogQuickDevicePicker setSelectedDeviceId(int selectedDeviceId) {
        this.selectedDeviceId = selectedDeviceId;
        return this;
    }

    public DialogQuickDevicePicker setUsbConnectedDeviceId(int usbConnectedDeviceId) {
        this.usbConnectedDeviceId = usbConnectedDeviceId;
        return this;
    }

    public DialogQuickDevicePicker onSelectedDevice(OnDeviceSelectListener onDeviceSelectListener) {
        this.onDeviceSelectListener = onDeviceSelectListener;
        return this;
    }

    public interface OnDeviceSelectListener {
        void onSelect(Device device);
    }
}
