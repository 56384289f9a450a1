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
import com.cybelia.hub.view_presenter.fragments.add_device.view_holder.AddDeviceListener;
import com.cybelia.hub.view_presenter.fragments.add_device.view_holder.SimpleAddDeviceVH;

import javax.inject.Inject;

//
// Add / edit device form, part of Add Device Activity
// Arguments: device_type (DeviceType), id (device to edit, -1 when adding), sn, pass, ip, port (from SmartConfig, else null)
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
    private SimpleAddDeviceVH viewHolder;
    private ActivityResultLauncher<Intent> contactChooser;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerFragmentComponent.builder()
                .applicationComponent(DigihubApplication.getApplication(getActivity()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);

        deviceType = (DeviceType) requireArguments().getSerializable("device_type");
        int id = requireArguments().getInt("id", -1);
        if (id > -1) {
            editTargetDevice = deviceDao.getById(id);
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
        viewHolder = new SimpleAddDeviceVH(inflater, this);
        Bundle args = requireArguments();
        viewHolder.setCommData(args.getString("sn"), args.getString("pass"), args.getString("ip"), args.getString("port"));
        viewHolder.setDeviceDao(deviceDao);
        viewHolder.setDFieldDao(dFieldDao);
        viewHolder.setTabDao(tabDao);
        viewHolder.addAddDeviceListener(this);
        viewHolder.onCreate();
        return viewHolder.getView();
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
