package com.cybelia.hub.view_presenter.fragments.auto_add_device

/**
 * Wraps the view model's runDetectSerialAndCloudPassword as a no-argument function that returns
 * its StepCaller.
 */
internal class AutoAddDeviceVMGotoNextClosure2(private val vm: AutoAddDeviceVM) : () -> StepCaller {
    override fun invoke(): StepCaller = vm.runDetectSerialAndCloudPassword()
}
