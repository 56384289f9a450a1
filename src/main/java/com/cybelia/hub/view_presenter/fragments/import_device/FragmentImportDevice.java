package com.cybelia.hub.view_presenter.fragments.import_device;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.cybelia.hub.R;
import com.cybelia.hub.app.DigihubApplication;
import com.cybelia.hub.components.DaggerFragmentComponent;
import com.cybelia.hub.config.ConfigurationManager;
import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.database.TabDao;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.models.DeviceType;
import com.cybelia.hub.modules.FragmentModule;
import com.cybelia.hub.shared_preferences.SharedPref;
import com.cybelia.hub.utils.ThreadTools;
import com.cybelia.hub.view_presenter.fragments.add_device.view_holder.DeviceInitializer;

import java.io.InputStream;
import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

//
// Imports a device from a file written by Share Device (device type JSON with the device inside), part of Add Device Activity
// Argument: uri (the file picked)
//
public class FragmentImportDevice extends Fragment {

    @Inject
    SharedPref sharedPref;
    @Inject
    DeviceDao deviceDao;
    @Inject
    DFieldDao fieldDao;
    @Inject
    TabDao tabDao;
    @Inject
    ConfigurationManager configurationManager;

    @BindView(R.id.loading)
    CircularProgressIndicator progressBar;
    @BindView(R.id.success_icon)
    ImageView resultIcon;
    @BindView(R.id.progress_message_tv)
    TextView progressMessageTv;

    private boolean imported;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_import_device, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        DaggerFragmentComponent.builder()
                .applicationComponent(DigihubApplication.getApplication(getActivity()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);

        Uri uri = requireArguments().getParcelable("uri");
        resultIcon.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        progressMessageTv.setText("Importing device...");
        ThreadTools.doInBackground(task -> imported = importDevice(uri), () -> {
            progressBar.setVisibility(View.GONE);
            resultIcon.setVisibility(imported ? View.VISIBLE : View.GONE);
            progressMessageTv.setText(imported ? "Device imported successfully" : "Failed to import device");
        });
    }

    //
    // Reads the file and saves its device like a new device of its type
    //
    private boolean importDevice(Uri uri) {
        try (InputStream inputStream = requireContext().getContentResolver().openInputStream(uri)) {
            DeviceType deviceType = configurationManager.loadDeviceTypeFromAsset(inputStream);
            Device device = deviceType.getDevice();
            // exported without configurations
            if (deviceType.getConfigurations() == null) deviceType.setConfigurations(new ArrayList<>());
            device.setIdDeviceType((int) DeviceInitializer.saveDeviceType(deviceDao, deviceType));
            long id = deviceDao.insert(device);
            DeviceInitializer.init(getContext(), deviceType, fieldDao, tabDao, (int) id, deviceDao);
            return true;
        } catch (Exception e) {
            Timber.e(e);
            return false;
        }
    }
}
