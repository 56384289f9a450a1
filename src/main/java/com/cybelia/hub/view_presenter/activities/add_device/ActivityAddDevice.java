package com.cybelia.hub.view_presenter.activities.add_device;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybelia.hub.R;
import com.cybelia.hub.app.DigihubApplication;
import com.cybelia.hub.components.DaggerActivityComponent;
import com.cybelia.hub.config.ConfigurationManager;
import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.models.DeviceType;
import com.cybelia.hub.modules.ActivityModule;
import com.cybelia.hub.view_presenter.fragments.add_device.FragmentAddDevice;
import com.cybelia.hub.view_presenter.fragments.auto_add_device.FragmentAutoAddDevice;
import com.cybelia.hub.view_presenter.fragments.device_type.FragmentDeviceType;
import com.cybelia.hub.view_presenter.fragments.import_device.FragmentImportDevice;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

//
// Adds a device (choose its type, then its form; import from a file; auto-add over USB) or edits one
//
// Extras: action = "add_device" | "edit_device", id (device to edit), use_usb (auto-add over USB)
// Arguments handed to FragmentAddDevice: device_type (DeviceType), id (edit target, -1 when adding),
// sn, pass, ip, port (from SmartConfig, else null); to FragmentImportDevice: uri (the file picked)
//
public class ActivityAddDevice extends AppCompatActivity implements ActivityAddDeviceInteface {

    @Inject
    FragmentManager fragmentManager;
    @Inject
    DeviceDao deviceDao;
    @Inject
    DFieldDao fieldDao;
    @Inject
    ConfigurationManager configurationManager;
    @Inject
    CompositeDisposable disposable;

    private final ActivityResultLauncher<String[]> importFileLauncher = registerForActivityResult(
            new ActivityResultContracts.OpenDocument(), uri -> {
                if (uri != null) {
                    Bundle args = new Bundle();
                    args.putParcelable("uri", uri);
                    showFragment(new FragmentImportDevice(), args, true);
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device);
        DaggerActivityComponent
                .builder()
                .applicationComponent(DigihubApplication.getApplicationComponent(this))
                .activityModule(new ActivityModule(this))
                .build().inject(this);
        if (savedInstanceState != null) return;

        Intent intent = getIntent();
        if ("edit_device".equals(intent.getStringExtra("action"))) {
            Device device = deviceDao.getById(intent.getIntExtra("id", -1));
            if (device == null) {
                finish();
                return;
            }
            Bundle args = new Bundle();
            args.putSerializable("device_type", deviceDao.getDeviceType(device.getIdDeviceType()).deviceType);
            args.putInt("id", device.getId());
            showFragment(new FragmentAddDevice(), args, false);
        } else if (intent.getBooleanExtra("use_usb", false)) {
            showFragment(new FragmentAutoAddDevice(), null, false);
        } else {
            showFragment(new FragmentDeviceType(), null, false);
        }
    }

    private void showFragment(Fragment fragment, Bundle args, boolean addToBackStack) {
        fragment.setArguments(args);
        if (addToBackStack) {
            fragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
        } else {
            fragmentManager.beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    @Override
    public void gotoAddDeviceFragment(DeviceType dt) {
        gotoAddDeviceFragment(dt, null, null, null, null);
    }

    @Override
    public void gotoAddDeviceFragment(DeviceType dt, String sn, String pass, String ip, String port) {
        Bundle args = new Bundle();
        args.putSerializable("device_type", dt);
        args.putInt("id", -1);
        args.putString("sn", sn);
        args.putString("pass", pass);
        args.putString("ip", ip);
        args.putString("port", port);
        showFragment(new FragmentAddDevice(), args, true);
    }

    @Override
    public void importFile() {
        importFileLauncher.launch(new String[]{"application/json", "application/octet-stream", "text/plain"});
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) disposable.dispose();
        super.onDestroy();
    }
}
