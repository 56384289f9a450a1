package com.cybelia.hub.view_presenter.fragments.auto_add_device

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.cybelia.hub.R
import com.cybelia.hub.communicators.Parser
import com.cybelia.hub.config.ConfigurationManager
import com.cybelia.hub.database.DFieldDao
import com.cybelia.hub.database.DeviceDao
import com.cybelia.hub.database.TabDao
import com.cybelia.hub.models.Device
import com.cybelia.hub.models.DeviceType
import com.cybelia.hub.models.Field
import com.cybelia.hub.usb.UsbClient
import com.cybelia.hub.view_presenter.fragments.add_device.view_holder.DeviceInitializer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/*
 * Drives the USB auto-add wizard: model, serial and cloud password, LAN ip and port, Wi-Fi, SIM card, name, save
 */
class AutoAddDeviceVM(
    application: Application,
    val usbClient: UsbClient,
    private val configurationManager: ConfigurationManager,
    private val deviceDao: DeviceDao,
    private val dFieldDao: DFieldDao,
    private val tabDao: TabDao,
) : AndroidViewModel(application) {

    val _stepState = MutableStateFlow<StepState>(StepState.DetectDeviceModelState(true))
    val stepState: StateFlow<StepState> = _stepState

    val _deviceInfo = MutableStateFlow(DeviceInfo())
    val deviceInfo: StateFlow<DeviceInfo> = _deviceInfo

    private val _deviceNameError = MutableStateFlow<String?>(null)
    val deviceNameError: StateFlow<String?> = _deviceNameError

    val deviceTypes: List<DeviceType> = configurationManager.deviceTypes.filter { it.type != DeviceType.Type.IMPORT }

    // The phone's own number: nothing in the program knows it, so the SIM auto-detect button stays hidden
    val phoneNumber: String? = null

    var simNumber: String
        get() = _deviceInfo.value.simNumber ?: ""
        set(value) {
            _deviceInfo.value = _deviceInfo.value.copy(simNumber = value)
        }

    var deviceName: String
        get() = _deviceInfo.value.deviceName ?: ""
        set(value) {
            _deviceNameError.value = null
            _deviceInfo.value = _deviceInfo.value.copy(deviceName = value)
        }

    // The steps left behind, to go back to
    private val history = ArrayList<() -> StepCaller>()
    private var current: StepCaller? = null
    private var savedDeviceId = 0

    init {
        usbClient.callback = object : UsbClient.Callback {
            override fun onMessageReceived(message: String) {}

            override fun onConnect() {
                AutoAddDeviceVMOnConnectClosure(this@AutoAddDeviceVM).invoke()
            }

            override fun onDisconnected() {}
        }
        usbClient.registerBroadcasts(application)
        usbClient.connect()
    }

    override fun onCleared() {
        usbClient.unregisterBroadcasts(getApplication())
        usbClient.disconnect()
    }

    fun setWifiSsid(ssid: String) {
        _deviceInfo.value = _deviceInfo.value.copy(wifiSsid = ssid)
    }

    fun setWifiPassword(password: String) {
        _deviceInfo.value = _deviceInfo.value.copy(wifiPassword = password)
    }

    fun chooseDeviceType(index: Int, type: DeviceType) {
        _deviceInfo.value = _deviceInfo.value.copy(deviceType = index to type)
    }

    // Shows the step and runs its USB work, leaving the previous step's work behind
    private fun start(state: StepState, work: (suspend (CoroutineScope) -> Unit)?): StepCaller {
        current?.job?.cancel()
        _stepState.value = state
        current = StepCaller(work?.let { viewModelScope.launch(Dispatchers.IO, block = it) })
        return current!!
    }

    fun runDetectModel() = start(StepState.DetectDeviceModelState(true), AutoAddDeviceVMRunDetectModelClosure1x1(this))

    fun runDetectSerialAndCloudPassword() =
        start(StepState.DetectDeviceSerialState(true), AutoAddDeviceVMRunDetectSerialAndCloudPasswordClosure1x1(this))

    fun runDetectLanIpAndPort() =
        start(StepState.DetectDeviceLanIpPortState(true), AutoAddDeviceVMRunDetectLanIpAndPortClosure1x1(this))

    fun runSetupAndDetectWifi() = start(StepState.SetupDeviceWifiState(false), null)

    fun runSetupSimCard() = start(StepState.DetectDeviceSimCardState(false), null)

    fun runSetupDeviceName() = start(StepState.GetDeviceNameState, null)

    fun runSaveDevice(): StepCaller {
        val info = _deviceInfo.value
        val type = info.deviceType?.second
        val deviceType = type?.let { configurationManager.getDeviceTypeByName("${it.type}_${it.name}") }
        if (deviceType == null || info.deviceName.isNullOrBlank()) {
            _deviceNameError.value = getApplication<Application>().getString(
                if (deviceType == null) R.string.unknown_device else R.string.enter_device_name
            )
            return current!!
        }
        return start(StepState.SavingDeviceState) {
            val device = Device()
            device.name = info.deviceName
            device.deviceType = deviceType.type
            device.serialNumber = info.serialNumber
            device.cloudPassword = info.cloudPassword
            if (info.hasLan) {
                device.ip = info.localDeviceIp
                device.port = info.localDeviceHostPort ?: 0
            }
            device.simNumber = info.simNumber
            device.idDeviceType = DeviceInitializer.saveDeviceType(deviceDao, deviceType).toInt()
            savedDeviceId = deviceDao.insert(device).toInt()
            DeviceInitializer.init(getApplication(), deviceType, dFieldDao, tabDao, savedDeviceId, deviceDao)
            _stepState.value = StepState.SavedState
        }
    }

    // Each link: the step being left (to come back to) and the step that follows it
    fun gotoNext() {
        when (_stepState.value) {
            is StepState.DetectDeviceModelState -> next(AutoAddDeviceVMGotoNextClosure(this), AutoAddDeviceVMGotoNextClosure2(this))
            is StepState.DetectDeviceSerialState -> next(AutoAddDeviceVMGotoNextClosure3(this), AutoAddDeviceVMGotoNextClosure4(this))
            is StepState.DetectDeviceLanIpPortState -> next(AutoAddDeviceVMGotoNextClosure5(this), AutoAddDeviceVMGotoNextClosure6(this))
            is StepState.SetupDeviceWifiState -> next(AutoAddDeviceVMGotoNextClosure7(this), AutoAddDeviceVMGotoNextClosure8(this))
            is StepState.DetectDeviceSimCardState -> next(AutoAddDeviceVMGotoNextClosure9(this), AutoAddDeviceVMGotoNextClosure10(this))
            is StepState.GetDeviceNameState -> next(AutoAddDeviceVMGotoNextClosure11(this), AutoAddDeviceVMGotoNextClosure12(this))
            else -> Unit
        }
    }

    private fun next(back: () -> StepCaller, next: () -> StepCaller) {
        val from = _stepState.value
        next()
        if (_stepState.value != from) history.add(back)
    }

    fun gotoPrev() {
        if (history.isNotEmpty()) history.removeAt(history.size - 1).invoke()
    }

    // Goes on without what this step found
    fun skip() {
        val info = _deviceInfo.value
        _deviceInfo.value = when (_stepState.value) {
            is StepState.DetectDeviceSerialState -> info.copy(serialNumber = null, cloudPassword = null)
            is StepState.DetectDeviceLanIpPortState -> info.copy(hasLan = false)
            is StepState.SetupDeviceWifiState -> info.copy(wifiSsid = null, wifiPassword = null)
            is StepState.DetectDeviceSimCardState -> info.copy(simNumber = null)
            else -> info
        }
        gotoNext()
    }

    // SIM auto-detect; only offered when phoneNumber is known
    fun requestConfirmationCode() {
        _stepState.value = StepState.DetectDeviceSimCardState(true)
    }

    // Reads every configuration field of the saved device from the device into the database
    fun loadDeviceConfiguration() {
        start(StepState.LoadingDeviceConfigurationState(0f, "")) {
            val fields = fieldsOf(0)
            fields.forEachIndexed { i, field ->
                _stepState.value = StepState.LoadingDeviceConfigurationState(i.toFloat() / fields.size, field.name.get())
                val key = field.refreshKeys[0] // a template key is asked by its name, as the page's USB download asks
                Parser.Tools.split(usbClient.request(key + "?"))[key]?.let {
                    field.value = if (key == field.key) it else "$key=$it"
                    dFieldDao.updateConfigurationField(field)
                }
            }
            _stepState.value = StepState.LoadingDeviceConfigurationState(1f, "")
        }
    }

    private fun fieldsOf(parentId: Int): List<Field> =
        dFieldDao.getConfigurationsFields(parentId).filter { it.type != 8 && it.type != 81 } +
            dFieldDao.getAllConfiguration(savedDeviceId, parentId).flatMap { fieldsOf(it.id) }

    class AutoAddDeviceVmFactory(
        private val application: Application,
        private val usbClient: UsbClient,
        private val configurationManager: ConfigurationManager,
        private val deviceDao: DeviceDao,
        private val dFieldDao: DFieldDao,
        private val tabDao: TabDao,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            AutoAddDeviceVM(application, usbClient, configurationManager, deviceDao, dFieldDao, tabDao) as T
    }
}
