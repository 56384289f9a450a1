/*
 * Presenter for the control screen. On create it loads the last selected device and then that
 * device's visible tabs into the view. It binds CommunicatorService while resumed and unbinds it
 * on pause. refresh() may first ask for confirmation, then posts a payload that is built only when
 * the communicator asks for it, once per connection index. That payload is the report query list
 * for the current tab, plus a version query sent at most once per load. device, isVersionAsked and
 * commService are shared between the async callbacks and refresh.
 */
package com.cybelia.hub.view_presenter.fragments.home.control

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.cybelia.hub.R
import com.cybelia.hub.communicators.BuildPayload
import com.cybelia.hub.database.DFieldDao
import com.cybelia.hub.database.DeviceDao
import com.cybelia.hub.database.SettingsDao
import com.cybelia.hub.database.TabDao
import com.cybelia.hub.models.Device
import com.cybelia.hub.scopes.ActivityContext
import com.cybelia.hub.scopes.FragmentScope
import com.cybelia.hub.shared_preferences.SharedPref
import com.cybelia.hub.view_presenter.dialog.DialogConfirmation
import com.cybelia.hub.view_presenter.mvp.BasePresenter
import com.cybelia.hub.view_presenter.services.CommunicatorService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

@FragmentScope
class FragmentControlPresenter @Inject constructor(@ActivityContext context: Context?,
                                                   disposable: CompositeDisposable?,
                                                   private val view: FragmentControlInterface,
                                                   private val sharedPref: SharedPref, private val fieldDao: DFieldDao,
                                                   private val deviceDao: DeviceDao, private val tabDao: TabDao,
                                                   private val settingsDao: SettingsDao
)
    : BasePresenter(context, disposable) {


    /**
     * Null until loadDevice delivers a device; while it is null, refresh posts nothing and
     * isRefreshOff treats refresh as off.
     */
    var device: Device? = null
    /**
     * Set inside the payload builder once "9901?" has been added, and cleared again by load().
     */
    var isVersionAsked = false

    private lateinit var serviceIntent: Intent
    /**
     * Only non-null between onServiceConnected and onServiceDisconnected, so every use goes
     * through ?.
     */
    private var commService: CommunicatorService? = null

    private var serviceConnection: ServiceConnection = object: ServiceConnection {
        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            commService = (binder as CommunicatorService.CommunicatorServiceBinder).service
            // Asks for the last selected device's communicator as soon as the service connects;
            // the returned value is not kept here.
            commService?.getCommunicatorForDevice(sharedPref.lastSelectedDeviceId)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            commService = null
        }
    }

    /**
     * Builds one "cmd?" line per distinct tab command, leaving out excluded prefixes and sensor
     * commands, and adds "report" when fewer than five were added. With commands "Temp", "y1" and
     * "temp" and no sensors, the result is "temp?\nreport\n". The DAO calls run on the calling
     * thread.
     */
    fun generateReportCommand(deviceId: Int, tabId: Int): String {
        val sensors = fieldDao.getDeviceSensors(deviceId)

        var reportCommand = ""
        val tab = tabDao.getTab(tabId)
        // Tab type 3 starts the list with "2300?"; this line does not count toward the five.
        if (tab.tabType == 3)
            reportCommand = "2300?\n"

        val commands = fieldDao.getTabCommands(deviceId, tabId)
        var commandsCount = 0

        for (field in commands) {
            val command = field.command.lowercase(Locale.getDefault())
            if (command.isEmpty())
                continue

            // These prefixes are skipped only when a digit follows: "y3", "m0", "adc1" and "in2"
            // are dropped, but "yes" and "info" are kept.
            if (command.lowercase(Locale.ROOT).startsWith("y") && command.length > 1 && command[1] >= '0' && command[1] <= '9')
                continue

            if (command.lowercase(Locale.ROOT).startsWith("m") && command.length > 1 && command[1] >= '0' && command[1] <= '9')
                continue

            if (command.lowercase(Locale.ROOT).startsWith("adc") && command.length > 3 && command[3] >= '0' && command[3] <= '9')
                continue

            if (command.lowercase(Locale.ROOT).startsWith("in") && command.length > 2 && command[2] >= '0' && command[2] <= '9')
                continue

            if (command.lowercase(Locale.ROOT).startsWith("rf_"))
                continue

            if (command.lowercase(Locale.ROOT).startsWith("ir_"))
                continue

            // Any command starting with "23" is dropped, so "2300?" can only come from the
            // tab-type check above.
            if (command.startsWith("23"))
                continue

            // Commands belonging to a sensor are left out of the report
            var skip = false

            // This is a prefix match, so a sensor named "t" drops every command that starts with
            // "t".
            for (sensor in sensors) {
                if (command.startsWith(sensor.idName.lowercase(Locale.getDefault())))
                    skip = true
            }

            if (skip)
                continue

            // Commands are lowercased before this check, so "Temp" and "temp" are added only once.
            if (!reportCommand.contains("$command?\n")) {
                reportCommand += "$command?\n"
                commandsCount++
            }
        }

        // A "report" line is added when fewer than five queries were collected, including when
        // there were none.
        if (commandsCount < 5) {
            reportCommand += "report\n"
        }


        return reportCommand
    }

    /**
     * Reads on the io scheduler and delivers on the main thread; a null device leaves the current
     * device and tabs unchanged.
     */
    private fun loadDevice(deviceId: Int) {
        addDisposable(deviceDao.get(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { device ->
                    if (device != null) {
                        this.device = device
                        loadTabs(device)
                    }
                })
    }

    /**
     * Ids of zero or below load nothing. Clearing the disposables drops subscriptions from an
     * earlier load, and resetting the flag lets the version query go out again.
     */
    fun load() {
        val lastDeviceId = sharedPref.lastSelectedDeviceId
        if (lastDeviceId > 0) {
            isVersionAsked = false
            resetCompositeDisposable()
            loadDevice(lastDeviceId)
        }
    }

    /**
     * An empty or null tab list does not call setTabs, so the view keeps its earlier tabs.
     */
    fun loadTabs(device: Device) {
        addDisposable(tabDao.getDeviceVisibleTabs(device.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { tabs ->
                    if (tabs != null && tabs.isNotEmpty()) {
                        view.setTabs(tabs)
                    }
                })
    }

    override fun onCreate() {
        super.onCreate()
        load()
    }

    override fun onPause() {
        // The cache is cleared while commService is still set; it is nulled only through
        // onServiceDisconnected.
        commService?.clearConnectionCache()
        context.unbindService(serviceConnection)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        serviceIntent = Intent(context, CommunicatorService::class.java)
        // Binding here pairs with the unbind in onPause.
        context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    fun refresh() {
        // Falls back to tab id 0 when the view has no current tab.
        val tabId = view.getCurrentTab()?.id ?: 0

        val yesFunction =
                DialogConfirmation.OnYesClick { _ ->
                    val device = device
                    if (device != null) {
                        commService?.let { service ->
                            val communicator = service.getCommunicatorForDevice(device.id)
                            communicator?.post(object : BuildPayload {
                                // Runs for each connection index the communicator asks for. Index
                                // 2 never carries the version query, and the flag is set by the
                                // first other index that adds it.
                                override fun getPayload(index: Int): String {
                                    var getVersionCommand = ""
                                    if (fieldDao.hasField(device.id, "9901") && !isVersionAsked && index != 2) {
                                        getVersionCommand = "9901?\n"
                                        isVersionAsked = true
                                    }

                                    return generateReportCommand(device.id, tabId) + getVersionCommand
                                }
                            })
                        }
                    }
                }

        // Asks first only when the preference is on and refresh is off; otherwise the post goes
        // out at once.
        if (sharedPref.confirmAtRelaysSubmit && isRefreshOff()) {
            view.askYesNoQuestion(context.getString(R.string.are_you_sure), yesFunction)
            return
        }

        yesFunction.onYesClick(null)
    }

    private fun isRefreshOff(): Boolean {
        // Runs the settings lookup on the calling thread; a missing device or setting, or the
        // value "0", counts as refresh off.
        val refreshSetting = device?.let { settingsDao.getSetting(it.id, "REFRESH_DELAY") }
        return refreshSetting == null || "0" == refreshSetting.value
    }

}
