/*
 * Presents one device's control screen. prepare takes the id from the view, and loadDevice fetches
 * the Device and has the view register its receivers. Later calls read that device through
 * device!!. generateReportCommand builds the newline-separated query text for a tab from its
 * commands, the device's sensors and the tab type, while the is*Device flags look up the device
 * type on every read. smsReceived fires a UI update broadcast when an SMS arrives from the loaded
 * device's SIM number. Every member that dereferences device needs loadDevice to have run first.
 */
package com.cybelia.hub.view_presenter.fragments.control

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.cybelia.hub.app.Broadcaster
import com.cybelia.hub.database.DFieldDao
import com.cybelia.hub.database.DeviceDao
import com.cybelia.hub.database.SettingsDao
import com.cybelia.hub.database.TabDao
import com.cybelia.hub.models.CustomCommand
import com.cybelia.hub.models.DSensor
import com.cybelia.hub.models.Device
import com.cybelia.hub.models.DeviceTypeWithSpecification
import com.cybelia.hub.scopes.ActivityContext
import com.cybelia.hub.scopes.ActivityScope
import com.cybelia.hub.sms.SmsTools
import com.cybelia.hub.utils.Utils
import com.cybelia.hub.view_presenter.activities.device_control.ActivityControlInterface
import com.cybelia.hub.view_presenter.mvp.BasePresenter

import io.reactivex.disposables.CompositeDisposable

import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

@StabilityInferred(parameters = 0)
@ActivityScope
class ActivityControlPresenter
@Inject
constructor(@ActivityContext context: Context?,
    disposable: CompositeDisposable?,
    private val view: ActivityControlInterface, private val settingsDao: SettingsDao,
    private val deviceDao: DeviceDao, private val dFieldDao: DFieldDao,
    private val tabDao: TabDao) : BasePresenter(context, disposable) {
    // Set only by loadDevice and null until then, so any device!! read earlier throws.
    var device: Device? = null
        private set
    private var isTabsUpdated = true

    private fun loadTabs() {
    }

    override fun onCreate() {
        super.onCreate()
        // Needs the device already loaded through prepare, otherwise the !! throws.
        view.setDeviceName(device!!.name)
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume presenter")
        Timber.d("CommunicatorService: launching from activity")
        loadTabs()
    }

    // Adds one "name?" line for each plain command of the tab. It skips empty commands, types 5
    // and 6, numbered y, m, adc and in commands, commands starting with 23, sensor-prefixed
    // commands and duplicates. Example: tab type 3, commands Out1, y2 and Temp1, and a sensor
    // named temp give "2300?\nout1?\nreport\n", because only out1 counts and 1 is under 5. A
    // "9901?\n" line follows when the stored 9901 value converts to -1.
    fun generateReportCommand(idDevice: Int, idTab: Int): String {
        val deviceSensors: MutableList<DSensor> = dFieldDao.getDeviceSensors(idDevice)
        val commandsSet: MutableList<CustomCommand> = dFieldDao.getTabCommands(idDevice, idTab)
        val checkText = StringBuilder()

        //adding 2300?
        if (tabDao.getTab(idTab).tabType == 3) {
            checkText.append("2300?\n")
        }

        //adding commands to the check string
        var commandsCount = 0
        var i = 0
        val n: Int = commandsSet.size
        while (i < n) {
            var command: String = commandsSet[i].command
            // Lowercasing with the default locale makes the prefix, sensor and duplicate checks
            // case-insensitive, since sensor names are lowercased the same way.
            command = command.lowercase(Locale.getDefault())
            if (command.length == 0) {
                i++
                continue
            }
            if (commandsSet[i].type == 5 || commandsSet[i].type == 6) {
                i++
                continue
            }
            //numbered y, m, adc and in fields and 23 commands are not requested
            if (command.startsWith("y") && command.length > 1 && command.substring(1, 2)
                    .matches("[0-9]".toRegex())
            ) {
            } else if (command.startsWith("m") && command.length > 1 && command.substring(1, 2)
                    .matches("[0-9]".toRegex())
            ) {
            } else if (command.startsWith("adc") && command.length > 3 && command.substring(3, 4)
                    .matches("[0-9]".toRegex())
            ) {
            } else if (command.startsWith("in") && command.length > 2 && command.substring(2, 3)
                    .matches("[0-9]".toRegex())
            ) {
            } else if (command.startsWith("23")) {
            } else {
                //if not virtual sensors
                var isSensor = false
                // This is a prefix match, so a command such as temp2 is treated as a sensor when
                // any sensor idName is temp, and it is not queried.
                for (sensor in deviceSensors) {
                    if (command.startsWith(sensor.idName.lowercase(Locale.getDefault()))) {
                        isSensor = true
                    }
                }
                if (!isSensor) { //adding simple commands
                    // Splitting the text built so far on newlines compares whole lines, so each
                    // command is queried at most once.
                    if (!checkText.split('\n').contains("$command?")) { //no dublicates
                        checkText.append(command).append("?\n")
                        commandsCount++
                    }
                }
            }
            i++
        }
        // commandsCount counts only the commands added in the loop, not 2300?. With fewer than
        // five, a full report line is requested as well.
        if (commandsCount < 5) { //if there are fewer than five, request report
            checkText.append("report" + '\n')
        }
        //adding UI doesn't supported
        val uiNotSupportedKey = "9901"
        // Reads the value through the loaded device's id, so loadDevice must have run before this
        // call.
        val uiValue = dFieldDao.getFieldValueByKey(device!!.id, uiNotSupportedKey)
        return if (Utils.verToInt(uiValue) == -1) {
            checkText.append(uiNotSupportedKey + '?' + '\n')
            checkText.toString()
        } else {
            checkText.toString()
        }
    }

    val deviceTypeWithSpecification: DeviceTypeWithSpecification
        get() = deviceDao.getDeviceType(device!!.idDeviceType)

    val isBluetoothDevice: Boolean
        get() = device != null && deviceTypeWithSpecification.deviceType.hasBluetoothProtocol()

    val isCloudDevice: Boolean
        get() = device != null && deviceTypeWithSpecification.deviceType.hasCloudProtocol()

    val isEthernetDevice: Boolean
        get() = device != null && deviceTypeWithSpecification.deviceType.hasEthernetProtocol()

    val isSmsDevice: Boolean
        get() = device != null && deviceTypeWithSpecification.deviceType.hasSmsProtocol()

    /*
     * Loads the device and registers the view's receivers
     * */
    fun loadDevice(idDevice: Int) {
        device = deviceDao.getById(idDevice)
        view.registerReceivers()
    }

    fun onRefreshClick(id: Int) {}

    /*
     * Reads the post trigger setting when there are output switches
     * */
    fun onSubmitClick() {
        val fields = view.outputSwitches
        if (fields != null && !fields.isEmpty()) {
            // The setting is stored per device under POST_TRIGGER, and only the value "2" is
            // tested here.
            val postTrigger = settingsDao.getSetting(device!!.id, "POST_TRIGGER")
            if (postTrigger != null && "2" == postTrigger.value) {
            }
        }
    }

    /*
    * Calls loadDevice with the view's id
    * */
    override fun prepare() {
        super.prepare()
        loadDevice(view.id)
    }

    fun smsReceived(address: String) {
        if (isSmsDevice) {
            // SmsTools compares the sender with the SIM number, so only messages from this device
            // cause the ui_update_is_required broadcast.
            if (SmsTools.sameNumber(device!!.getSimNumber(), address)) {
                Broadcaster.fire("ui_update_is_required")
            }
        }
    }
}
