/*
 * Shows the stored notifications of the last selected device in a list and lets the user mark them
 * read, delete them all, or send an update command to the device. onCreate injects dependencies,
 * resolves the device from SharedPref, wires the RecyclerView and subscribes to the notification
 * stream from NotificationDao, which refreshes the list and the empty message on the main thread.
 * Between onResume and onPause the screen starts CommunicatorService if needed and binds to it, so
 * the update action can reach the device's Communicator. Read actions update the database and also
 * cancel the matching system notifications by id.
 */
package com.cybelia.hub.view_presenter.activities.notifications;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybelia.hub.R;
import com.cybelia.hub.app.DigihubApplication;
import com.cybelia.hub.communicators.Communicator;
import com.cybelia.hub.components.DaggerActivityComponent;
import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.database.NotificationDao;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.models.Notification;
import com.cybelia.hub.modules.ActivityModule;
import com.cybelia.hub.shared_preferences.SharedPref;
import com.cybelia.hub.utils.SpaceItemDecoration;
import com.cybelia.hub.utils.Utils;
import com.cybelia.hub.view_presenter.adapteres.AdapterNotification;
import com.cybelia.hub.view_presenter.dialog.DialogConfirmation;
import com.cybelia.hub.view_presenter.services.CommunicatorService;
import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import timber.log.Timber;

public class ActivityNotifications extends LocaleAwareCompatActivity {
    @Inject
    SharedPref sharedPref;
    @Inject
    DeviceDao deviceDao;
    @Inject
    NotificationDao notificationDao;

    @Inject
    CompositeDisposable disposable;
    @Inject
    LinearLayoutManager notifLayoutManager;
    @BindView(R.id.notification_rv)
    RecyclerView notificationRv;

    @BindView(R.id.no_notif_tv)
    TextView noNotifMsg;
    @Inject
    AdapterNotification adapterNotification;
    @Inject
    NotificationManager notificationManager;
    /**
     * Set from the binder in onServiceConnected and cleared only in onServiceDisconnected; while
     * it is null, confirming an update does nothing.
     */
    private CommunicatorService commService;
    private Intent serviceIntent;

    /**
     * Loaded once in onCreate; it stays null when the saved id matches no device, and every action
     * handler then returns without doing anything.
     */
    private Device device;

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast holds because the intent targets CommunicatorService itself; a binder of
            // another type would throw ClassCastException here.
            CommunicatorService.CommunicatorServiceBinder binder = (CommunicatorService.CommunicatorServiceBinder) service;
            commService = binder.getService();
        }


        @Override
        public void onServiceDisconnected(ComponentName name) {
            commService = null;
            Timber.d("Communicator service disconnected");
        }
    };

    private void connectToService() {
        serviceIntent = new Intent(ActivityNotifications.this, CommunicatorService.class);
        // The service is started only when it is not already running; from API 26 a background
        // start must use startForegroundService, after which the service has to call
        // startForeground within the system's time limit.
        if (!isServiceRunning(this, CommunicatorService.class)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                this.startForegroundService(serviceIntent); // starts the service as a foreground service
            } else {
                this.startService(serviceIntent); // starts the service
            }
        }
        // Binding runs whether or not the service was started here; BIND_AUTO_CREATE creates the
        // service if it is not yet alive.
        this.bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE); // binds to the service
    }

    private void disconnectFromService() {
        if (commService != null && device != null) {
            commService.getCommunicatorForDevice(device.getId());
        }
        // unbindService is only called while the service is still listed as running.
        if (isServiceRunning(this, CommunicatorService.class)) {
            this.unbindService(serviceConnection);
        }
    }

    private boolean isServiceRunning(Context mContext, Class<?> serviceClass) {
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(ACTIVITY_SERVICE);
        // Passing Integer.MAX_VALUE removes the result limit; matching is by fully qualified class
        // name, so a service of another class with the same simple name will not match.
        for (ActivityManager.RunningServiceInfo service : activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @OnClick(R.id.back_btn)
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        ButterKnife.bind(this);
        DaggerActivityComponent.builder()
                .applicationComponent(
                        DigihubApplication.getApplication(this)
                                .getApplicationComponent()
                )
                .activityModule(
                        new ActivityModule(this)
                )
                .build().inject(this);

        // If no device matches the saved id, the early return skips adapter setup and the
        // subscription, so the list stays empty and no "no notifications" message is shown.
        device = deviceDao.getById(sharedPref.getLastSelectedDeviceId());
        if (device == null) {return;}

        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(1, 1);
        // 96 dp is converted to pixels for the current screen density, so the start inset looks
        // the same on every device.
        itemDecoration.setStartSpace(Utils.dipsToPixels(ActivityNotifications.this, 96));


        notificationRv.addItemDecoration(itemDecoration);

        notificationRv.setLayoutManager(notifLayoutManager);
        notificationRv.setAdapter(adapterNotification);

        adapterNotification.setOnClickListener(new AdapterNotification.OnClickListener() {
            @Override
            public void onReadClick(int position, @NonNull Notification notification) {
                notification.setSeen(true);
                notificationDao.update(notification);
                // Cancelling by notification.getId() removes the system notification only if it
                // was posted with the same id as the database row.
                notificationManager.cancel(notification.getId());

            }

            @Override
            public void onUpdateClick(int position, @NonNull Notification notification) {
                // The command is sent only after the user confirms in the dialog.
                DialogConfirmation.newInstance()
                        .setOnConfirmationClick(result -> {

                            if (commService != null && device != null) {
                                Communicator com = commService.getCommunicatorForDevice(device.getId());
                                // A null payload becomes an empty string, so the command is then
                                // just "ct+update="; requireNonNull throws if the service has no
                                // Communicator for this device id.
                                Objects.requireNonNull(com).post(value -> "ct+update=" + (notification.getPayload() == null ? "" : notification.getPayload()), null);
                            }
                        })
                        .setMessage(getString(R.string.are_you_sure))
                        .show(getSupportFragmentManager(), "should_update");
            }
        });

        // The query runs on the io scheduler and results come back on the main thread for view
        // updates; each emission replaces the adapter's data, and adding the subscription to
        // disposable lets onDestroy stop it.
        disposable.add(notificationDao.read(device.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(allNotifications -> {


                    // A null or empty result shows the empty message and hides nothing else; the
                    // adapter still receives the same value.
                    noNotifMsg.setVisibility(allNotifications == null || allNotifications.isEmpty() ? View.VISIBLE : View.GONE);
                    adapterNotification.setDataSet(allNotifications);
                })
        );
    }

    @OnClick(R.id.delete_all_btn)
    public void onDeleteAllClick() {
        if (device == null) {return;}
        DialogConfirmation.newInstance()
                .setMessage(getString(R.string.are_sure_to_delete))
                .setOnConfirmationClick(result -> notificationDao.deleteAll(device.getId()))
                .show(getSupportFragmentManager(), "confirm");
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops stream callbacks from touching views of a destroyed activity.
        disposable.dispose();
        super.onDestroy();
    }

    @OnClick(R.id.mark_as_read_btn)
    public void onMarkAllAsReadClick() {
        if (device != null) {
            // Unread ids must be read before markAllAsRead, because afterwards the query would
            // find no unread rows and nothing would be cancelled.
            List<Integer> iDsOfUnread = notificationDao.getAllUnreadIDs(device.getId());

            notificationDao.markAllAsRead(device.getId());
            // cancel all notifications with such ids
            for (Integer id : iDsOfUnread) {
                notificationManager.cancel(id);
            }
        }
    }

    @Override
    protected void onPause() {
        // This pairs with connectToService in onResume, so the binding lasts only while the screen
        // is in the foreground.
        disconnectFromService();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        connectToService();
    }
}
