/*
 * Shows a device's relay outputs and sends on or off commands for them through a bound
 * communicator service. loadData subscribes to the device's outputs and passes each list to the
 * view. The list is trimmed to the device's output count when its type has extends, and stream
 * errors are only logged. On and off clicks are used only while commService is held. They post a
 * payload built by Parser, either at once or after a yes answer to a confirmation dialog,
 * depending on a preference. Delay and edit changes are only saved to the database. refresh drops
 * the current subscriptions and loads again.
 */
package com.cybelia.hub.view_presenter.fragments.home.control.relay

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

import com.cybelia.hub.R
import com.cybelia.hub.communicators.BuildPayload
import com.cybelia.hub.communicators.Parser
import com.cybelia.hub.database.DFieldDao
import com.cybelia.hub.database.DeviceDao
import com.cybelia.hub.database.SettingsDao
import com.cybelia.hub.models.DOutput
import com.cybelia.hub.scopes.ActivityContext
import com.cybelia.hub.shared_preferences.SharedPref
import com.cybelia.hub.view_presenter.adapteres.AdapterRelays
import com.cybelia.hub.view_presenter.dialog.DialogConfirmation
import com.cybelia.hub.view_presenter.mvp.BasePresenter
import com.cybelia.hub.view_presenter.services.CommunicatorService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class FragmentRelayPresenter @Inject constructor(
    @ActivityContext context: Context,
    val view: FragmentRelayInterface,
    val sharedPref: SharedPref,
    val fieldDao: DFieldDao,
    val settingsDao: SettingsDao,
    val deviceDao: DeviceDao
) : BasePresenter(context), AdapterRelays.OnClickListener {

    var serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            // The communicator returned for the device is not kept here; submitOutput asks for it
            // again when the post runs.
            commService = (binder as CommunicatorService.CommunicatorServiceBinder).service
            commService?.getCommunicatorForDevice(view.deviceId)
            Timber.d("Communicator service connected")
        }

        override fun onServiceDisconnected(name: ComponentName) {
            commService = null
            Timber.d("Communicator service disconnected")
        }
    }
    private var commService: CommunicatorService? = null
    private lateinit var serviceIntent: Intent

    /**
     * Unlike inputs, nothing is saved here. On a non-realtime device a click neither asks nor
     * posts.
     */
    private fun submitOutput(position: Int, dOutput: DOutput, isOn: Boolean) {
        if (!isRealtime()) return
        // The post is wrapped in a callback so the same code runs either from the dialog's yes
        // answer or directly below.
        val yesClick = DialogConfirmation.OnYesClick {
            commService?.getCommunicatorForDevice(view.deviceId)?.post(BuildPayload {
                // The adapter position is used as the relay index. "y?" is appended after the
                // string from Parser.
                Parser.outputToString(isOn, dOutput.delayType, dOutput.delay, position) + "y?"
            })
        }
        if (sharedPref.getConfirmAtRelaysSubmit() && isRealtime()) {
            view.askYesNoQuestion(context.getString(R.string.are_you_sure), yesClick)
        } else {
            // The callback is run directly with a null argument, so the command is posted at once
            // without asking.
            yesClick.onYesClick(null)
        }
    }

    // Changes are sent right away unless the device's POST_TRIGGER setting is other than "1"
    fun isRealtime() = settingsDao.getSetting(view.deviceId, "POST_TRIGGER").let { it == null || it.value == "1" }

    /**
     * Unlike inputs, there is no hidden filter here. Errors from the stream reach the second
     * lambda and are logged.
     */
    fun loadData() {
        addDisposable(
            fieldDao.getOutputsFlow(view.deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    it?.let {
                        val device = deviceDao.getById(view.deviceId)
                        if (deviceDao.getExtendCount(device.idDeviceType) == 0) {
                            view.setRelays(it as ArrayList<DOutput>)
                        } else {
                            // Null rows are dropped, then at most outputCount rows are kept. For
                            // example, 6 stored outputs with outputCount 4 show the first 4.
                            view.setRelays(ArrayList(it.filterNotNull().take(device.outputCount)))
                        }
                    }
                }, {
                    Timber.e(it)
                })
        )
    }

    override fun onCreate() {
        super.onCreate()
        loadData()
    }

    /**
     * Only the delay type and delay are written, matched by output id and device id. Nothing is
     * posted.
     */
    override fun onDelaySet(position: Int, dOutput: DOutput) {
        fieldDao.updateOutputDelay(
            dOutput.id,
            dOutput.deviceId,
            dOutput.delayType,
            dOutput.delay
        )
    }

    override fun onEditClick(position: Int, dOutput: DOutput) {
        fieldDao.updateOutput(dOutput)
    }

    override fun onOffClick(position: Int, dOutput: DOutput) {
        // While no service is bound the click is dropped, so no dialog is shown and nothing is
        // posted.
        commService?.let { submitOutput(position, dOutput, false) }
    }

    override fun onOnClick(position: Int, dOutput: DOutput) {
        commService?.let { submitOutput(position, dOutput, true) }
    }

    override fun onPause() {
        // The connection cache is cleared while commService is still held, before the binding is
        // released.
        commService?.clearConnectionCache()
        context.unbindService(serviceConnection)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        serviceIntent = Intent(context, CommunicatorService::class.java)
        // BIND_AUTO_CREATE starts the service if it is not running. Each bind here is paired with
        // the unbind in onPause.
        context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun onTimerClick(position: Int, dOutput: DOutput) {
    }

    fun refresh() {
        // clear() disposes every subscription in compositeDisposable before loadData subscribes
        // again.
        compositeDisposable.clear()
        loadData()
    }
}
