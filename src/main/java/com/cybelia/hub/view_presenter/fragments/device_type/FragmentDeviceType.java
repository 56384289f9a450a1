/*
 * Shows a grid of device types and a list of paired Bluetooth devices, then routes the user's
 * choice to the hosting add-device activity. After ButterKnife binds the view, onViewCreated
 * injects dependencies, runs setupUI and fetches the default Bluetooth adapter. Tapping an
 * ordinary type forwards the config entry for it. Type 4 first turns on Bluetooth and, when
 * needed, asks for BLUETOOTH_CONNECT, then lists bonded devices, and tapping one of those turns
 * the chosen type into a Bluetooth device entry. Two launchers registered in onAttach handle a QR
 * scan, which highlights a matching tile, and a SmartConfig run, which maps the reported model to
 * a type or shows an error dialog.
 */
package com.cybelia.hub.view_presenter.fragments.device_type;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.ChipGroup;
import com.cybelia.hub.R;
import com.cybelia.hub.app.DigihubApplication;
import com.cybelia.hub.components.DaggerFragmentComponent;
import com.cybelia.hub.config.ConfigurationManager;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.models.DeviceType;
import com.cybelia.hub.modules.FragmentModule;
import com.cybelia.hub.utils.SpaceItemDecoration;
import com.cybelia.hub.utils.Utils;
import com.cybelia.hub.view_presenter.activities.add_device.ActivityAddDeviceInteface;
import com.cybelia.hub.view_presenter.activities.add_device.EspTouchActivity;
import com.cybelia.hub.view_presenter.activities.qr_scanner.ActivityQrScanner;
import com.cybelia.hub.view_presenter.adapteres.AdapterBluetoothDevices;
import com.cybelia.hub.view_presenter.adapteres.AdapterDeviceTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

//
// This fragment is part of Add Device Activity
//
public class FragmentDeviceType extends Fragment implements AdapterDeviceTypes.OnDeviceTypeClickListener,
        AdapterBluetoothDevices.OnDeviceClickListener {

    @BindView(R.id.device_types_rv)
    RecyclerView deviceTypeRv;
    @Inject
    AdapterDeviceTypes adapterDeviceTypes;
    @Inject
    ConfigurationManager configManager;
    private GridLayoutManager layoutManagerDeviceTypes;

    /**
     * Gap in dp added to each 60 dp tile when working out how many grid columns fit.
     */
    private int minDeviceTypeSpace = 8;
    @BindView(R.id.available_devices_rv)
    RecyclerView availableDevicesRv;
    @Inject
    AdapterBluetoothDevices adapterBluetoothDevices;
    @Inject
    LinearLayoutManager availableBtDevicesLM;

    /**
     * Null until onViewCreated runs, and null on hardware without Bluetooth, which
     * bluetoothSelected checks before using it.
     */
    private BluetoothAdapter bluetoothAdapter;
    @BindView(R.id.scanning)
    FrameLayout scanningLayout;
    @BindView(R.id.create_smartconfig_btn)
    FrameLayout SmartConfigbtn;
    @BindView(R.id.smart_config_lottie)
    LottieAnimationView smartConfigLottie;
    //
    // Required vars for Bluetooth device
    //
    private DeviceType selectedBluetoothDeviceType;
    //
    // Required variabls for Smart Config
    //
    private ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Both launchers are registered in onAttach because result registration has to happen before
     * the fragment reaches the created state; the click handlers launch them later.
     */
    private ActivityResultLauncher<Intent> qrResultLauncher;
    @BindView(R.id.qr_scan_btn)
    ImageView qrScanBtn;
    @BindView(R.id.category_filter_chip_group)
    ChipGroup categoryFilterChipGroup;


    public FragmentDeviceType() {
        // Required empty public constructor
    }

    /**
     * Stores the chosen Bluetooth type before anything else because onDeviceClick reads it later.
     * If Bluetooth is off, the system enable prompt starts with request code 1, and
     * onActivityResult loads the list once the user accepts.
     */
    private void bluetoothSelected(DeviceType dtBluetooth) {
        if (bluetoothAdapter == null) {
            // Device doesn't support Bluetooth
            return;
        }
        selectedBluetoothDeviceType = dtBluetooth;
        if (!bluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, 1);
        } else {
            loadPairedDevices();
        }
    }

    /**
     * Usable width is the window minus 16 dp margins on both sides, divided by tile plus gap and
     * rounded down. If dipsToPixels scales by a density of 3, a 1080 px window gives (1080 - 96) /
     * (180 + 24) = 984 / 204 = 4 columns.
     */
    private int calculateColumnCount() {
        return (Utils.getWindowWidth(getActivity()) - Utils.dipsToPixels(getContext(), 16) * 2) /
                (Utils.dipsToPixels(getContext(), 60) + Utils.dipsToPixels(getContext(), minDeviceTypeSpace));
    }

    /**
     * Divider rows take all columnCount spans so they sit alone on a full row; every other item
     * takes one span.
     */
    private GridLayoutManager.SpanSizeLookup getSpanSizeLookup(int columnCount) {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (adapterDeviceTypes.isDivider(position)) ? columnCount : 1;
            }
        };
    }

    //
    //  Loads paired devices and displays at the UI
    //
    private void loadPairedDevices() {
        // From Android 12 (API S), reading bonded devices needs the runtime BLUETOOTH_CONNECT
        // permission. Without it, the permission is requested with code 2, and
        // onRequestPermissionsResult calls this method again once it is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.BLUETOOTH_CONNECT)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 2);
            return;
        }
        // The bonded set is copied into a list, so the display order is whatever order the set
        // iterates in.
        Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
        ArrayList<BluetoothDevice> devices = new ArrayList<>(pairedDevices);
        adapterBluetoothDevices.setDataSet(devices);
    }

    //
    // Sets UI for the fragment
    //
    private void setupUI() {
        // The column count is computed once and the same value feeds both the grid and the span
        // lookup, so a divider fills exactly one full row.
        int column = calculateColumnCount();
        layoutManagerDeviceTypes = new GridLayoutManager(getContext(), column, RecyclerView.VERTICAL, false);
        layoutManagerDeviceTypes.setSpanSizeLookup(getSpanSizeLookup(column));
        deviceTypeRv.setLayoutManager(layoutManagerDeviceTypes);
        deviceTypeRv.setAdapter(adapterDeviceTypes);
        adapterDeviceTypes.setOnDeviceTypeClickListener(this);
        // Device types come from the configuration manager; later QR searches read the adapter's
        // own list, not this call's result.
        adapterDeviceTypes.setDataSet(configManager.getDeviceTypes());
        //
        // Outputs the bluetooth devices that are paired with this device
        //
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(1, 1);
        // Leading 8 dp and trailing 32 dp spacing are converted to pixels for the current screen.
        spaceItemDecoration.setFrontSpace(Utils.dipsToPixels(getContext(), 8));
        spaceItemDecoration.setEndSpace(Utils.dipsToPixels(getContext(), 32));
        availableDevicesRv.setLayoutManager(availableBtDevicesLM);
        availableDevicesRv.addItemDecoration(spaceItemDecoration);
        availableDevicesRv.setAdapter(adapterBluetoothDevices);
        adapterBluetoothDevices.setOnDeviceClickListener(this);
        // Each chip passes a category code (100, 200 or 300) to the adapter. When no chip is
        // checked, a different id arrives and the current category is left as it was.
        categoryFilterChipGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.controllers_chip) {
                adapterDeviceTypes.setSelectedCategory(100);
            } else if (checkedId == R.id.electrical_chip) {
                adapterDeviceTypes.setSelectedCategory(200);
            } else if(checkedId == R.id.miscellaneous_chip){
                adapterDeviceTypes.setSelectedCategory(300);
            }
        });
    }

    //
    // Gets the parent activity of the fragment
    //
    public ActivityAddDeviceInteface getParentActivity() {
        // Casts the host activity, so this fragment works only inside an activity that implements
        // ActivityAddDeviceInteface. Any other host throws ClassCastException, and before
        // attachment getActivity returns null.
        return (ActivityAddDeviceInteface) getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 is the Bluetooth enable prompt from bluetoothSelected; if the user declines, the
        // device list is left as it was.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                loadPairedDevices();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only code 2, the BLUETOOTH_CONNECT request, is handled. A denial, or an empty result
        // from an interrupted dialog, does nothing.
        if (requestCode == 2 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadPairedDevices();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The scanned text in the "qr" extra only highlights and scrolls to a matching tile; it
        // does not navigate anywhere.
        qrResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                searchAndSelectDeviceType(result.getData().getStringExtra("qr"));
            }
        });
        // Matching is by substring: the first configured type whose name occurs in the reported
        // model, and whose config lookup succeeds, wins. For example, a model "X-Relay2" matches a
        // type named "Relay" before any later type. The serial, pass, ip and port extras are
        // forwarded as strings.
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // Handle the response here
                        Intent data_code = result.getData();
                        if (data_code != null) {
                            //
                            //  Calls when user creates new smart config device
                            //
                            data_code.getStringExtra("sn");
                            Log.e("ParentActivity", "Received model: " + data_code.getStringExtra("model")); // Log the received model
                            //
                            // Here by incoming model trying to find special device ( the model contains the name of the device )
                            //
                            boolean found = false;  // flag varibale
                            List<DeviceType> deviceTypes = configManager.getDeviceTypes();  // Gets all the possible device Type
                            for (DeviceType dt : deviceTypes) {
                                Log.i("Device", "exist :" + dt.getName());
                                if (data_code.getStringExtra("model").contains(dt.getName())) { // if found
                                    Log.i("Device", "found :" + dt.getName()); // log
                                    // The lookup key is "<type>_<name>", so type 3 named Lamp
                                    // gives "3_Lamp"; a null result keeps the loop going over the
                                    // remaining types.
                                    DeviceType deviceType = configManager.getDeviceTypeByName(String.valueOf(dt.getType()) + "_" + dt.getName());
                                    if (deviceType != null) {
                                        getParentActivity().gotoAddDeviceFragment(deviceType,
                                                data_code.getStringExtra("sn"),
                                                data_code.getStringExtra("pass"),
                                                data_code.getStringExtra("ip"),
                                                data_code.getStringExtra("port"));
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            //
                            // If the device wasn't found
                            //
                            if (!found) {
                                // Reached only when no type matched; the dialog appends the
                                // reported model so the user sees what came back.
                                new AlertDialog.Builder(getContext())
                                        .setTitle(R.string.error)
                                        .setMessage(getString(R.string.unknown_device) + " " + data_code.getStringExtra("model"))
                                        .setPositiveButton(R.string.ok, null)
                                        .show();
                            }
                        }
                    }
                }
        );
    }

    //
    // Create SmartConfig button is clicked
    //
    @OnClick(R.id.create_smartconfig_btn)
    public void onCreateSmartConfigClick() {
        // The result is handled by the launcher registered in onAttach.
        Intent intent = new Intent(getContext(), EspTouchActivity.class);
        activityResultLauncher.launch(intent);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without a parent, so the container's layout params are not applied to the root;
        // the fragment manager attaches the returned view itself.
        View root = inflater.inflate(R.layout.fragment_device_type, null);
        // Binding has to come before the Lottie call below, because smartConfigLottie is filled in
        // by ButterKnife.
        ButterKnife.bind(this, root);
        // Sets animation for smart config
        smartConfigLottie.setAnimation(R.raw.smartconfig);
        smartConfigLottie.playAnimation();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Relies on selectedBluetoothDeviceType, which bluetoothSelected sets before the list is first
     * loaded. The type is fetched again from config by "<type>_<name>", and the tapped device's
     * name and address are attached to that fetched object before navigating.
     */
    @Override
    public void onDeviceClick(int position, BluetoothDevice device) {
        // the form saves the paired device (name, address) as a device of the chosen Bluetooth type
        DeviceType dt = configManager.getDeviceTypeByName(selectedBluetoothDeviceType.getType() + "_" + selectedBluetoothDeviceType.getName());
        if (dt != null) {
            dt.setDevice(Device.createBluetoothDevice(device.getName(), device.getAddress()));
            getParentActivity().gotoAddDeviceFragment(dt);
        }
    }

    /**
     * Type 10000 hands off to the activity's file import, and 4 starts the Bluetooth flow. Any
     * other type opens the add form for the config entry keyed "<type>_<name>", and nothing
     * happens when that key is missing.
     */
    @Override
    public void onDeviceTypeClick(int position, DeviceType deviceType) {
        if (deviceType.getType() == 10000) {
            getParentActivity().importFile();
        } else if (deviceType.getType() == 4) {
            bluetoothSelected(deviceType);
        } else {
            DeviceType dt = configManager.getDeviceTypeByName(String.valueOf(deviceType.getType()) + "_" + deviceType.getName());
            if (dt != null) {
                getParentActivity().gotoAddDeviceFragment(dt);
            }
        }
    }

    @OnClick(R.id.qr_scan_btn)
    public void onQrScanClick() {
        Intent intent = new Intent(getContext(), ActivityQrScanner.class);
        qrResultLauncher.launch(intent);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injection happens here, so the @Inject fields stay null until the view exists. setupUI
        // must run after it because it uses the injected adapters and configuration manager.
        DaggerFragmentComponent.builder()
                .applicationComponent(DigihubApplication.getApplication(getActivity()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build().inject(this);

        setupUI();
        // getDefaultAdapter returns null on hardware without Bluetooth; nothing reads the field
        // until a Bluetooth tile is tapped.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }


    /**
     * Searches and selects device type by name
     *
     * @param deviceType - name of device to be selected
     * @return the name of the device that was searhed , null if not found
     */

    public String searchAndSelectDeviceType(String deviceType) {
        List<DeviceType> deviceTypes = adapterDeviceTypes.getDeviceTypes();

        // Both sides are lowercased and the tile name is searched inside the input, with the first
        // index winning; "Smart LAMP v2" matches a type named "Lamp".
        String lowercaseDeviceType = deviceType.toLowerCase(); // Convert to lowercase

        for (int i = 0; i < deviceTypes.size(); i++) {
            String lowercaseName = deviceTypes.get(i).getName().toLowerCase(); // Convert name to lowercase

            if (lowercaseDeviceType.contains(lowercaseName)) { // Case-insensitive search
                // The adapter turns the list index into a view position, which can differ from i.
                // A negative result skips the scroll, but the name is still returned.
                int pos = adapterDeviceTypes.selectByDeviceTypeIndex(i);
                if (pos > -1) {
                    deviceTypeRv.smoothScrollToPosition(pos);
                }
                return deviceTypes.get(i).getName();
            }
        }

        return null;
    }
}
