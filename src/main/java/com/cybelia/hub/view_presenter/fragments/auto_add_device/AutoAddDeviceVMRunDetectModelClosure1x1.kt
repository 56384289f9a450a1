/*
 * A suspending step that asks the device over USB for its type and stores the raw reply value in
 * device info. It then selects matching entries from deviceTypes and publishes the model step
 * state with false.
 */
package com.cybelia.hub.view_presenter.fragments.auto_add_device

import com.cybelia.hub.communicators.Parser

import kotlinx.coroutines.CoroutineScope

internal class AutoAddDeviceVMRunDetectModelClosure1x1(
    private val vm: AutoAddDeviceVM,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(vm) {
            val resp = Parser.Tools.split(usbClient.request("9900?"))
            // If the key is missing, null is stored as the type and the matching below is skipped.
            _deviceInfo.value = _deviceInfo.value.copy(type = resp["9900"])

            resp["9900"]?.let { stringType ->
                for (i in deviceTypes.indices) {
                    // This is a case-insensitive substring test. chooseDeviceType runs for every
                    // matching entry in index order, not just the first.
                    if (stringType.lowercase().contains(deviceTypes[i].name.lowercase())) {
                        chooseDeviceType(i, deviceTypes[i])
                    }
                }
            }
            _stepState.value = StepState.DetectDeviceModelState(false)
        }
    }
}
