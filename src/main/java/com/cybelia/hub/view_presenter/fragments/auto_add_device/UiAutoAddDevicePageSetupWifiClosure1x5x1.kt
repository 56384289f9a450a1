/*
 * Callback that hands each string it receives to the view model as the Wi-Fi SSID.
 */
package com.cybelia.hub.view_presenter.fragments.auto_add_device

internal class UiAutoAddDevicePageSetupWifiClosure1x5x1(
    private val vm: AutoAddDeviceVM,
) : (String) -> Unit {
    override fun invoke(it: String) {
        vm.setWifiSsid(it)
    }
}
