package com.cybelia.hub.view_presenter.fragments.add_device.view_holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cybelia.hub.R;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.models.DeviceType;
import com.cybelia.hub.utils.LoadingDotBarView;
import com.cybelia.hub.utils.Utils;
import com.cybelia.hub.view_presenter.fragments.add_device.FragmentAddDeviceInterface;

import java.util.Arrays;

//
// One-screen form: name, then a row per connection the device type supports (SMS, cloud, Ethernet)
// and, for IO-extendable types, the output / input counts
//
public class SimpleAddDeviceVH extends AddDeviceViewHolder implements AddDeviceListener {

    private static final Integer[] COUNTS = {8, 16, 24, 32, 40, 48, 56, 64};

    ScrollView scrollView;
    EditText nameEt;
    Button saveDeviceBtn;
    LoadingDotBarView loadingDotBar;
    FrameLayout extendRow;
    LinearLayout extendRowInner;
    ImageView extendArw;
    FrameLayout smsRow;
    EditText simNumberEt;
    TextView simNumberTv;
    ImageView simNumberArw;
    ImageButton chooseContactBtn;
    FrameLayout cloudRow;
    EditText cloudSerialEt;
    EditText cloudPasswordEt;
    TextView cloudTv;
    ImageView cloudArw;
    FrameLayout ethRow;
    EditText ethIpEt;
    EditText ethPortEt;
    TextView ethTv;
    ImageView ethArw;
    Spinner outputCountSpinner;
    Spinner inputCountSpinner;

    public SimpleAddDeviceVH(LayoutInflater inflater, FragmentAddDeviceInterface fragment) {
        super(inflater, fragment);
        ButterKnife.bind(this, view);
        addAddDeviceListener(this);
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_add_device_simple;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DeviceType deviceType = fragment.getDeviceType();
        smsRow.setVisibility(deviceType.hasSmsProtocol() ? View.VISIBLE : View.GONE);
        cloudRow.setVisibility(deviceType.hasCloudProtocol() ? View.VISIBLE : View.GONE);
        ethRow.setVisibility(deviceType.hasEthernetProtocol() ? View.VISIBLE : View.GONE);
        extendRow.setVisibility(deviceType.getSupports_ioExtend() != 0 ? View.VISIBLE : View.GONE);

        outputCountSpinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, COUNTS));
        inputCountSpinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, COUNTS));
        Device device = fragment.isEditing() ? fragment.getEditTargetDevice() : newDevice();
        nameEt.setText(device.getName());
        outputCountSpinner.setSelection(Math.max(0, Arrays.asList(COUNTS).indexOf(device.getOutputCount())));
        inputCountSpinner.setSelection(Math.max(0, Arrays.asList(COUNTS).indexOf(device.getInputCount())));

        if (fragment.isEditing()) {
            simNumberEt.setText(device.getSimNumber());
            setCommData(device.getSerialNumber(), device.getCloudPassword(), device.getIp(),
                    device.getPort() > 0 ? String.valueOf(device.getPort()) : null);
        }
    }

    //
    // A new device, or the one its type brings (a paired Bluetooth device)
    //
    private Device newDevice() {
        return fragment.getDeviceType().getDevice() != null ? fragment.getDeviceType().getDevice() : new Device();
    }

    //
    // Prefills the cloud and Ethernet rows (e.g. from a SmartConfig result)
    //
    public void setCommData(String serial, String cloudPassword, String ip, String port) {
        cloudSerialEt.setText(serial);
        cloudPasswordEt.setText(cloudPassword);
        ethIpEt.setText(ip);
        ethPortEt.setText(port);
    }

    //
    // Shows or hides the fields of a row
    //
    private void toggle(ImageView arrow, View... fields) {
        boolean show = fields[0].getVisibility() != View.VISIBLE;
        for (View field : fields) {
            field.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        arrow.setRotation(show ? 180 : 0);
    }

    @Override
    public void save() {
        String name = nameEt.getText().toString();
        if (name.isEmpty()) {
            nameEt.setError("Can not be empty");
            scrollView.smoothScrollTo(0, 0);
            return;
        }

        Device device = fragment.isEditing() ? fragment.getEditTargetDevice() : newDevice();
        device.setName(name);
        device.setDeviceType(fragment.getDeviceType().getType());
        device.setSimNumber(Utils.arabicToDecimal(simNumberEt.getText().toString().replaceAll("\\s+", "")));
        device.setSerialNumber(cloudSerialEt.getText().toString());
        device.setCloudPassword(cloudPasswordEt.getText().toString());
        device.setIp(Utils.arabicToDecimal(ethIpEt.getText().toString()));
        try {
            device.setPort(Integer.parseInt(Utils.arabicToDecimal(ethPortEt.getText().toString())));
        } catch (NumberFormatException e) {
            device.setPort(0);
        }
        if (extendRow.getVisibility() == View.VISIBLE) {
            device.setOutputCount((Integer) outputCountSpinner.getSelectedItem());
            device.setInputCount((Integer) inputCountSpinner.getSelectedItem());
        }

        save(device);
    }

    public void onSaveDeviceClick() {
        save();
    }

    public void onExtendRowClick() {
        toggle(extendArw, extendRowInner);
    }

    public void onSmsRowClick() {
        toggle(simNumberArw, simNumberEt, chooseContactBtn);
    }

    public void onChooseContactClick() {
        fragment.launchContactChooser();
    }

    public void onCloudRowClick() {
        toggle(cloudArw, cloudSerialEt, cloudPasswordEt);
    }

    public void onEthRowClick() {
        toggle(ethArw, ethIpEt, ethPortEt);
    }

    @Override
    public void onContactSelected(String phoneNumber) {
        simNumberEt.setText(phoneNumber.replaceAll("\\s+", ""));
    }

    @Override
    public void addDevice_onStart() {
        loadingDotBar.setVisibility(View.VISIBLE);
        saveDeviceBtn.setEnabled(false);
    }

    @Override
    public void addDevice_onSuccess() {
        loadingDotBar.setVisibility(View.GONE);
        saveDeviceBtn.setEnabled(true);
    }
}
