/*
 * Suspending callback that, when run, asks the Wi-Fi wrapper's permission tracker for location
 * permission; the coroutine scope passed in goes unused.
 */
package com.cybelia.hub.view_presenter.fragments.auto_add_device

import com.cybelia.hub.wifi.WifiManagerWrapper
import kotlinx.coroutines.CoroutineScope

internal class UiAutoAddDevicePageSetupWifiClosure1x4x2(
    private val wifi: WifiManagerWrapper,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        wifi.permissionTracker.requestLocationPermission()
    }
}
