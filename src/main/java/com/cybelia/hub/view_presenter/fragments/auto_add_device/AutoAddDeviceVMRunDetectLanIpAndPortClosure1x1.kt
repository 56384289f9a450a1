/*
 * A suspending step that queries the device over USB for a LAN address and host port and records
 * them in the view model's device info. If the first reply parses to an empty result, it marks the
 * device as having no LAN and advances the flow at once. Otherwise it publishes the LAN step state
 * with false.
 */
package com.cybelia.hub.view_presenter.fragments.auto_add_device

import com.cybelia.hub.communicators.Parser

import kotlinx.coroutines.CoroutineScope

internal class AutoAddDeviceVMRunDetectLanIpAndPortClosure1x1(
    private val vm: AutoAddDeviceVM,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(vm) {
            val localDeviceResponse = Parser.Tools.split(usbClient.request("9971?"))

            if (localDeviceResponse.isEmpty()) {
                // no LAN on device
                _deviceInfo.value = _deviceInfo.value.copy(
                    hasLan = false,
                )
                // The return stops the LAN step state from being set after the flow has already
                // moved on.
                gotoNext()
                return
            }

            // The port is only requested once an address reply exists. A missing or non-numeric
            // port value becomes null.
            val localHostPortResponse = Parser.Tools.split(usbClient.request("9982?"))
            _deviceInfo.value = _deviceInfo.value.copy(
                localDeviceIp = localDeviceResponse["9971"],
                localDeviceHostPort = localHostPortResponse["9982"]?.toIntOrNull(),
            )
            _stepState.value = StepState.DetectDeviceLanIpPortState(false)
        }
    }
}
