/*
 * Shows the saved devices in a vertical list and turns the user's taps into navigation, per-device
 * preference toggles and deletions. onCreateView inflates and binds the views. onViewCreated then
 * injects the presenter, adapter, layout manager and preferences, configures the list and starts
 * the presenter, which pushes data back through setDevices and setItemUnderProcessing. Selecting a
 * device, toggling advanced mode and confirming a delete each notify the hosting activity through
 * OnDeviceSelected when it implements that interface. Saving and restoring status show or hide the
 * activity's refresh control through ActivityHomeInterface.
 */
package com.cybelia.hub.view_presenter.fragments.home.devices;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybelia.hub.R;
import com.cybelia.hub.app.DigihubApplication;
import com.cybelia.hub.components.DaggerFragmentComponent;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.modules.FragmentModule;
import com.cybelia.hub.shared_preferences.SharedPref;
import com.cybelia.hub.utils.SpaceItemDecoration;
import com.cybelia.hub.utils.Utils;
import com.cybelia.hub.view_presenter.activities.add_device.ActivityAddDevice;
import com.cybelia.hub.view_presenter.activities.home.ActivityHomeInterface;
import com.cybelia.hub.view_presenter.activities.share_device.ActivityShareDevice;
import com.cybelia.hub.view_presenter.adapteres.AdapterDevices;
import com.cybelia.hub.view_presenter.dialog.DialogConfirmation;
import com.cybelia.hub.view_presenter.dialog.DialogOptions;
import com.cybelia.hub.view_presenter.fragments.home.FragmentSaveStatus;
import com.cybelia.hub.view_presenter.mvp.OnDeviceSelected;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FragmentDevices extends FragmentSaveStatus implements FragmentDevicesInterface, AdapterDevices.OnDeviceClickListener {

    @Inject
    FragmentDevicesPresenter presenter;
    @Inject
    AdapterDevices adapterDevices;
    @Inject
    LinearLayoutManager linearLayoutManager;

    @BindView(R.id.devices_rv)
    RecyclerView devicesRv;

    @Inject
    SharedPref sharedPref;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent the root view is inflated without parent layout params, and the
        // fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_devices, null);
        // Binding here fills devicesRv, but the list is only configured in onViewCreated, after
        // injection has run.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.create_device_btn)
    public void onCreateDeviceClick() {
        Intent intent = new Intent(getContext(), ActivityAddDevice.class);
        // onEditDeviceCLick opens the same activity with "edit_device" and an "id" extra, while
        // this path sends no id.
        intent.putExtra("action", "add_device");
        startActivity(intent);
    }

    /**
     * Reached from the last entry of onMoreClick, and nothing is deleted unless the user confirms
     * the dialog.
     */
    public void onDeleteDeviceCLick(int position, Device device) {
        DialogConfirmation.newInstance()
                .setMessage(getString(R.string.are_sure_to_delete))
                .setOnConfirmationClick((dialogConfirmation) -> {
                    presenter.deleteDevice(position, device);
                    // The activity is told right after the presenter starts the delete, before the
                    // background work completes.
                    if(getActivity() instanceof OnDeviceSelected)
                        ((OnDeviceSelected)getActivity()).onDeviceSelected();
                })
                .show(getChildFragmentManager(), "confirm_to_delete");
    }

    @Override
    public void onMoreClick(int position, Device device) {
        // Labels and listeners are parallel lists: the dialog reports an index and the listener at
        // that same index runs, so both lists must always be appended together.
        List<String> optionList = new ArrayList<>();
        List<View.OnClickListener> listeners = new ArrayList<>();

        // The label reflects the current state, so a device with advanced mode on shows the
        // turn-off text, and its listener flips the stored flag.
        optionList.add(getString(sharedPref.getShowHidden(device.getId()) ? R.string.advanced_mode_off : R.string.advanced_mode_on));
        listeners.add((v) -> {
            sharedPref.setShowHidden(device.getId(), !sharedPref.getShowHidden(device.getId()));
            // Only this toggle notifies the activity; the notification toggle below just writes
            // the preference.
            if(getActivity() instanceof OnDeviceSelected)
                ((OnDeviceSelected)getActivity()).onDeviceSelected();
        });

        optionList.add(getString(sharedPref.isDeviceNotificationEnabled(device.getId()) ? R.string.disable_device_notification : R.string.enable_device_notification));
        listeners.add((v)->{
            sharedPref.setDeviceNotificationEnabled(device.getId(), !sharedPref.isDeviceNotificationEnabled(device.getId()));
        });

        optionList.add(getContext().getString(R.string.edit));
        listeners.add((v) -> {
            onEditDeviceCLick(position, device);
        });

        optionList.add(getContext().getString(R.string.share));
        listeners.add((v) -> {
            onShareDeviceClick(position, device);
        });

        optionList.add(getContext().getString(R.string.remove));
        listeners.add((v) -> {
            onDeleteDeviceCLick(position, device);
        });

        // addDangerItem(listeners.size() - 1) flags index 4, the remove option, because it is
        // appended last; any new option must go before it.
        new DialogOptions<String>(optionList.toArray(new String[0]))
                .setOnOptionClickedListener((dialog, which) -> {
                    // The listeners ignore their view argument, so null is passed.
                    listeners.get(which).onClick(null);
                    dialog.dismiss();
                })
                .addDangerItem(listeners.size() - 1)
                .show(getChildFragmentManager(), "options");
    }

    /**
     * Only the device id is forwarded; position is unused here.
     */
    public void onShareDeviceClick(int position, Device device) {
        Intent intent = new Intent(getContext(), ActivityShareDevice.class);
        intent.putExtra("id", device.getId());
        startActivity(intent);
    }

    public void onEditDeviceCLick(int position, Device device) {
        Intent intent = new Intent(getContext(), ActivityAddDevice.class);
        intent.putExtra("action", "edit_device");
        intent.putExtra("id", device.getId());
        startActivity(intent);
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection happens here, so the injected fields stay null until the view is created;
        // onDestroyView guards presenter for that case.
        DaggerFragmentComponent.builder()
                .applicationComponent(DigihubApplication.getApplication(getContext()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);

        // Spacing values are given in dp and converted to pixels: 16 at the start, 117 at the end
        // and 8 as front space.
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(1, 1);
        itemDecoration.setStartSpace(Utils.dipsToPixels(getContext(), 16));
        itemDecoration.setEndSpace(Utils.dipsToPixels(getContext(), 117));
        itemDecoration.setFrontSpace(Utils.dipsToPixels(getContext(), 8));
        devicesRv.addItemDecoration(itemDecoration);
        devicesRv.setLayoutManager(linearLayoutManager);
        devicesRv.setAdapter(adapterDevices);
        // The adapter and click listener are in place before presenter.onCreate starts delivering
        // the device list.
        adapterDevices.setOnDeviceClickListener(this);
        presenter.onCreate();
    }

    @Override
    public void onDeviceClick(int deviceIndex, Device device) {
        // The stored id is what deleteDevice compares against and resets to 0 when that device is
        // removed.
        sharedPref.setLastSelectedDeviceId(device.getId());
        if(getActivity() instanceof OnDeviceSelected)
            ((OnDeviceSelected)getActivity()).onDeviceSelected();
    }

    @Override
    public void setDevices(List<Device> devices) {
        adapterDevices.setDataSet(devices);
    }

    @Override
    public void setItemUnderProcessing(int positionUnderProcessing) {
        adapterDevices.setItemUnderProcessing(positionUnderProcessing);
    }

    @Override
    public void onDestroyView() {
        // presenter is null if the view is destroyed before onViewCreated injected it.
        if(presenter != null)
            presenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onRestoreStatus(@NonNull Bundle savedStatus) {
        // Restoring hides the activity's refresh control, and saving shows it again.
        if(getActivity() instanceof ActivityHomeInterface)
            ((ActivityHomeInterface)getActivity()).setRefreshVisible(false);
    }

    @Override
    public void onSaveStatus(@NonNull Bundle outState) {
        if(getActivity() instanceof ActivityHomeInterface)
            ((ActivityHomeInterface)getActivity()).setRefreshVisible(true);
    }
}
