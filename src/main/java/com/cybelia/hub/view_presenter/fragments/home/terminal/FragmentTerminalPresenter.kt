/*
 * Drives a terminal screen for the last selected device. It loads that device and its transactions
 * from the database, binds to CommunicatorService while resumed, and sends typed messages through
 * the device's communicator. load reads lastSelectedDeviceId and acts only on positive ids: it
 * clears the cached device, resets the disposables, then starts two subscriptions that deliver on
 * the main thread. onResume binds and serviceConnection stores the service, while onPause clears
 * the service's connection cache and unbinds. publishMessage sends nothing until both the device
 * and the service are set.
 */
package com.cybelia.hub.view_presenter.fragments.home.terminal

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

import com.cybelia.hub.communicators.BuildPayload
import com.cybelia.hub.database.DFieldDao
import com.cybelia.hub.database.DeviceDao
import com.cybelia.hub.database.SettingsDao
import com.cybelia.hub.database.TabDao
import com.cybelia.hub.database.TransactionDao
import com.cybelia.hub.models.Device
import com.cybelia.hub.models.Transaction
import com.cybelia.hub.scopes.ActivityContext
import com.cybelia.hub.scopes.FragmentScope
import com.cybelia.hub.shared_preferences.SharedPref
import com.cybelia.hub.view_presenter.mvp.BasePresenter
import com.cybelia.hub.view_presenter.services.CommunicatorService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@FragmentScope
class FragmentTerminalPresenter @Inject constructor(@ActivityContext context: Context?,
                                                    disposable: CompositeDisposable?,
                                                    private val view: FragmentTerminalInterface,
                                                    private val sharedPref: SharedPref,
                                                    private val fieldDao: DFieldDao,
                                                    private val deviceDao: DeviceDao,
                                                    private val tabDao: TabDao,
                                                    private val settingsDao: SettingsDao,
                                                    private val transactionDao: TransactionDao):
        BasePresenter(context, disposable) {

    /**
     * Assigned anew on every onResume before binding.
     */
    private lateinit var serviceIntent: Intent
    /**
     * Null until the binding connects and again after a disconnect; publishMessage checks it
     * before use.
     */
    private var commService: CommunicatorService? = null
    /**
     * Null from each load until loadDevice emits a non-null device.
     */
    var device: Device? = null

    private var serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            commService = (binder as CommunicatorService.CommunicatorServiceBinder).service
            // The returned communicator is not kept; publishMessage asks the service again, using
            // device.id.
            commService?.getCommunicatorForDevice(sharedPref.lastSelectedDeviceId)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            commService = null
        }
    }

    private fun loadDevice(deviceId: Int) {
        addDisposable(deviceDao.get(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { device ->
                    device?.let {
                        // Null emissions are skipped, so device stays as it was.
                        this.device = device
                    }
                })
    }

    private fun loadTransactions(deviceId: Int) {
        addDisposable(transactionDao.getTransactions(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { transactions ->
                    view.setTransactions(transactions)
                })
    }

    /**
     * The DAO delete runs on the calling thread before the view drops the items; if it throws, the
     * view is left unchanged.
     */
    fun deleteTransactions(transactions: List<Transaction>) {
        transactionDao.deleteTransactions(transactions)
        view.removeSelectedItems()
        view.closeSelectionMode()
    }

    fun load() {
        val deviceId = sharedPref.lastSelectedDeviceId
        // For zero or negative ids nothing is reset, so the previous device and subscriptions
        // remain.
        if (deviceId > 0) {
            device = null
            // The reset comes before the new subscriptions are added, so it cannot dispose of
            // them.
            resetCompositeDisposable()
            loadDevice(deviceId)
            loadTransactions(deviceId)
        }
    }

    override fun onCreate() {
        super.onCreate()
        load()
    }

    override fun onPause() {
        commService?.clearConnectionCache()
        // Matches the bindService in onResume; the cache is cleared first, while the service
        // reference is still usable.
        context.unbindService(serviceConnection)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        serviceIntent = Intent(context, CommunicatorService::class.java)
        context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    fun publishMessage(message: String) {
        // Empty messages are dropped before any lookup.
        if (message.isEmpty()) return
        device?.let { device ->
            commService?.let {
                val communicator = it.getCommunicatorForDevice(device.id)
                // The payload ignores connectionType and returns the message unchanged for every
                // connection type.
                communicator?.post(object : BuildPayload{
                    override fun getPayload(connectionType: Int): String {
                        return message
                    }
                })
            }
        }
    }
}
