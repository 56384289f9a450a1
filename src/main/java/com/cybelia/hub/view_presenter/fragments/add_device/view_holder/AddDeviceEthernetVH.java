/*
 * Form for adding or editing a device reached by IP address and port. It binds three text fields
 * and, when editing, fills them from the fragment's target device. save() reads and checks the
 * fields, marks each bad one in red, and only when all pass fills a Device and hands it to the
 * base save(Device) for storage.
 */
package com.cybelia.hub.view_presenter.fragments.add_device.view_holder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.cybelia.hub.R;
import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.utils.Utils;
import com.cybelia.hub.view_presenter.fragments.add_device.FragmentAddDeviceInterface;

import timber.log.Timber;

public class AddDeviceEthernetVH extends AddDeviceViewHolder {

    @BindView(R.id.name_et)
    MaterialEditText nameEt;

    @BindView(R.id.ip_et)
    MaterialEditText ipEt;

    @BindView(R.id.port_et)
    MaterialEditText portEt;

    public AddDeviceEthernetVH(LayoutInflater inflater, FragmentAddDeviceInterface fragment) {
        super(inflater, fragment);
        // Binding must follow super(), because the base constructor is what inflates view.
        ButterKnife.bind(this, view);
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_add_device_ethernet;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Watchers are attached before the prefill below, so the prefill's setText calls already
        // run them.
        setTextWatcher(nameEt);
        setTextWatcher(ipEt);
        setTextWatcher(portEt);

        if (fragment.isEditing()) {
            nameEt.setText(fragment.getEditTargetDevice().getName());
            ipEt.setText(fragment.getEditTargetDevice().getIp());
            portEt.setText(String.valueOf(fragment.getEditTargetDevice().getPort()));
        }
    }

    private void setTextWatcher(MaterialEditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // Only non-empty text clears the error state; erasing a field back to empty leaves
                // it unmarked until the next save().
                if (editable.length() > 0) {
                    editText.setHelperText("");
                    editText.setUnderlineColor(context.getResources().getColor(R.color.gray_v2));
                }
            }
        });
    }

    @Override
    public void save() {
        String name = nameEt.getText().toString();
        String ip = ipEt.getText().toString();
        ip = Utils.arabicToDecimal(ip);
        // Default when parsing fails: for "abc" or an empty field, parseInt throws, the exception
        // is only logged, and port stays 80, which passes the check below.
        int port = 80;
        try {
            port = Integer.parseInt(Utils.arabicToDecimal(portEt.getText().toString()));
        } catch (Exception e) {
            Timber.d(e);
        }

        // Every check runs even after one fails, so all bad fields are marked at once.
        boolean hasError = false;
        if (name.isEmpty()) {
            nameEt.setHelperText("Can not be empty");
            nameEt.setHelperTextColor(context.getResources().getColor(R.color.red));
            nameEt.setUnderlineColor(context.getResources().getColor(R.color.red));
            hasError = true;
        }

        if (ip.isEmpty()) {
            ipEt.setHelperText("Can not be empty");
            ipEt.setHelperTextColor(context.getResources().getColor(R.color.red));
            ipEt.setUnderlineColor(context.getResources().getColor(R.color.red));
            hasError = true;
        }

        // Inputs such as "0" or "-5" parse to 0 and -5 and are rejected here.
        if (port < 1) {
            portEt.setHelperText("Can not be empty");
            portEt.setHelperTextColor(context.getResources().getColor(R.color.red));
            portEt.setUnderlineColor(context.getResources().getColor(R.color.red));
            hasError = true;
        }

        if (hasError)
            return;

        Device device;
        // When editing, the existing device object is changed in place, and the base save() then
        // updates it instead of inserting a new row.
        if (fragment.isEditing()) {
            device = fragment.getEditTargetDevice();
        } else {
            device = Device.createEthernetDevice();
        }

        device.setName(name);
        device.setIp(ip);
        device.setPort(port);

        save(device);
    }

    @Override
    public void setDeviceDao(DeviceDao deviceDao) {
        this.deviceDao = deviceDao;
    }

    @Override
    public void setDFieldDao(DFieldDao dFieldDao) {
        this.dFieldDao = dFieldDao;
    }
}
