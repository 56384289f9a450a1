/*
 * Models the stages of an automatic device-adding flow as a closed set of states, each with a
 * fixed step number and its own flag or data.
 */
package com.cybelia.hub.view_presenter.fragments.auto_add_device

sealed class StepState(val step: Int) {
    data class DetectDeviceModelState(val loading: Boolean) : StepState(1)
    data class DetectDeviceSerialState(val loading: Boolean) : StepState(2)
    data class DetectDeviceLanIpPortState(val loading: Boolean) : StepState(3)
    data class SetupDeviceWifiState(val awaitingToConnect: Boolean) : StepState(4)
    data class DetectDeviceSimCardState(val awaitingSms: Boolean) : StepState(5)
    object GetDeviceNameState : StepState(6)
    object SavingDeviceState : StepState(7)
    object SavedState : StepState(8)
    /**
     * Numbered 9, after SavedState, and the only state with two values: a progress Float and a
     * current String.
     */
    data class LoadingDeviceConfigurationState(val progress: Float, val current: String) : StepState(9)
}
