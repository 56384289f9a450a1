/*
 * Hosts the main home screen. It shows one of several fragments in a shared container, binds to a
 * background communicator service, and connects to the device chosen by its stored id. The device,
 * loaded from the DAOs, drives the title, the notification list and badge, an update check and the
 * connection menu. The bound service's per-device communicator reports connection status and
 * messages back through the listener callbacks, and those callbacks update the connection icon and
 * may send an initial report request. The lock-screen check gates all setup: onCreate only builds
 * the UI and injects dependencies, and the private onCreate runs after the password is accepted.
 */
package com.cybelia.hub.view_presenter.activities.home;

import android.Manifest;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybelia.hub.R;
import com.cybelia.hub.app.DigihubApplication;
import com.cybelia.hub.app.LocalContext;
import com.cybelia.hub.communicators.BaseCommunicator;
import com.cybelia.hub.communicators.Connection;
import com.cybelia.hub.communicators.ConnectionListener;
import com.cybelia.hub.communicators.PayloadCarrier;
import com.cybelia.hub.components.DaggerActivityComponent;
import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.database.NotificationDao;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.models.Notification;
import com.cybelia.hub.models.UpdateCheck;
import com.cybelia.hub.modules.ActivityModule;
import com.cybelia.hub.network.DeviceUpdateService;
import com.cybelia.hub.shared_preferences.SharedPref;
import com.cybelia.hub.utils.DisposableSingleObserverWithErrorHandler;
import com.cybelia.hub.utils.SpaceItemDecoration;
import com.cybelia.hub.utils.Utils;
import com.cybelia.hub.view_presenter.activities.add_device.ActivityAddDevice;
import com.cybelia.hub.view_presenter.activities.edit_tabs.FragmentTabs;
import com.cybelia.hub.view_presenter.activities.notifications.ActivityNotifications;
import com.cybelia.hub.view_presenter.activities.settings.FragmentSettings;
import com.cybelia.hub.view_presenter.adapteres.AdapterNotification;
import com.cybelia.hub.view_presenter.compose.BaseNavigationLayout;
import com.cybelia.hub.view_presenter.compose.MenuNavigation;
import com.cybelia.hub.view_presenter.dialog.ConnectionTypeMenu;
import com.cybelia.hub.view_presenter.dialog.DialogConfirmation;
import com.cybelia.hub.view_presenter.dialog.DialogLockScreen;
import com.cybelia.hub.view_presenter.dialog.DialogMessage;
import com.cybelia.hub.view_presenter.dialog.DialogQuickDevicePicker;
import com.cybelia.hub.view_presenter.dialog.DialogUsbDetected;
import com.cybelia.hub.view_presenter.fragments.FragmentBackPress;
import com.cybelia.hub.view_presenter.fragments.FragmentRefresh;
import com.cybelia.hub.view_presenter.fragments.home.FragmentSaveStatus;
import com.cybelia.hub.view_presenter.fragments.home.config.FragmentConfig;
import com.cybelia.hub.view_presenter.fragments.home.control.FragmentControl;
import com.cybelia.hub.view_presenter.fragments.home.control.UiState;
import com.cybelia.hub.view_presenter.fragments.home.devices.FragmentDevices;
import com.cybelia.hub.view_presenter.fragments.home.feed.FragmentFeed;
import com.cybelia.hub.view_presenter.fragments.home.terminal.FragmentTerminal;
import com.cybelia.hub.view_presenter.mvp.BaseActivity;
import com.cybelia.hub.view_presenter.mvp.OnDeviceSelected;
import com.cybelia.hub.view_presenter.services.CommunicatorService;
import com.zeugmasolutions.localehelper.LocaleHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class ActivityHome extends BaseActivity implements ActivityHomeInterface,
        MenuNavigation.OnMenuNavigationItemSelectedListener,
        OnDeviceSelected, ConnectionListener, ConnectionTypeMenu.ItemSelectListener {

    /**
     * Bound by ButterKnife in onCreate(Bundle); none of the bound views may be used before that
     * call.
     */
    @BindView(R.id.back_btn)
    ImageButton backBtn;

    /**
     * The fragment currently shown in the container. changeTab and the back handling use it to
     * decide what to hide. It is set by initializeFragments before any tab change can happen.
     */
    private Fragment active;

    /**
     * Every home fragment is added to and shown in this one container. Only visibility is
     * switched; fragments are never replaced.
     */
    private final int FRAGMENT_HOLDER = R.id.fragment_holder;

    /**
     * Keys for the bottom navigation items and changeTab. NAV_DEVICE_TABS is not added to the
     * navbar in initializeFragments, so it can only arrive through a direct changeTab call.
     */
    private final int NAV_TERMINAL = 0;
    private final int NAV_DEVICE_TABS = 1;
    private final int NAV_CONFIG = 2;
    private final int NAV_CONTROL = 3;
    private final int NAV_DEVICES = 4;
    private final int NAV_PROFILE = 5;

    @BindView(R.id.bottom_navbar)
    BaseNavigationLayout bottomNavbar;

    @BindView(R.id.connection_btn)
    ImageButton connectionBtn;

    /**
     * Created in the private onCreate before load and before any service binding can reach
     * onServiceConnected, both of which call into it.
     */
    private ConnectionTypeMenu connectionTypeMenu;

    @Inject
    CompositeDisposable disposables;

    @Inject
    SharedPref sharedPref;

    @Inject
    DeviceDao deviceDao;

    private FragmentControl fragmentControl;
    private FragmentConfig fragmentConfig;
    private FragmentFeed fragmentFeed;
    private FragmentTabs fragmentTabs;
    private FragmentTerminal fragmentTerminal;
    private FragmentDevices fragmentDevices;
    private FragmentSettings fragmentSettings;

    /**
     * Holds the fragments in the order they were added, so onDeviceSelected can forward device
     * changes to those that implement OnDeviceSelected.
     */
    private List<Fragment> fragList;

    @Inject
    DFieldDao fieldDao;

    @Inject
    NotificationDao notificationDao;

    @Inject
    LinearLayoutManager layoutManager;

    @BindView(R.id.no_notif_tv)
    TextView noNotifMsg;

    @BindView(R.id.notification_badge_tv)
    TextView notifBadgeTv;

    @BindView(R.id.notif_bg)
    FrameLayout notifMenu;

    /**
     * Holds the device-specific streams (unread count, last notifications, cloud field). load
     * disposes it and builds a fresh one for each device, so streams for a previous device stop
     * emitting.
     */
    @Nullable
    private CompositeDisposable notificationQueryDisposable;

    @BindView(R.id.notification_rv)
    RecyclerView notificationRv;

    @Inject
    AdapterNotification notificationAdapter;

    @Inject
    NotificationManager notificationManager;

    @Inject
    DeviceUpdateService deviceUpdateService;

    @BindView(R.id.refresh_btn)
    ImageButton refreshBtn;

    @BindView(R.id.select_device_btn)
    LinearLayout selectDeviceBtn;

    /**
     * Kept so onDestroy can stop the same service that connectToService started.
     */
    private Intent serviceIntent;

    /**
     * Becomes true only when the initial report request has actually been sent, so
     * postInitialCommand sends it at most once per activity instance.
     */
    private boolean firstRefreshDone = false;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.toolbar_action_btngp)
    ConstraintLayout toolbarActionBtngp;

    @BindView(R.id.view_all_notif_btn)
    Button viewAllNotifBtn;

    /**
     * The device loaded from the last selected id, or null when none is stored or it no longer
     * exists.
     */
    @Nullable
    private Device device;

    /**
     * Set when the binder connects and cleared on disconnect; every use is guarded by a null check
     * or sits inside the try in onConnectionMenuItemSelected.
     */
    private CommunicatorService commService;

    /**
     * A pending 90 second timer that marks the cloud link as disconnected unless a newer connected
     * status restarts it.
     */
    @Nullable
    private Disposable statusTimerDisposable;

    /**
     * Requests SMS permissions, plus the exact-alarm permission on Android 12 (S) and later. The
     * check always lists all three, so any missing one triggers a request. The result callback is
     * empty, so the screen carries on the same way whether or not the user grants them.
     */
    private void askForPermissions() {

        String[] permissions;

        if (!this.checkPermission(new String[]{
                Manifest.permission.SEND_SMS,
                Manifest.permission.RECEIVE_SMS,
                Manifest.permission.SCHEDULE_EXACT_ALARM
        })) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                permissions = new String[]{
                        Manifest.permission.SEND_SMS,
                        Manifest.permission.RECEIVE_SMS,
                        Manifest.permission.SCHEDULE_EXACT_ALARM
                };

            } else {

                permissions = new String[]{
                        Manifest.permission.SEND_SMS,
                        Manifest.permission.RECEIVE_SMS
                };
            }

            this.requestPermission(() -> {}, permissions);
        }
    }

    /**
     * Lets the active fragment restore its own state once it becomes visible; fragments that do
     * not implement FragmentSaveStatus are skipped.
     */
    private void callOnRestoreStatus() {

        if (active instanceof FragmentSaveStatus) {

            ((FragmentSaveStatus) active).onRestoreStatus();
        }
    }

    /**
     * Called before the active fragment is hidden, so it can store its state before the switch.
     */
    private void callOnSaveStatus() {

        if (active instanceof FragmentSaveStatus) {

            ((FragmentSaveStatus) active).onSaveStatus();
        }
    }

    /**
     * Watches the device's stored "cloud" field and passes it to the connection menu with its
     * first two characters dropped. A null, empty or blank value is ignored. A value shorter than
     * two characters makes substring throw, which is caught and printed, so the menu keeps its
     * previous list. The subscription sits in notificationQueryDisposable so it stops when another
     * device is loaded.
     */
    private void checkAvailableClouds() {

        if (device != null) {

            // Relies on load having just created notificationQueryDisposable; this method is only
            // called from load after that step.
            notificationQueryDisposable.add(fieldDao.getFieldByKeyStream(device.getId(), "cloud")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(field -> {

                        if (field != null && (field.getValue() != null) && !field.getValue().isBlank()) {

                            try {

                                connectionTypeMenu.setAvailableClouds(field.getValue().substring(2));

                            } catch (Exception e) {

                                e.printStackTrace();
                            }
                        }

                    }, throwable -> {}));
        }
    }

    /**
     * Asks the update service whether a newer firmware exists, using four stored device fields.
     * Each missing field is sent as an empty string. The second field is passed through
     * Utils.verToInt and sent as its decimal string.
     */
    private void checkForUpdate(int deviceId) {

        String type, name, model, variant;

        type = "";
        name = "";
        model = "";
        variant = "";

        if (fieldDao.hasField(deviceId, "9900")) {

            type = fieldDao.getFieldValueByKey(deviceId, "9900");
        }

        if (fieldDao.hasField(deviceId, "9901")) {

            name = String.valueOf(Utils.verToInt(fieldDao.getFieldValueByKey(deviceId, "9901")));
        }

        if (fieldDao.hasField(deviceId, "9939")) {

            model = fieldDao.getFieldValueByKey(deviceId, "9939");
        }

        if (fieldDao.hasField(deviceId, "9938")) {

            variant = fieldDao.getFieldValueByKey(deviceId, "9938");
        }

        disposables.add(deviceUpdateService.checkUpdate(type, name, model, variant, 230)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserverWithErrorHandler<UpdateCheck>() {

                    // Runs on the main thread. It reads the device field as it is when the
                    // response arrives, not the deviceId that was queried.
                    @Override
                    public void onSuccess(UpdateCheck rsp) {

                        if ((rsp != null) && rsp.getUpdateExists()) {

                            // One week in milliseconds: 1000*60*60*24*7 = 604,800,000, which still
                            // fits in an int. Any same-link notification for this device newer
                            // than that cutoff suppresses a new one.
                            long limit = System.currentTimeMillis() - (1000 * 60 * 60 * 24 * 7);

                            if (notificationDao.hasShowedNotificationRecently(device.getId(), rsp.getUpdateLink(), limit)) {

                                return;
                            }

                            // The database row is always created for a new update, even when
                            // system notifications are off for this device, so it still appears in
                            // the in-app list.
                            long notificationId = notificationDao.create(new Notification(
                                    device.getId(), -1, getString(R.string.new_update_available), rsp.getChangeLog(), 2, false, rsp.getUpdateLink(), System.currentTimeMillis()));

                            if (sharedPref.isDeviceNotificationEnabled(device.getId())) {

                                // Posts to the "alerts" channel created in
                                // createNotificationChannels. The later setSmallIcon call
                                // overrides the earlier one.
                                NotificationCompat.Builder builder = new NotificationCompat.Builder(ActivityHome.this, "alerts")
                                        .setSmallIcon(R.drawable.alert)
                                        .setContentTitle(getString(R.string.new_update_available))
                                        .setContentText(rsp.getChangeLog())
                                        .setSmallIcon(R.drawable.cybelia_logo_outline)
                                        .setAutoCancel(true)
                                        .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                                        .setLights(Color.RED, 3000, 3000)
                                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                                        .setPriority(NotificationCompat.PRIORITY_DEFAULT);

                                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(ActivityHome.this);
                                // Uses the row id as the system notification id, which lets
                                // onReadClick cancel the same notification by the stored
                                // notification's id.
                                notificationManager.notify((int) notificationId, builder.build());
                            }
                        }
                    }
                }));
    }

    /**
     * Only acts when the background service setting is on. On Android 13 (API 33) and later,
     * notifications must be enabled before the service is started. If they are disabled, a dialog
     * sends the user to the app's notification settings and the service is not started this time.
     * The next onResume runs the check again.
     */
    private void checkNotificationPermission() {

        if (Build.VERSION.SDK_INT >= 33) {

            if (sharedPref.getBackgroundServiceEnabled()) {

                if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {

                    new DialogMessage()
                            .setMessage(getString(R.string.notification_permission_required_message))
                            .setOk(getString(R.string.ok))
                            .setOkListener(dialog -> {

                                dialog.dismiss();

                                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                                intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                                startActivity(intent);
                            })
                            .show(getSupportFragmentManager(), "notification_permission_dialog");

                } else {

                    if (!isServiceRunning(this, CommunicatorService.class)) {

                        Intent serviceIntent = new Intent(this, CommunicatorService.class);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                            startForegroundService(serviceIntent);

                        } else {

                            startService(serviceIntent);
                        }
                    }
                }
            }

        } else {

            if (sharedPref.getBackgroundServiceEnabled()) {

                if (!isServiceRunning(this, CommunicatorService.class)) {

                    startService(new Intent(this, CommunicatorService.class));
                }
            }
        }
    }

    /**
     * On connect, registers this activity as listener on the current device's communicator. It
     * also enables the menu items for each transport the communicator has data for, with cloud 3,
     * ethernet 2, GSM 1 and USB 9999. Then it replays the current cloud, ethernet and GSM statuses
     * so the icon matches before any change arrives. When device is null nothing is registered,
     * and a later rebind is needed.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className, IBinder binder) {

            commService = ((CommunicatorService.CommunicatorServiceBinder) binder).getService();

            if (device != null) {

                BaseCommunicator communicator = commService.getCommunicatorForDevice(device.getId());

                communicator.addConnectinonListener(ActivityHome.this);
                connectionTypeMenu.enableConnection(3, communicator.hasCloudCommData());
                connectionTypeMenu.enableConnection(2, communicator.hasEthCommData());
                connectionTypeMenu.enableConnection(1, communicator.hasSmsCommData());
                connectionTypeMenu.enableConnection(9999, communicator.hasUsbConn());

                onConnectionStatusChanged(3, communicator.getCloudConnectionStatus());
                onConnectionStatusChanged(2, communicator.getEthConnectionStatus());
                onConnectionStatusChanged(1, communicator.getSmsConnectionStatus());

                Timber.d("Communicator service connected");
                postInitialCommand();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {

            commService = null;

            Timber.d("Communicator service disconnected");
        }
    };

    /**
     * Starts the service first when it is not running, as a foreground service on Android 8 (O)
     * and later. It then binds with BIND_AUTO_CREATE. Starting it separately keeps it alive after
     * unbinding, unlike a bind-only service.
     */
    private void connectToService() {

        serviceIntent = new Intent(this, CommunicatorService.class);

        if (!isServiceRunning(this, CommunicatorService.class)) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                startForegroundService(serviceIntent);

            } else {

                startService(serviceIntent);
            }
        }

        bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE);
    }

    /**
     * Creates the two notification channels on Android 8 (O) and later. Creating a channel whose
     * id already exists does not create a duplicate, so repeating this on each create is harmless.
     */
    private void createNotificationChannels() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel channel = new NotificationChannel(
                    "communicator",
                    "Device connection",
                    NotificationManager.IMPORTANCE_DEFAULT);

            getSystemService(NotificationManager.class).createNotificationChannel(channel);

            channel = new NotificationChannel(
                    "alerts",
                    "Alerts",
                    NotificationManager.IMPORTANCE_DEFAULT);

            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    /**
     * Must run while device still points at the device whose communicator this activity listened
     * to. Otherwise the listener would be removed from the wrong communicator.
     */
    private void disconnectFromService() {

        if (commService != null) {

            if (device != null) {

                BaseCommunicator communicator = commService.getCommunicatorForDevice(device.getId());

                if (communicator != null) {

                    communicator.removeConnectionListner(ActivityHome.this);
                }
            }
        }

        // Unbinding is only attempted when the service is found running.
        if (isServiceRunning(ActivityHome.this, CommunicatorService.class)) {

            unbindService(serviceConnection);
        }
    }

    /**
     * Clears any back stack left from an earlier state, then adds every home fragment to the
     * container in its own transaction. Each one is hidden except the start tab. The start tab is
     * the dashboard (control) when the stored device exists, otherwise the device list. active and
     * the navbar selection are set to match that visible fragment.
     */
    private void initializeFragments() {

        FragmentManager fm = getSupportFragmentManager();

        if (fm.getBackStackEntryCount() > 0) {

            fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        fragList = new ArrayList<>();

        boolean deviceExists = deviceDao.deviceExist(sharedPref.getLastSelectedDeviceId());

        bottomNavbar.addMenuItem(new MenuNavigation.MenuItem(NAV_TERMINAL, getString(R.string.terminal), R.drawable.nav_log, R.drawable.nav_log_select));
        bottomNavbar.addMenuItem(new MenuNavigation.MenuItem(NAV_CONFIG, getString(R.string.configuration), R.drawable.nav_config, R.drawable.nav_config_select));
        bottomNavbar.addMenuItem(new MenuNavigation.MenuItem(NAV_CONTROL, getString(R.string.dashboard), R.drawable.nav_dashboard, R.drawable.nav_dashboard_select));
        bottomNavbar.addMenuItem(new MenuNavigation.MenuItem(NAV_DEVICES, getString(R.string.devices), R.drawable.nav_device, R.drawable.nav_device_select));
        bottomNavbar.addMenuItem(new MenuNavigation.MenuItem(NAV_PROFILE, getString(R.string.settings), R.drawable.nav_profile, R.drawable.nav_profile_select));

        fragmentFeed = new FragmentFeed();
        fragList.add(fragmentFeed);
        getSupportFragmentManager().beginTransaction()
                .add(FRAGMENT_HOLDER, fragmentFeed, "feed")
                .addToBackStack("feed")
                .hide(fragmentFeed)
                .commit();

        fragmentTerminal = new FragmentTerminal();
        fragList.add(fragmentTerminal);
        getSupportFragmentManager().beginTransaction()
                .add(FRAGMENT_HOLDER, fragmentTerminal, "terminal")
                .addToBackStack("terminal")
                .hide(fragmentTerminal)
                .commit();

        fragmentConfig = new FragmentConfig();
        fragList.add(fragmentConfig);
        getSupportFragmentManager().beginTransaction()
                .add(FRAGMENT_HOLDER, fragmentConfig, "config")
                .addToBackStack("config")
                .hide(fragmentConfig)
                .commit();

        fragmentControl = new FragmentControl();
        fragList.add(fragmentControl);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction()
                .add(FRAGMENT_HOLDER, fragmentControl, "control")
                .addToBackStack("control");

        // Control starts visible only when a device exists; devices is the mirror case below, so
        // exactly one of the two is left visible.
        if (!deviceExists) {

            ft.hide(fragmentControl);
        }

        ft.commit();

        fragmentDevices = new FragmentDevices();
        fragList.add(fragmentDevices);
        ft = getSupportFragmentManager().beginTransaction()
                .add(FRAGMENT_HOLDER, fragmentDevices, "devices")
                .addToBackStack("devices");

        if (deviceExists) {

            ft.hide(fragmentDevices);
        }

        ft.commit();

        if (deviceExists) {

            bottomNavbar.select(NAV_CONTROL);
            active = fragmentControl;

        } else {

            bottomNavbar.select(NAV_DEVICES);
            active = fragmentDevices;
        }

        updateBackButtonVisibility();
        callOnRestoreStatus();
    }

    /**
     * Handles a newly attached USB device. It first dismisses any open picker or USB dialog so a
     * second attach does not stack them. "Choose" opens the quick device picker; picking a device
     * selects it, opens the USB connection on the service if bound, and enables the USB menu item.
     * "Create" opens the add-device screen with the USB flag set.
     */
    private void initializeUsbDevice() {

        Fragment fragment = getSupportFragmentManager().findFragmentByTag("device_picker");

        if (fragment instanceof DialogFragment) {

            ((DialogFragment) fragment).dismiss();
        }

        fragment = getSupportFragmentManager().findFragmentByTag("dialog_usb_detected");

        if (fragment instanceof DialogFragment) {

            ((DialogFragment) fragment).dismiss();
        }

        DialogUsbDetected.Companion
            .getInstance()
            .onChooseClick(()
                    -> DialogQuickDevicePicker
                    .getInstance()
                    .setSelectedDeviceId(device == null ? -1 : device.getId())
                    .onSelectedDevice(device -> {

                        selectDeviceById(device.getId());

                        if(commService != null) {

                            commService.initializeUsbConnection();

                            connectionTypeMenu.enableConnection(9999, true);
                        }
                    })
                    .show(getSupportFragmentManager(), "device_picker"))
            .onCreateClick(() -> {

                Intent intent = new Intent(ActivityHome.this, ActivityAddDevice.class);
                intent.putExtra("action", "add_device");
                intent.putExtra("use_usb", true);
                startActivity(intent);
            })
            .show(getSupportFragmentManager(), "dialog_usb_detected");
    }

    /**
     * Scans the running services for one whose class name matches. On Android 8 and later
     * getRunningServices returns only the caller's own services, which covers this app's service
     * class.
     */
    private boolean isServiceRunning(Context context, Class<?> serviceClass) {

        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {

            if (serviceClass.getName().equals(service.service.getClassName())) {

                return true;
            }
        }

        return false;
    }

    /**
     * Reloads everything tied to the stored device id. currentDeviceVersion is cleared first, so
     * it stays null when no device is found. When a device exists, the title and menu choice are
     * set, the notification streams are rebuilt, an update check starts and the cloud field is
     * watched.
     */
    private void load() {

        LocalContext.getInstance().currentDeviceVersion = null;
        device = deviceDao.getById(sharedPref.getLastSelectedDeviceId());

        if (device != null) {

            LocalContext.getInstance().currentDeviceVersion = fieldDao.getFieldValueByKey(device.getId(), "9901");
            titleTv.setText(device.getName());

            connectionTypeMenu.choose(sharedPref.getDeviceConnectionType(device.getId()));

            // Disposing the previous set stops badge and list updates for the former device before
            // the new streams subscribe.
            if (notificationQueryDisposable != null && !notificationQueryDisposable.isDisposed()) {

                notificationQueryDisposable.dispose();
            }

            notificationQueryDisposable = new CompositeDisposable();

            notificationQueryDisposable.add(notificationDao.getUnreadCount(device.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::setNotificationBadgeCount));

            notificationQueryDisposable.add(notificationDao.last(device.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(notifications -> {

                        // The empty-state text shows for both a null and an empty list; the
                        // adapter still receives the value as given.
                        noNotifMsg.setVisibility(notifications == null || notifications.isEmpty() ? View.VISIBLE : View.GONE);

                        notificationAdapter.setDataSet(notifications);
                    }));

            checkForUpdate(device.getId());

            checkAvailableClouds();
        }
    }

    /**
     * Setup that runs only after the lock screen accepts. The order matters: channels exist before
     * any notification is posted, and the connection menu exists before load calls choose on it.
     * The adapter is attached before load starts feeding it data.
     */
    private void onCreate() {

        createNotificationChannels();

        connectionTypeMenu = new ConnectionTypeMenu(this);
        connectionTypeMenu.setItemSelectListener(this);

        initializeFragments();

        bottomNavbar.setListener(this);

        notificationRv.setLayoutManager(layoutManager);
        notificationRv.setAdapter(notificationAdapter);
        notificationAdapter.setDisplayCollapsed(true);
        notificationAdapter.setOnClickListener(new AdapterNotification.OnClickListener() {

            // Marks the notification as read in the database and removes the matching system
            // notification, whose id was set from the row id in checkForUpdate.
            @Override
            public void onReadClick(int position, @NonNull Notification notification) {

                notification.setSeen(true);
                notificationDao.update(notification);

                notificationManager.cancel(notification.getId());
            }

            // After confirmation, sends an update command to the current device's communicator,
            // with the notification payload appended. With a null payload the message is exactly
            // "ct+update=". requireNonNull throws if the service returns no communicator for the
            // device.
            @Override
            public void onUpdateClick(int position, @NonNull Notification notification) {

                DialogConfirmation
                        .newInstance()
                        .setOnConfirmationClick(dialog -> {

                            if (commService != null && device != null) {

                                BaseCommunicator communicator = commService.getCommunicatorForDevice(device.getId());
                                Objects.requireNonNull(communicator).post(integer -> "ct+update=" + (notification.getPayload() == null ? "" : notification.getPayload()), null);
                            }
                        })
                        .setMessage(getString(R.string.are_you_sure))
                        .show(getSupportFragmentManager(), "should_update");
            }
        });

        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(1, 1);
        itemDecoration.setFrontSpace(Utils.dipsToPixels(this, 8));
        itemDecoration.setEndSpace(Utils.dipsToPixels(this, 48));

        askForPermissions();

        load();

        showChangelog();

        // Handles the case where the activity was launched by a USB device attach; later attaches
        // arrive through onNewIntent.
        if (getIntent() != null && getIntent().getAction() != null && getIntent().getAction().equals("android.hardware.usb.action.USB_DEVICE_ATTACHED")) {

            initializeUsbDevice();
        }

        // Switches the title text between white and gray depending on whether the current tab
        // draws a fullscreen background.
        UiState.Companion.getTabHasFullscreenBackground().observe(this, hasFullscreenBackground -> {
            int color = getResources().getColor(hasFullscreenBackground
                    ? R.color.white
                    : R.color.enable_gray
            );
            titleTv.setTextColor(color);
        });
    }

    /**
     * Requests an initial report at most once. It does so only when the current connection is the
     * cloud (type 3) and connected. The message is "report\n", plus "9901?\n" when that field is
     * stored, giving "report\n9901?\n". firstRefreshDone is set only in onSent, so a post that is
     * never sent is retried on the next connected status. device must be non-null when this runs.
     */
    private void postInitialCommand() {

        if (!firstRefreshDone) {

            if (commService != null) {

                Timber.d("Retrieve initial report: ...");
                BaseCommunicator communicator = commService.getCommunicatorForDevice(device.getId());
                Connection connection = communicator.getConnection();

                if ((connection != null) && (connection.getConnectionType() == 3) && connection.isConnected()) {

                    communicator.post((index) -> {

                        String msg = "report\n";

                        if (fieldDao.hasField(device.getId(), "9901")) {

                            msg += "9901?\n";
                        }

                        return msg;

                    }, new PayloadCarrier(0, "") {

                        @Override
                        public void onSent(int index) {
                            super.onSent(index);

                            firstRefreshDone = true;
                        }
                    });
                }
            }
        }
    }

    /**
     * Closes the USB link on the service and dismisses an open device picker. The USB menu item is
     * disabled on the UI thread because the status callback that leads here may arrive on another
     * thread. The choice then falls back to automatic (0).
     */
    private void removeUsbConnection() {

        if(commService != null) {

            commService.removeUsbConnection();
        }

        Fragment fragment = getSupportFragmentManager().findFragmentByTag("device_picker");

        if (fragment instanceof DialogFragment) {

            ((DialogFragment) fragment).dismiss();
        }

        runOnUiThread(() -> connectionTypeMenu.enableConnection(9999, false));

        onConnectionMenuItemSelected(0);
    }

    /**
     * Shows the badge only for a positive count and always writes the number, so a count of 0
     * hides the badge while its text becomes "0".
     */
    private void setNotificationBadgeCount(int count) {

        if (count > 0) {

            if (notifBadgeTv.getVisibility() == View.GONE) {

                notifBadgeTv.setVisibility(View.VISIBLE);
            }

        } else if (count < 1) {

            if (notifBadgeTv.getVisibility() == View.VISIBLE) {

                notifBadgeTv.setVisibility(View.GONE);
            }
        }

        notifBadgeTv.setText(String.valueOf(count));
    }

    /**
     * Shows the bundled changelog once for a device-owning user whose stored last version is below
     * 230. The asset is picked by the current locale's language, for example "changelog/de.html"
     * for German. A missing asset throws and is only logged. The stored version is set to 230 in
     * either case, so the dialog is not offered again.
     */
    private void showChangelog() {

        if ((device != null) && (230 > sharedPref.getLastVersion())) {

            try {
                InputStream inputStream = getAssets().open(String.format("changelog/%s.html", LocaleHelper.INSTANCE.getLocale(this).getLanguage()));

                // available() is used as the full file size; the buffer is sized from it and
                // filled by one read call.
                int size = inputStream.available();

                byte[] buffer = new byte[size];

                inputStream.read(buffer);
                inputStream.close();

                String msg = new String(buffer, "UTF-8");

                if (!msg.isBlank()) {

                    new DialogMessage()
                            .setMessage(msg)
                            .setOk(getString(R.string.ok))
                            .setOkListener(DialogMessage::dismiss)
                            .show(getSupportFragmentManager(), "message_dialog");
                }

            } catch (Exception e) {

                Timber.d("There's no changelog to display");
                e.printStackTrace();
            }

            sharedPref.setLastVersion(230);
        }
    }

    /**
     * Restarts the 90 second timer. Each new cloud-connected status replaces the pending one. If
     * none arrives within 90 s, the cloud status is reported as disconnected (1).
     */
    private void startStatusTimer() {

        stopStatusTimer();

        statusTimerDisposable = Observable
                .timer(90000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> onConnectionStatusChanged(3, 1));
    }

    private void stopStatusTimer() {

        if (statusTimerDisposable != null) {

            statusTimerDisposable.dispose();
        }
    }

    private void updateBackButtonVisibility() {

    }

    /**
     * Hides the active fragment and shows the one for the requested tab. The dashboard, config,
     * terminal and tabs views need a stored device that still exists, and settings (NAV_PROFILE)
     * shows the feed fragment. Any other case shows the device list. For example, NAV_CONFIG with
     * no device shows devices.
     */
    public void changeTab(int tab) {

        boolean deviceExists = deviceDao.deviceExist(sharedPref.getLastSelectedDeviceId());

        callOnSaveStatus();

        if (tab == NAV_PROFILE) {

            getSupportFragmentManager().beginTransaction()
                    .hide(active)
                    .show(fragmentFeed)
                    .commit();

            active = fragmentFeed;

        } else if (tab == NAV_DEVICE_TABS && deviceExists) {

            getSupportFragmentManager().beginTransaction()
                    .hide(active)
                    .show(fragmentTabs)
                    .commit();

            active = fragmentTabs;

        } else if (tab == NAV_CONTROL && deviceExists) {

            getSupportFragmentManager().beginTransaction()
                    .hide(active)
                    .show(fragmentControl)
                    .commit();

            active = fragmentControl;

        } else if (tab == NAV_CONFIG && deviceExists) {

            getSupportFragmentManager().beginTransaction()
                    .hide(active)
                    .show(fragmentConfig)
                    .commit();

            active = fragmentConfig;

        } else if (tab == NAV_TERMINAL && deviceExists) {

            getSupportFragmentManager().beginTransaction()
                    .hide(active)
                    .show(fragmentTerminal)
                    .commit();

            active = fragmentTerminal;

        } else {

            getSupportFragmentManager().beginTransaction()
                    .hide(active)
                    .show(fragmentDevices)
                    .commit();

            active = fragmentDevices;
        }

        // The listener is detached while the navbar selection is synced, so the selection change
        // cannot call back into changeTab.
        if (bottomNavbar.getSelectedItemKey() != tab) {

            bottomNavbar.setListener(null);
            bottomNavbar.select(tab);
            bottomNavbar.setListener(ActivityHome.this);
        }

        updateBackButtonVisibility();
        callOnRestoreStatus();
    }

    /**
     * The toolbar back button does nothing on the dashboard, unlike the system back, which closes
     * the activity there.
     */
    @OnClick(R.id.back_btn)
    public void onBackClicked() {

        if (active instanceof FragmentControl) {

            return;
        }

        onBackPressed();
    }

    /**
     * The active fragment gets the first chance to consume back. Otherwise back on the dashboard
     * finishes the activity, and from any other tab it returns to the dashboard, or to devices
     * when no device exists.
     */
    @Override
    public void onBackPressed() {

        if (active instanceof FragmentBackPress) {

            if (((FragmentBackPress) active).onBackPressed()) {

                return;
            }
        }

        if (active instanceof FragmentControl) {

            finish();

        } else {

            changeTab(NAV_CONTROL);
        }
    }

    @OnClick(R.id.connection_btn)
    public void onConnectionClicked() {

        connectionTypeMenu.show();
    }

    /**
     * Stores the chosen connection type for the current device and refreshes the icon from the
     * communicator's current type and status, using 0 when it has no connection. It then starts
     * the links the choice needs, skipping any already connected (status 4). Automatic (0) starts
     * cloud and ethernet, cloud (3) starts only cloud and ethernet (2) starts only ethernet. GSM
     * (1) and USB (9999) start nothing here.
     */
    @Override
    public void onConnectionMenuItemSelected(int connectionType) {

        if (device == null) {

            return;
        }

        sharedPref.setDeviceConnectionType(device.getId(), connectionType);

        // Any exception while reaching the communicator, including when the service is not yet
        // bound, is only logged; the stored choice still stands.
        try {

            BaseCommunicator communicator = commService.getCommunicatorForDevice(device.getId());
            Connection connection = communicator.getConnection();

            onConnectionStatusChanged(communicator.getConnectionType(), connection == null ? 0 : connection.getConnectionStatus());

            if (connectionType == 0) {

                if (communicator.getCloudConnectionStatus() != 4) {

                    if (communicator.getCloudConn() != null) {

                        communicator.getCloudConn().connect();
                    }
                }

                if (communicator.getEthConnectionStatus() != 4) {

                    if (communicator.getEthConn() != null) {

                        communicator.getEthConn().connect();
                    }
                }

            } else if (connectionType == 3) {

                if (communicator.getCloudConnectionStatus() != 4) {

                    if (communicator.getCloudConn() != null) {

                        communicator.getCloudConn().connect();
                    }
                }

            } else if (connectionType == 2) {

                if (communicator.getEthConnectionStatus() != 4) {

                    if (communicator.getEthConn() != null) {

                        communicator.getEthConn().connect();
                    }
                }
            }

        } catch (Exception e) {

            Timber.d(e);
        }
    }

    // Connection types: 0 automatic, 1 GSM, 2 ethernet, 3 cloud, 9999 USB.
    // Status: 1 disconnected, 2 connecting, 3 semi-connected, 4 connected.
    @Override
    public void onConnectionStatusChanged(int connectionType, int status) {

        // Both semi-connected and connected count as usable for the one-time initial report.
        if (status == 4 || status == 3) {

            postInitialCommand();
        }

        if (connectionType == 3) {

            if (status == 4) {

                startStatusTimer();
            }
        }

        // A USB disconnect removes the USB connection, which switches the choice back to automatic
        // through onConnectionMenuItemSelected(0).
        if(connectionType == 9999) {

            if(status == 1) {

                removeUsbConnection();
            }
        }

        connectionTypeMenu.setItemStatus(connectionType, status);

        // The icon follows the user's stored choice, not the type that changed. For example, with
        // cloud chosen (3), a cloud status of 2 shows the connecting icon. With ethernet chosen
        // (2), a cloud event leaves iconRes 0, so the icon is unchanged. device must be non-null
        // here.
        int selectedConnection = sharedPref.getDeviceConnectionType(device.getId());
        int iconRes = 0;

        // In automatic mode the icon shows the first connected transport, checked in the order
        // cloud, ethernet, GSM. With the service unbound or nothing connected, the automatic icon
        // stays.
        if (selectedConnection == 0) {

            iconRes = R.drawable.tmenu_automatic_connection;

            if (commService != null) {

                BaseCommunicator communicator = commService.getCommunicatorForDevice(device.getId());

                if (communicator.getCloudConnectionStatus() == 4) {

                    iconRes = R.drawable.tmenu_cloud_connected;

                } else if (communicator.getEthConnectionStatus() == 4) {

                    iconRes = R.drawable.tmenu_ethernet_connected;

                } else if (communicator.getSmsConnectionStatus() == 4) {

                    iconRes = R.drawable.tmenu_gsm_connection;

                } else if (communicator.getSmsConnectionStatus() == 4) {

                    iconRes = R.drawable.tmenu_usb_connection;
                }
            }

        } else if (selectedConnection == connectionType && selectedConnection == 9999) {

            iconRes = R.drawable.tmenu_usb_connection;

        } else if (selectedConnection == connectionType && selectedConnection == 1) {

            iconRes = R.drawable.tmenu_gsm_connection;

        } else if (selectedConnection == connectionType && selectedConnection == 2) {

            if (status == 4) {

                iconRes = R.drawable.tmenu_ethernet_connected;

            } else {

                iconRes = R.drawable.tmenu_ethernet_disconnected;
            }

        } else if (selectedConnection == connectionType && selectedConnection == 3) {

            switch (status) {

                case 4:

                    iconRes = R.drawable.tmenu_cloud_connected;
                    break;

                case 3:

                    iconRes = R.drawable.tmenu_cloud_semiconnected;
                    break;

                case 2:

                    iconRes = R.drawable.tmenu_cloud_connecting;
                    break;

                case 1:

                    iconRes = R.drawable.tmenu_cloud_disconnected;
                    break;
            }
        }

        if (iconRes != 0) {

            connectionBtn.setImageResource(iconRes);
        }
    }

    /**
     * Injects dependencies, then defers all screen setup until the lock screen check passes; on
     * failure the activity finishes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(null);
        setContentView(R.layout.activity_home);

        ButterKnife.bind(this);

        DaggerActivityComponent
                .builder()
                .applicationComponent(DigihubApplication.getApplication(this).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        DialogLockScreen.Companion.checkPassword(
                getSupportFragmentManager(),
                sharedPref,
                3,
                () -> {
                    onCreate();
                    // If the service was bound while the lock screen was open, onServiceConnected
                    // saw device still null and skipped its setup. Unbinding and binding again
                    // after load lets that setup run for the loaded device.
                    if (commService != null) { unbindService(serviceConnection); connectToService(); }
                    return null;
                },
                () -> {
                    finish();
                    return null;
                }
        );
    }

    /**
     * Stops the service with this activity unless background running is enabled. It then disposes
     * the device streams and all other subscriptions.
     */
    @Override
    protected void onDestroy() {

        if (!sharedPref.getBackgroundServiceEnabled()) {

            stopService(serviceIntent);
        }

        if (notificationQueryDisposable != null && !notificationQueryDisposable.isDisposed()) {

            notificationQueryDisposable.dispose();
        }

        disposables.dispose();
        super.onDestroy();
    }

    /**
     * Order matters. The listener is removed from the old device's communicator before load
     * replaces device, and fragments are told after load so they see the new selection. The
     * service is then bound again, which registers on the new device's communicator.
     */
    @Override
    public void onDeviceSelected() {

        disconnectFromService();
        load();

        for (Fragment fragment : fragList) {

            if (fragment instanceof OnDeviceSelected) {

                ((OnDeviceSelected) fragment).onDeviceSelected();
            }
        }

        connectToService();
    }

    @Override
    public void onMenuNavigationItemSelected(int key) {

        changeTab(key);
    }

    /**
     * Vibrates for 300 ms on incoming messages when vibration is enabled. Cloud (3) messages
     * vibrate only if the payload contains "uid" in any letter case; other transports always
     * vibrate. For example, a cloud "UID=5" vibrates and a cloud "report" does not.
     */
    @Override
    public void onMessageReceived(int connectionType, @NonNull String payload) {

        if (LocalContext.getInstance().isVibrateEnabled) {

            if((connectionType == 3) && !payload.toLowerCase().contains("uid")) {

                return;
            }

            Utils.vibrate(this, 300);
        }
    }

    /**
     * Handles USB attach intents that arrive while this activity already exists.
     */
    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);

        if (intent != null && intent.getAction() != null && intent.getAction().equals("android.hardware.usb.action.USB_DEVICE_ATTACHED")) {

            initializeUsbDevice();
        }
    }

    @OnClick(R.id.notif_bg)
    public void onNotificationBgClick() {

        notifMenu.setVisibility(View.GONE);
    }

    @OnClick(R.id.notification_btn)
    public void onNotificationClicked() {

        notifMenu.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNotificationReceived(int connectionType, @NonNull String title, @NonNull String message) {

    }

    /**
     * Stops listening and cancels the cloud timeout while in the background; onResume binds again.
     */
    @Override
    protected void onPause() {

        disconnectFromService();
        stopStatusTimer();
        super.onPause();
    }

    @OnClick(R.id.refresh_btn)
    public void onRefreshClicked() {

        if (active instanceof FragmentRefresh) {

            ((FragmentRefresh) active).onRefresh();
        }
    }

    /**
     * Binds to the service on every resume and rechecks the notification requirement, so a user
     * returning from the settings screen gets the service started.
     */
    @Override
    protected void onResume() {

        super.onResume();

        connectToService();

        updateBackButtonVisibility();

        checkNotificationPermission();
    }

    @OnClick(R.id.select_device_btn)
    public void onSelectDeviceClick() {

        // The picker is told which device holds the USB link only when the service has one; that
        // device is taken as the last selected one, and otherwise -1 is passed.
        int usbDeviceId = commService != null && commService.hasUsbConnection() ? sharedPref.getLastSelectedDeviceId() : -1;

        DialogQuickDevicePicker
                .getInstance()
                .setSelectedDeviceId(device == null ? -1 : device.getId())
                .setUsbConnectedDeviceId(usbDeviceId)
                .onSelectedDevice(device -> selectDeviceById(device.getId()))
                .show(getSupportFragmentManager(), "device_picker");
    }

    @OnClick(R.id.view_all_notif_btn)
    public void onViewAllNotificationClick() {

        startActivity(new Intent(this, ActivityNotifications.class));
    }

    /**
     * Choosing the already selected id returns at once, so reselecting a device does not reload or
     * rebind anything.
     */
    public void selectDeviceById(int id) {

        if (sharedPref.getLastSelectedDeviceId() == id) return;

        sharedPref.setLastSelectedDeviceId(id);

        onDeviceSelected();
    }

    @Override
    public void setBottomNavbarVisible(boolean visible) {

        bottomNavbar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRefreshVisible(boolean visible) {

        refreshBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides the device button and toolbar actions once alpha drops below 0.05, and shows them
     * again above it, for example 0.03 hides and 0.5 shows. At exactly 0.05 neither branch runs
     * and visibility stays as it was. The alpha itself is always applied.
     */
    @Override
    public void setToolbarAlpha(float alpha) {

        if (alpha < 0.05 && toolbarActionBtngp.getVisibility() != View.GONE) {

            selectDeviceBtn.setVisibility(View.GONE);
            toolbarActionBtngp.setVisibility(View.GONE);

        } else if (alpha > 0.05 && toolbarActionBtngp.getVisibility() != View.VISIBLE) {

            selectDeviceBtn.setVisibility(View.VISIBLE);
            toolbarActionBtngp.setVisibility(View.VISIBLE);
        }

        selectDeviceBtn.setAlpha(alpha);
        toolbarActionBtngp.setAlpha(alpha);
    }
}
