/*
 * A suspending step that sends two USB queries in turn and stores the serial number and cloud
 * password values from the replies in device info. It then publishes the serial step state with
 * false.
 */
package com.cybelia.hub.view_presenter.fragments.auto_add_device

import com.cybelia.hub.communicators.Parser

import kotlinx.coroutines.CoroutineScope

internal class AutoAddDeviceVMRunDetectSerialAndCloudPasswordClosure1x1(
    private val vm: AutoAddDeviceVM,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(vm) {
            val hubSerialNumberResponse = Parser.Tools.split(usbClient.request("9938?"))
            val remotePasswordResponse = Parser.Tools.split(usbClient.request("9401?"))

            // A key absent from its reply leaves that field null. Both fields are written in a
            // single assignment.
            _deviceInfo.value = _deviceInfo.value.copy(
                serialNumber = hubSerialNumberResponse["9938"],
                cloudPassword = remotePasswordResponse["9401"],
            )
            _stepState.value = StepState.DetectDeviceSerialState(false)
        }
    }
}
