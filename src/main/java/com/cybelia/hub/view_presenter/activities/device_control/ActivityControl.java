/*
 * Controls the device whose id was last picked, as read from shared preferences in onCreate.
 * Per-device settings (post trigger, TCP and refresh delay) are kept as string values in the
 * settings DAO, keyed by that id, and the drop-down menu switches them on and off. The presenter's
 * device-type checks (SMS, cloud, Ethernet, Bluetooth) decide which menu items show and which
 * receivers feed the status icon beside the device name. registerReceivers and onDestroy branch on
 * the same checks, so those checks must answer the same way both times or unregistering fails.
 */
package com.cybelia.hub.view_presenter.activities.device_control;

import android.Manifest;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.cybelia.hub.R;
import com.cybelia.hub.app.Broadcaster;
import com.cybelia.hub.app.DigihubApplication;
import com.cybelia.hub.app.LocalContext;
import com.cybelia.hub.app.OnLocalBroadcastFired;
import com.cybelia.hub.components.DaggerActivityComponent;
import com.cybelia.hub.database.SettingsDao;
import com.cybelia.hub.models.DOutput;
import com.cybelia.hub.models.Setting;
import com.cybelia.hub.models.Tab;
import com.cybelia.hub.modules.ActivityModule;
import com.cybelia.hub.shared_preferences.SharedPref;
import com.cybelia.hub.utils.TabManager;
import com.cybelia.hub.utils.Utils;
import com.cybelia.hub.view_presenter.activities.device_config.ActivityConfig;
import com.cybelia.hub.view_presenter.activities.edit_tabs.ActivityEditTabs;
import com.cybelia.hub.view_presenter.activities.product.ActivityProduct;
import com.cybelia.hub.view_presenter.dialog.DialogTimePicker;
import com.cybelia.hub.view_presenter.fragments.control.ActivityControlPresenter;
import com.cybelia.hub.view_presenter.fragments.home.control.relay.FragmentRelay;
import com.cybelia.hub.view_presenter.mvp.BaseActivity;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class ActivityControl extends BaseActivity implements ActivityControlInterface {

    /**
     * Views
     */
    @BindView(R.id.device_name_tv) TextView deviceNameTv;
    /**
     * Status icon next to the device name; setStatus swaps its image, or hides it for an unknown
     * status code.
     */
    @BindView(R.id.status_iv) ImageView statusIv;
    /**
     * Container of the drop-down menu; tapping it hides it and the menu button toggles it.
     */
    @BindView(R.id.drop_down_menu) FrameLayout dropDownMenu;
    @BindView(R.id.tabs) TabLayout tabLayout;
    /**
     * Shown only while the post trigger is "2" (post on click); hidden for "1" (post on every
     * value change).
     */
    @BindView(R.id.submit_btn) ImageButton submitBtn;
    /**
     * Menu views
     */
    @BindView(R.id.menu_realtime_sw) SwitchCompat menuRealtimeSw;
    @BindView(R.id.menu_tcp_sw) SwitchCompat menuTcpSw;
    @BindView(R.id.menu_show_hidden_sw) SwitchCompat menuShowHiddenSw;
    /**
     * Refresh delay menu entry, hidden for SMS and cloud devices.
     */
    @BindView(R.id.menu_refresh_delay) FrameLayout menuAutoRefresh;
    /**
     * TCP menu entry; initUI keeps it only for Ethernet devices.
     */
    @BindView(R.id.menu_tcp) FrameLayout menuTcp;
    /**
     * Shows "Off" or the stored refresh delay time string.
     */
    @BindView(R.id.menu_refresh_delay_tv) TextView menuRefreshDelayTv;
    /**
     * Other members
     */
    private int deviceId;
    private Intent commServiceIntent;
    /**
     * stopRefreshInterval disposes this only when it is non-null.
     */
    private Disposable refreshIntervalDisposable;
    /**
     * Injected dependencies
     */
    @Inject ActivityControlPresenter presenter;
    @Inject FragmentManager fragmentManager;
    @Inject SharedPref sharedPref;
    /**
     * Per-device key/value settings; every read and write here passes deviceId, directly or
     * through getId().
     */
    @Inject SettingsDao settingsDao;
    @Inject TabManager tabManager;

    /**
     * Broadcast when connecting
     */
    OnLocalBroadcastFired connectingListener = new OnLocalBroadcastFired() {
        // Local broadcast "on_connecting" maps to status code 3.
        @Override public void onBroadCastFired() {
            setStatus(3);
        }
    };

    /**
     * Broadcast when connected
     */
    OnLocalBroadcastFired connectedListener = new OnLocalBroadcastFired() {
        // Local broadcast "on_connected" maps to status code 1.
        @Override public void onBroadCastFired() {
            setStatus(1);
        }
    };
    /**
     * Broadcast when disconnected
     */
    OnLocalBroadcastFired disconnectedListener = new OnLocalBroadcastFired() {
        // Local broadcast "on_disconnected" maps to status code 2.
        @Override public void onBroadCastFired() {
            setStatus(2);
        }
    };
    /**
     * Receiver executed when a new sms message has arrived
     */
    BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // getStringExtra gives null when the "address" extra is absent, and the presenter
            // receives that null as is.
            String sender = intent.getStringExtra("address");
            presenter.smsReceived(sender);
        }
    };
    /**
     * Bluetooth receiver
     */
    BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getExtras() != null) {
                intent.getExtras().getByte("msg");
            }
        }
    };

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_control);
        // Must come after setContentView so the @BindView ids resolve against the inflated layout.
        ButterKnife.bind(this);

        // Set status bar color
        Window window = getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.green_v4));

        // Injection
        DaggerActivityComponent.builder().
                applicationComponent(DigihubApplication.getApplication(this).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build().inject(this);

        // Runs only after injection, since sharedPref is null until inject() fills it; prepare
        // then runs before initUI, which calls the presenter's device-type checks.
        deviceId = sharedPref.getLastSelectedDeviceId();
        presenter.prepare();
        initUI();
        // Set local context data
        loadLocalContext();
        // Called last, after the UI, the settings defaults and the shared LocalContext are in
        // place.
        presenter.onCreate();
    }

    /**
     * Mirrors the branches of registerReceivers; unregisterReceiver throws
     * IllegalArgumentException for a receiver that was never registered.
     */
    @Override protected void onDestroy() {
        // Unregister receivers
        if (presenter.isSmsDevice()) {
            unregisterReceiver(smsReceiver);
        } else {
            Broadcaster.unregister("on_connected", connectedListener);
            Broadcaster.unregister("on_connecting", connectingListener);
            Broadcaster.unregister("on_disconnected", disconnectedListener);
        }
        if (presenter.isBluetoothDevice()) {
            unregisterReceiver(bluetoothReceiver);
        }
        presenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Stops auto refresh before pausing; onResume restarts it from the stored setting, so the
     * refresh only runs while the screen is in front.
     */
    @Override protected void onPause() {
        // Is call before on stop
        stopRefreshInterval();
        presenter.onPause();
        super.onPause();
    }

    @Override protected void onResume() {
        super.onResume();
        presenter.onResume();
        // Check refresh rate interval
        Setting refreshDelay = settingsDao.getSetting(deviceId, "REFRESH_DELAY");
        // A missing setting or the value "0" means auto refresh is off; any other value is a time
        // string that Utils.stringTimeToSeconds turns into seconds.
        if (refreshDelay == null || "0".equals(refreshDelay.getValue())) {
            // Refresh delay button turned off
            menuRefreshDelayTv.setText("Off");
        } else {
            // menu text refresh delay button
            menuRefreshDelayTv.setText(refreshDelay.getValue());
            // Start auto refresh if it is turned on
            startRefreshInterval(Utils.stringTimeToSeconds(refreshDelay.getValue()));
        }
    }

    /**
     * Only forwards to the superclass; no request code is handled here.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sets up the tabs, the menu and the stored settings
     */
    private void initUI() {
        // Set fragment holder for tab manager
        tabManager.setFragmentHolder(R.id.fragment_holder);
        // Assign the tab layout
        tabManager.setTabLayout(tabLayout);
        // On menu item click
        dropDownMenu.setOnClickListener(view -> {
            // Tapping the opened menu's background closes it.
            dropDownMenu.setVisibility(View.GONE);
        });
        // Check post trigger mode
        Setting realTimeSetting = settingsDao.getSetting(getId(), "POST_TRIGGER");
        // On first use the post trigger is stored as "1" (post on every value change), so the
        // realtime switch starts checked.
        if (realTimeSetting == null) {
            // default is "on every value change" mode = 1
            realTimeSetting = new Setting(deviceId, "POST_TRIGGER", String.valueOf(1));
            settingsDao.insert(realTimeSetting);
        }
        // Checked only for exactly "1"; "2" or any other value leaves it unchecked.
        menuRealtimeSw.setChecked(String.valueOf(1).equals(realTimeSetting.getValue()));

        // Hide tcp setting in the menu
        menuTcp.setVisibility(View.GONE);
        // Check TCP setting state
        Setting tcpSetting = settingsDao.getSetting(deviceId, "TCP");
        // A missing TCP setting is stored as "true".
        if (tcpSetting == null) {
            // Default set it to enabled
            tcpSetting = new Setting(deviceId, "TCP", "true");
            settingsDao.insert(tcpSetting);
            menuTcpSw.setChecked(true);
        } else {
            // Check the current state
            if ("false".equals(tcpSetting.getValue())) {
                // Enable
                menuTcpSw.setChecked(true);
                // A stored "false" is rewritten as "true", so after initUI the TCP setting is
                // always "true" in the database.
                tcpSetting.setValue("true");
                settingsDao.update(tcpSetting);
            }
        }

        // Manual submit is only offered when values are not posted on every change.
        if (menuRealtimeSw.isChecked()) {
            submitBtn.setVisibility(View.GONE);
        } else {
            submitBtn.setVisibility(View.VISIBLE);
        }

        // Configure refresh button
        if (presenter.isSmsDevice() || presenter.isCloudDevice()) {
            // Remove the refresh button from the menu
            menuAutoRefresh.setVisibility(View.GONE);
        }
        // Check tcp server state
        if (presenter.isEthernetDevice()) {
            // For Ethernet devices the switch follows the stored value, which the steps above have
            // already set to "true".
            Setting setting = settingsDao.getSetting(getId(), "TCP");
            // Check the settings - if it is available and enabled
            boolean state = false;
            if (setting != null && "true".equals(setting.getValue())) {
                state = true;
            }
            menuTcpSw.setChecked(state);
        } else {
            // Remove state switcher from menu
            menuTcp.setVisibility(View.GONE);
        }
    }

    /**
     * Set status (is displayed next to the device name)
     *
     * @param status 1 connected, 2 disconnected, 3 connecting; anything else hides the icon
     */
    @Override
    public void setStatus(int status) {
        // For example, setStatus(1) shows the connected icon, while setStatus(0) falls into
        // default, hides the icon and pulls the name to the left edge.
        switch (status) {
            case 3:
                statusIv.setImageResource(R.drawable.ic_connecting);
                break;
            case 1:
                statusIv.setImageResource(R.drawable.ic_connected);
                break;
            case 2:
                statusIv.setImageResource(R.drawable.ic_disconnected);
                break;
            default:
                statusIv.setVisibility(View.GONE);
                // Device name margin x from left side
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) deviceNameTv.getLayoutParams();
                // The cast assumes the name view sits inside a FrameLayout; any other parent would
                // throw ClassCastException.
                params.setMarginStart(0);
                break;
        }
    }

    /**
     * Toggles the post trigger between "2" (post on click, submit button shown) and "1" (post on
     * every change, submit hidden). For example, a stored "2" becomes "1" with the switch checked,
     * and a stored "1" becomes "2". A missing setting is handled like "1" and saved as "2".
     */
    @OnClick({R.id.menu_realtime, R.id.menu_realtime_sw})
    public void menuRealtime() {
        Setting realTimeSetting = settingsDao.getSetting(deviceId, "POST_TRIGGER");
        if (realTimeSetting != null && String.valueOf(2).equals(realTimeSetting.getValue())) {
            menuRealtimeSw.setChecked(true);
            submitBtn.setVisibility(View.GONE);
            realTimeSetting.setValue(String.valueOf(1));
        } else {
            menuRealtimeSw.setChecked(false);
            submitBtn.setVisibility(View.VISIBLE);
            // Item was not saved previously - default setting is to enable post on click
            if (realTimeSetting == null) {
                realTimeSetting = new Setting(deviceId, "POST_TRIGGER", String.valueOf(2));
                settingsDao.insert(realTimeSetting);
                // Returns early because insert has already saved the new row, so the update below
                // would be redundant.
                return;
            }
            realTimeSetting.setValue(String.valueOf(2));
        }
        settingsDao.update(realTimeSetting);
    }

    /**
     * For SMS devices, asks for SEND_SMS and then RECEIVE_SMS, one at a time.
     */
    @OnClick(R.id.submit_btn)
    public void submitClick() {
        if (presenter.isSmsDevice()) {
            // Request sms permission
            if (!checkPermission(Manifest.permission.SEND_SMS)) {
                // The callback runs submitClick again, so after the first grant the second
                // permission is checked on the next pass.
                requestPermission(Manifest.permission.SEND_SMS, this::submitClick);
                return;
            }
            // To receive reply to sent sms (fetch state)
            if (!checkPermission(Manifest.permission.RECEIVE_SMS)) {
                requestPermission(Manifest.permission.RECEIVE_SMS, this::submitClick);
                return;
            }
        }
    }

    /**
     * Closes the menu and opens a time picker; the chosen time is saved as the refresh delay and
     * the interval is restarted.
     */
    @OnClick(R.id.menu_refresh_delay)
    public void menuRefreshDelay() {
        // Hide menu
        menuClick();
        // Select refresh interval delay
        DialogTimePicker dialogTimePicker = new DialogTimePicker(1, 5);
        // Listen to on save click
        dialogTimePicker.setOnSaveListener(time -> {
            // Update settings
            Setting refreshDelay = settingsDao.getSetting(deviceId, "REFRESH_DELAY");
            // Not stored yet; the id check further down decides between insert and update.
            if (refreshDelay == null) {
                refreshDelay = new Setting(deviceId, "REFRESH_DELAY", "0");
            }
            // Time in seconds
            long refreshTimeInSeconds = Utils.stringTimeToSeconds(time);
            // Zero seconds turns auto refresh off and stores "0", the same value onResume reads as
            // off.
            if (refreshTimeInSeconds == 0) {
                menuRefreshDelayTv.setText("Off");
                stopRefreshInterval();
                refreshDelay.setValue("0");
            } else {
                menuRefreshDelayTv.setText(time);
                // Stops any running interval first so that only one interval is active.
                stopRefreshInterval();
                startRefreshInterval(refreshTimeInSeconds);
                refreshDelay.setValue(time);
            }
            // Save
            if (refreshDelay.getId() == 0) {
                settingsDao.insert(refreshDelay);
            } else {
                settingsDao.update(refreshDelay);
            }
            // Dismiss time picker
            dialogTimePicker.dismiss();
        });
        // Show dialog
        dialogTimePicker.show(getSupportFragmentManager(), "refresh_delay_time_picker");
    }

    /**
     * Toggles the TCP setting of the device
     */
    @OnClick({R.id.menu_tcp, R.id.menu_tcp_sw})
    public void menuTCP() {
        // Flips the TCP setting: a stored "true" becomes "false", and any other value becomes
        // "true". A missing setting is inserted as "true" and the method returns without an
        // update.
        Setting tcpSetting = settingsDao.getSetting(deviceId, "TCP");
        if (tcpSetting != null && "true".equals(tcpSetting.getValue())) {
            // Set disabled
            menuTcpSw.setChecked(false);
            tcpSetting.setValue("false");
        } else {
            // Set enabled
            menuTcpSw.setChecked(true);
            if (tcpSetting == null) {
                tcpSetting = new Setting(deviceId, "TCP", "true");
                settingsDao.insert(tcpSetting);
                return;
            }
            tcpSetting.setValue("true");
        }
        settingsDao.update(tcpSetting);
    }

    /**
     * Leaves settings unchanged and only fires a local broadcast telling listeners to rebuild the
     * tabs, including which hidden ones to show.
     */
    @OnClick({R.id.menu_show_hidden_sw, R.id.menu_show_hidden})
    public void onShowHiddenClick() {
        // Update hidden tabs
        Broadcaster.fire("ui_update_is_required");
    }

    /**
     * View drop down menu
     */
    @OnClick(R.id.menu_btn)
    public void menuClick() {
        // Menu item handlers call this to close the menu; because it toggles, it closes only when
        // the menu is showing.
        if (dropDownMenu.getVisibility() == View.VISIBLE) {
            dropDownMenu.setVisibility(View.GONE);
        } else {
            dropDownMenu.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.menu_configure_device)
    public void menuConfigureDevice() {
        // Hide menu
        menuClick();
        // ActivityConfig receives the device id under the extra "id", while ActivityEditTabs below
        // uses "id_device".
        Intent configureDevice = new Intent(this, ActivityConfig.class);
        configureDevice.putExtra("id", deviceId);
        startActivity(configureDevice);
    }

    @OnClick(R.id.menu_edit_tabs)
    public void menuAddWidget() {
        // Hide menu
        menuClick();
        // Show activity to edit tabs
        Intent editTabs = new Intent(this, ActivityEditTabs.class);
        editTabs.putExtra("id_device", deviceId);
        startActivity(editTabs);
    }

    @OnClick(R.id.menu_about_device)
    public void menuAboutDevice() {
        // Hide menu
        menuClick();
        // Send data for the product page
        Intent aboutDevice = new Intent(this, ActivityProduct.class);
        // The product page gets the device type from the presenter, not the device id.
        aboutDevice.putExtra("device_type", presenter.getDeviceTypeWithSpecification());
        startActivity(aboutDevice);
    }

    /**
     * SMS devices listen for the "sms_received" action; all other devices listen on the local
     * Broadcaster for connection changes. Bluetooth devices also get a receiver of their own.
     */
    @Override
    public void registerReceivers() {
        if (presenter.isSmsDevice()) {
            // Register sms receiver
            IntentFilter smsIntentFilter = new IntentFilter("sms_received");
            // RECEIVER_NOT_EXPORTED keeps other apps from delivering to this receiver, so only
            // broadcasts from inside the app reach it.
            ContextCompat.registerReceiver(this, smsReceiver, smsIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        } else {
            // Register receivers for the device connection status
            Broadcaster.register("on_connected", connectedListener);
            Broadcaster.register("on_connecting", connectingListener);
            Broadcaster.register("on_disconnected", disconnectedListener);
        }
        if (presenter.isBluetoothDevice()) {
            IntentFilter is = new IntentFilter("");
            ContextCompat.registerReceiver(this, bluetoothReceiver, is, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    public int getId() {
        // Returns the same id stored in onCreate; it stays 0 until then.
        return deviceId;
    }

    @Override
    public void setDeviceName(String deviceName) {
        deviceNameTv.setText(deviceName);
    }

    @Override
    public void setTabs(List<Tab> tabs) {
        // Handing the tab list to the tab manager, which was given the fragment holder and
        // TabLayout in initUI.
        tabManager.setTabs(tabs);
    }

    @Override
    public List<DOutput> getOutputSwitches() {
        // Returns null when the tab manager has no relay fragment, so callers must handle a null
        // list.
        FragmentRelay f = tabManager.getRelayFragment();
        return f == null ? null : f.getOutputSwitches();
    }

    private void startRefreshInterval(long seconds) {
    }

    /**
     * Checks for null first, because a disposable may not exist yet when onPause runs.
     */
    private void stopRefreshInterval() {
        if (refreshIntervalDisposable != null) {
            refreshIntervalDisposable.dispose();
        }
    }

    /**
     * Get context from shared context
     */
    private void loadLocalContext() {
        // Copies preferences into the app-wide LocalContext singleton; the values are read once at
        // creation, so preference changes made later are not reflected until this runs again.
        LocalContext context = LocalContext.getInstance();
        context.sharedPref = sharedPref;
        // Check vibration
        context.isVibrateEnabled = sharedPref.getVibrateEnabled();
        // Check shows standard devices
        context.showStdDevices = sharedPref.getShowStandardDevices();
    }

    private boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for as many running services as the system will report; matching
        // uses the fully qualified class name.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
