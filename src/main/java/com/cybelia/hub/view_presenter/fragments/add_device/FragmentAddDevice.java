package com.cybelia.hub.view_presenter.fragments.add_device;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cybelia.hub.app.DigihubApplication;
import com.cybelia.hub.components.DaggerFragmentComponent;
import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.database.TabDao;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.models.DeviceType;
import com.cybelia.hub.modules.FragmentModule;
import com.cybelia.hub.view_presenter.fragments.add_device.view_holder.AddDeviceEthernetVH;
import com.cybelia.hub.view_presenter.fragments.add_device.view_holder.AddDeviceListener;
import com.cybelia.hub.view_presenter.fragments.add_device.view_holder.AddDeviceSmsVH;
import com.cybelia.hub.view_presenter.fragments.add_device.view_holder.AddDeviceViewHolder;
import com.cybelia.hub.view_presenter.fragments.add_device.view_holder.SimpleAddDeviceVH;

import javax.inject.Inject;

//
// Add / edit device form, part of Add Device Activity: one view holder per kind of device type
//
public class FragmentAddDevice extends Fragment implements FragmentAddDeviceInterface, AddDeviceListener {

    @Inject
    DeviceDao deviceDao;
    @Inject
    DFieldDao dFieldDao;
    @Inject
    TabDao tabDao;

    private DeviceType deviceType;
    private Device editTargetDevice;
    private AddDeviceViewHolder viewHolder;
    private ActivityResultLauncher<Intent> contactChooser;

    public static FragmentAddDevice newInstance(DeviceType deviceType) {
        return newInstance(deviceType, null, null, null, null);
    }

    //
    // sn, pass, ip and port come from a SmartConfig result and prefill the form
    //
    public static FragmentAddDevice newInstance(DeviceType deviceType, String sn, String pass, String ip, String port) {
        Bundle args = new Bundle();
        args.putSerializable("device_type", deviceType);
        args.putString("sn", sn);
        args.putString("pass", pass);
        args.putString("ip", ip);
        args.putString("port", port);
        FragmentAddDevice fragment = new FragmentAddDevice();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerFragmentComponent.builder()
                .applicationComponent(DigihubApplication.getApplication(getActivity()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);

        Intent intent = requireActivity().getIntent();
        if ("edit_device".equals(intent.getStringExtra("action"))) {
            editTargetDevice = deviceDao.getById(intent.getIntExtra("id", 0));
            deviceType = deviceDao.getDeviceType(editTargetDevice.getIdDeviceType()).deviceType;
        } else if (getArguments() != null) {
            deviceType = (DeviceType) getArguments().getSerializable("device_type");
        }

        contactChooser = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) return;
            try (Cursor cursor = requireContext().getContentResolver().query(result.getData().getData(),
                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    viewHolder.onContactSelected(cursor.getString(0));
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (deviceType.getType() == DeviceType.Type.SMS) {
            viewHolder = new AddDeviceSmsVH(inflater, this);
        } else if (deviceType.getType() == DeviceType.Type.ETHERNET) {
            viewHolder = new AddDeviceEthernetVH(inflater, this);
        } else {
            SimpleAddDeviceVH simple = new SimpleAddDeviceVH(inflater, this);
            Bundle args = getArguments();
            if (args != null) {
                simple.setCommData(args.getString("sn"), args.getString("pass"), args.getString("ip"), args.getString("port"));
            }
            viewHolder = simple;
        }
        viewHolder.setDeviceDao(deviceDao);
        viewHolder.setDFieldDao(dFieldDao);
        viewHolder.setTabDao(tabDao);
        viewHolder.addAddDeviceListener(this);
        viewHolder.onCreate();
        return viewHolder.getView();
    }

    //
    // Saves the form (the host's save action)
    //
    public void save() {
        viewHolder.save();
    }

    @Override
    public boolean isEditing() {
        return editTargetDevice != null;
    }

    @Override
    public Device getEditTargetDevice() {
        return editTargetDevice;
    }

    @Override
    public DeviceType getDeviceType() {
        return deviceType;
    }

    @Override
    public void launchContactChooser() {
        contactChooser.launch(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI));
    }

    @Override
    public void addDevice_onStart() {
    }

    @Override
    public void addDevice_onSuccess() {
        requireActivity().finish();
    }
}
