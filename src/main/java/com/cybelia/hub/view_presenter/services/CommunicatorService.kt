/*
 * Android service that keeps one Communicator per stored device and can share a single USB
 * connection among them. onCreate injects the DAOs and subscribes to deviceDao.getAll(). Each
 * emission stops every communicator, empties the list and cache, and rebuilds them through
 * getCommunicatorForDevice. communicatorCache remembers the last communicator looked up, and the
 * USB methods read and update the list. onStartCommand runs the service in the foreground with a
 * notification, and the binder hands the service instance to bound clients.
 */
package com.cybelia.hub.view_presenter.services

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.cybelia.hub.R
import com.cybelia.hub.app.DigihubApplication
import com.cybelia.hub.communicators.Communicator
import com.cybelia.hub.communicators.ConnectionListener
import com.cybelia.hub.database.DFieldDao
import com.cybelia.hub.database.DeviceDao
import com.cybelia.hub.database.NotificationDao
import com.cybelia.hub.database.SettingsDao
import com.cybelia.hub.database.TransactionDao
import com.cybelia.hub.shared_preferences.SharedPref
import com.cybelia.hub.usb.UsbConnection
import com.cybelia.hub.view_presenter.activities.home.ActivityHome
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class CommunicatorService : Service() {
    private var usbConnection: UsbConnection? = null
    private var binder: CommunicatorServiceBinder? = CommunicatorServiceBinder()
    /**
     * Replaced by a new list on each device emission; getAllComms hands out this list itself, not
     * a copy.
     */
    private var communicators = ArrayList<Communicator>()
    /**
     * Single-entry lookup cache, reset on each device emission or by clearConnectionCache.
     */
    private var communicatorCache: Communicator? = null
    private val disposable = CompositeDisposable()

    @Inject lateinit var deviceDao: DeviceDao
    @Inject lateinit var notificationDao: NotificationDao
    @Inject lateinit var dFieldDao: DFieldDao
    @Inject lateinit var settingsDao: SettingsDao
    @Inject lateinit var transactionDao: TransactionDao
    @Inject lateinit var sharedPref: SharedPref

    override fun onBind(intent: Intent): IBinder {
        // onDestroy sets binder to null, and this dereferences it with !!.
        return binder!!
    }

    override fun onCreate() {
        super.onCreate()
        // Injection has to come first, because the lateinit DAOs used below throw if they are read
        // before it.
        DigihubApplication.getApplicationComponent(this).inject(this)

        val flowable =
                deviceDao.getAll()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { devices ->
                            communicators.forEach { it.stop() }
                            communicators = ArrayList()
                            communicatorCache = null

                            // Null lists and null entries are skipped. For example, devices with
                            // ids 3 and 7 give two newly started communicators in the list.
                            devices?.forEach { device ->
                                device?.let { getCommunicatorForDevice(it.id) }
                            }
                        }

        // All the work is in doOnNext. In RxJava an error ends the stream, so it is only printed
        // and no later device changes are handled.
        disposable.add(flowable.subscribe({ _ -> }, { e -> e.printStackTrace() }))
    }

    fun getAllComms(): List<Communicator> {
        return communicators
    }

    override fun onDestroy() {
        Timber.w("CommunicatorService: OnDestroy()")

        for (communicator in communicators) {
            communicator.stop()
        }

        disposable.dispose()

        if (binder != null) {
            binder = null
        }

        super.onDestroy()
    }

    override fun onStartCommand(
            intent: Intent?,
            flags: Int,
            startId: Int
    ): Int {
        Timber.w("CommunicatorService: onStartCommand()")

        // Tapping the notification opens ActivityHome.
        val contentIntent =
                PendingIntent.getActivity(
                        this,
                        0,
                        Intent(this, ActivityHome::class.java),
                        PendingIntent.FLAG_IMMUTABLE
                )

        val notification: Notification =
                NotificationCompat.Builder(this, "communicator")
                        .setContentTitle("Northwind communicator")
                        .setContentText("Running...")
                        .setSmallIcon(R.drawable.cybelia_logo_outline)
                        .setContentIntent(contentIntent)
                        .setTicker("connecting to devices...")
                        .build()
        // START_STICKY asks the system to recreate the service after it is killed.
        startForeground(1002, notification)
        return START_STICKY
    }

    fun clearConnectionCache() {
        communicatorCache = null
    }

    /**
     * A matching cache hit returns at once. Otherwise the device is read from deviceDao, and an
     * unknown id returns null while leaving the cache as it is. A communicator already in the list
     * is reused; if none matches, a new one is built, started and appended. Example: with a
     * communicator for device 5 cached, asking for 5 returns it directly, while asking for 8 makes
     * or reuses one for 8, and that becomes the cache.
     */
    fun getCommunicatorForDevice(deviceId: Int): Communicator? {
        if (communicatorCache?.isFor(deviceId) == true) {
            return communicatorCache
        }

        Timber.d("CommunicatorService: getCommunicatorForDevice($deviceId)")
        val device = deviceDao.getById(deviceId) ?: return null

        communicatorCache = communicators.firstOrNull { it.isFor(device.id) }

        if (communicatorCache == null) {
            Timber.w("Creating a new communicator - device: %d", device.id)

            communicatorCache =
                    Communicator(
                            this,
                            sharedPref,
                            settingsDao,
                            deviceDao,
                            dFieldDao,
                            transactionDao,
                            notificationDao
                    )

            communicatorCache!!.start(device)
            communicators.add(communicatorCache!!)
        } else {
            Timber.w("using cached communicator - device: %d", device.id)
        }

        // The current USB connection is attached on every path except the early cache hit.
        if (usbConnection != null) {
            communicatorCache!!.setUsbConn(usbConnection!!)
        }

        return communicatorCache!!
    }

    /**
     * Gives the device id of the first communicator holding a USB connection, or -1 when none
     * does.
     */
    fun getUsbDeviceId(): Int {
        for (communicator in getAllComms()) {
            if (communicator.hasUsbConn()) {
                return communicator.device.id
            }
        }

        return -1
    }

    fun hasUsbConnection(): Boolean {
        return usbConnection != null
    }

    /**
     * Every listener callback resolves its communicator from sharedPref.lastSelectedDeviceId, so
     * USB events go to the last selected device. They can start a new communicator for it, and
     * they are dropped if that device no longer exists.
     */
    fun initializeUsbConnection() {
        val connectionListener =
                object : ConnectionListener {
                    override fun onConnectionStatusChanged(
                            connectionType: Int,
                            status: Int
                    ) {
                        val communicator = getCommunicatorForDevice(sharedPref.lastSelectedDeviceId)
                        communicator?.onConnectionStatusChanged(connectionType, status)
                    }

                    override fun onMessageReceived(
                            connectionType: Int,
                            payload: String
                    ) {
                        val communicator = getCommunicatorForDevice(sharedPref.lastSelectedDeviceId)
                        communicator?.onMessageReceived(connectionType, payload)
                    }

                    override fun onNotificationReceived(
                            connectionType: Int,
                            title: String,
                            text: String
                    ) {
                        val communicator = getCommunicatorForDevice(sharedPref.lastSelectedDeviceId)
                        communicator?.onNotificationReceived(connectionType, title, text)
                    }
                }

        usbConnection = UsbConnection(applicationContext, connectionListener)
        usbConnection!!.connect()

        // Communicators created later get the connection in getCommunicatorForDevice instead.
        for (communicator in getAllComms()) {
            communicator.setUsbConn(usbConnection!!)
        }
    }

    fun removeUsbConnection() {
        // disconnect is called only while the connection is still up.
        if (usbConnection != null && usbConnection!!.isConnected()) {
            usbConnection!!.disconnect()
        }

        usbConnection = null

        getAllComms().forEach {
            it.setUsbConn(null)
            // Each device's stored connection type is reset to 0 along with its USB link.
            sharedPref.setDeviceConnectionType(it.device.id, 0)
        }
    }

    inner class CommunicatorServiceBinder : Binder() {
        val service: CommunicatorService
            get() = this@CommunicatorService
    }
}
