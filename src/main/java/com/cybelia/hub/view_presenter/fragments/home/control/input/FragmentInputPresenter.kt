/*
 * Shows a device's inputs and sends enable or disable changes for them through a bound
 * communicator service. loadData subscribes to the device's inputs in the database and passes each
 * emitted list to the view. The list is trimmed to the device's input count when its type has
 * extends. onResume binds the service and onPause unbinds it, and the connection callbacks set or
 * clear commService. A toggle first saves the input, then posts it only when the device is
 * realtime and a service is held.
 */
package com.cybelia.hub.view_presenter.fragments.home.control.input

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

import com.cybelia.hub.communicators.BuildPayload
import com.cybelia.hub.communicators.Parser
import com.cybelia.hub.database.DFieldDao
import com.cybelia.hub.database.DeviceDao
import com.cybelia.hub.database.SettingsDao
import com.cybelia.hub.models.DInput
import com.cybelia.hub.scopes.ActivityContext
import com.cybelia.hub.shared_preferences.SharedPref
import com.cybelia.hub.view_presenter.adapteres.AdapterInputs
import com.cybelia.hub.view_presenter.mvp.BasePresenter
import com.cybelia.hub.view_presenter.services.CommunicatorService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class FragmentInputPresenter @Inject constructor(
    @ActivityContext context: Context,
    val view: FragmentInputInterface,
    val sharedPref: SharedPref,
    val fieldDao: DFieldDao,
    val settingsDao: SettingsDao,
    val deviceDao: DeviceDao
) : BasePresenter(context), AdapterInputs.OnClickListener {

    var serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            // Throws if the binder is not a CommunicatorServiceBinder. The communicator returned
            // for the device is not kept here; submitInput asks for it again on each post.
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
     * The input is always saved first, so a non-realtime device still keeps the new state locally.
     * If the id is not found among the device's inputs, indexOfFirst gives -1 and that value goes
     * into the payload.
     */
    private fun submitInput(position: Int, input: DInput) {
        fieldDao.updateInput(input)
        if (!isRealtime()) return
        // the bit is the input's index among all inputs of the device (the shown list may skip hidden ones)
        val index = fieldDao.getInputs(view.deviceId).indexOfFirst { it.id == input.id }
        // While no service is bound, commService is null and nothing is posted, although the
        // database was already updated.
        commService?.getCommunicatorForDevice(view.deviceId)?.post(BuildPayload {
            Parser.inputEnableToString(input, index)
        })
    }

    // Changes are sent right away unless the device's POST_TRIGGER setting is other than "1"
    fun isRealtime() = settingsDao.getSetting(view.deviceId, "POST_TRIGGER").let { it == null || it.value == "1" }

    /**
     * The hidden filter argument is 1 when hidden inputs should be left out and 0 otherwise. It is
     * read once, when the subscription starts.
     */
    fun loadData() {
        addDisposable(
            fieldDao.getInputsFlow(view.deviceId, if (!sharedPref.getShowHidden(view.deviceId)) 1 else 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                it?.let {
                    // Returning from let skips the view update for this emission only. The
                    // subscription stays active.
                    val device = deviceDao.getById(view.deviceId) ?: return@let // the device was deleted
                    if (deviceDao.getExtendCount(device.idDeviceType) == 0) {
                        view.setInputs(it as ArrayList<DInput>)
                    } else {
                        // Null rows are dropped, then at most inputCount rows are kept. For
                        // example, 12 stored inputs with inputCount 8 show only the first 8.
                        view.setInputs(ArrayList(it.filterNotNull().take(device.inputCount)))
                    }
                }
            }
        )
    }

    override fun onCreate() {
        super.onCreate()
        loadData()
    }

    /**
     * Only an input whose enabled is 0 is submitted. Any other call is ignored.
     */
    override fun onDisabled(position: Int, dInput: DInput) {
        if (dInput.enabled == 0) {
            submitInput(position, dInput)
        }
    }

    /**
     * An edit is only stored and is never posted to the device.
     */
    override fun onEditClick(position: Int, dInput: DInput) {
        fieldDao.updateInput(dInput)
    }

    override fun onEnabled(position: Int, dInput: DInput) {
        if (dInput.enabled == 1) {
            submitInput(position, dInput)
        }
    }

    /**
     * The connection cache is cleared while commService is still held, before the binding is
     * released.
     */
    override fun onPause() {
        commService?.clearConnectionCache()
        context.unbindService(serviceConnection)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // BIND_AUTO_CREATE starts the service if it is not running. Each bind here is paired with
        // the unbind in onPause.
        serviceIntent = Intent(context, CommunicatorService::class.java)
        context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
    }
}
