/*
 * Exports a device to a JSON file at a place the user picks through the system document picker.
 * onCreate binds the views, injects the presenter and, if the launch intent has an "id" extra, has
 * the presenter load that device. Tapping share opens ACTION_CREATE_DOCUMENT with a suggested
 * filename. The Uri the user picks comes back through onActivityResult and goes to
 * presenter.onExportDestinationPicked. The remaining methods expose the checkbox states, filename
 * field and loading indicator. success and failed each show a toast and close the screen.
 */
package com.cybelia.hub.view_presenter.activities.share_device;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybelia.hub.R;
import com.cybelia.hub.app.DigihubApplication;
import com.cybelia.hub.components.DaggerActivityComponent;
import com.cybelia.hub.modules.ActivityModule;

import javax.inject.Inject;

public class ActivityShareDevice extends AppCompatActivity implements ActivityShareDeviceInterface {

    @Inject public ActivityShareDevicePresenter presenter;

    @BindView(R.id.share_btn) Button shareBtn;
    @BindView(R.id.progress_circular) ProgressBar progressBar;
    @BindView(R.id.custom_tabs_ckb) CheckBox customTabsCkb;
    @BindView(R.id.main_tabs_ckb) CheckBox mainTabsCkb;
    @BindView(R.id.device_settings_ckb) CheckBox deviceSettingsCkb;
    @BindView(R.id.configurations_ckb) CheckBox configurationsCkb;
    @BindView(R.id.filename_et) EditText filenameEt;

    /**
     * onActivityResult uses this code to tell the picker's reply apart from other results.
     */
    private final int REQUEST_CHOOSE_EXPORT_DESTINATION = 1001;

    /**
     * An empty field falls back to a fixed default name, and ".json" is always added, so "backup"
     * becomes "backup.json". Text made only of spaces counts as non-empty and is used as typed.
     */
    private String getFilename() {
        String filename = filenameEt.getText().toString();
        if (filename.isEmpty())
            filename = "Acme";
        return filename + ".json";
    }

    @Override
    public void failed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public boolean isConfigurationsChecked() {
        return configurationsCkb.isChecked();
    }

    @Override
    public boolean isCustomTabsChecked() {
        return customTabsCkb.isChecked();
    }

    @Override
    public boolean isDeviceSettingsChecked() {
        return deviceSettingsCkb.isChecked();
    }

    @Override
    public boolean isMainTabsChecked() {
        return mainTabsCkb.isChecked();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the picker is cancelled (result not OK), nothing happens and the screen stays open.
        // An OK result with no intent or no Uri counts as a failure and closes the screen.
        if (requestCode == REQUEST_CHOOSE_EXPORT_DESTINATION) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    failed("Failed to export file");
                    return;
                }
                Uri uri = data.getData();
                if (uri == null) {
                    failed("Failed to export file");
                    return;
                }
                presenter.onExportDestinationPicked(uri);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_device);
        // bind must come after setContentView so the ids can be found. Injection must come before
        // loadDevice, which is called on the injected presenter.
        ButterKnife.bind(this);

        DaggerActivityComponent.builder()
                .applicationComponent(DigihubApplication.getApplication(this).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // Without an "id" extra no device is loaded, but the share button stays usable.
                if (bundle.containsKey("id")) {
                    int deviceId = bundle.getInt("id");
                    presenter.loadDevice(deviceId);
                }
            }
        }
    }

    @OnClick(R.id.share_btn)
    public void onSaveFileClick() {
        // The picker only creates the destination document. This activity writes nothing itself
        // and passes the returned Uri to the presenter.
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/json");
        intent.putExtra(Intent.EXTRA_TITLE, getFilename());
        startActivityForResult(intent, REQUEST_CHOOSE_EXPORT_DESTINATION);
    }

    @Override
    public void setFilename(String filename) {
        filenameEt.setText(filename);
    }

    @Override
    public void setLoading(boolean loading) {
        // Disabling the button while loading stops the user from opening the picker again until
        // loading finishes.
        shareBtn.setEnabled(!loading);
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void success(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        finish();
    }

}
