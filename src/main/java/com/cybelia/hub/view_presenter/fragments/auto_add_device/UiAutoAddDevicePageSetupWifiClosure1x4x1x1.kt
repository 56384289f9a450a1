/*
 * Shows scanned Wi-Fi networks as a full-height, rounded, gray list of tappable SSIDs, and starts
 * a scan when it enters composition. The networks and the scan-pending flag arrive as State
 * objects, so reading them here recomposes the list when they change. Tapping a row passes that
 * SSID to the view model.
 */
package com.cybelia.hub.view_presenter.fragments.auto_add_device

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.cybelia.hub.R
import com.cybelia.hub.view_presenter.compose.text_h3_english
import com.cybelia.hub.wifi.WifiManagerWrapper
import com.cybelia.hub.wifi.WifiNetwork
import kotlinx.coroutines.delay

internal class UiAutoAddDevicePageSetupWifiClosure1x4x1x1(
    private val networks: State<List<WifiNetwork>>,
    private val vm: AutoAddDeviceVM,
    private val wifiManager: WifiManagerWrapper,
    private val scanPending: State<Boolean>
) {

    @Composable
    operator fun invoke() {
        LazyColumn(modifier = Modifier.fillMaxHeight()
            .clip(RoundedCornerShape(10.dp))
            .background(colorResource(R.color.gray_v5))) {
            // No key is given, so rows are identified by their index.
            items(networks.value) { network ->
                Text(text = network.ssid, modifier = Modifier.width(200.dp)
                    .clickable(onClick = { vm.setWifiSsid(network.ssid) })
                    .padding(horizontal = 8.dp, vertical = 2.dp), style = text_h3_english)
            }
        }
        // The key is a constant, so this runs once per entry into composition and is cancelled on
        // leaving, even mid-delay.
        LaunchedEffect(key1 = "") {
            // The flag is read once at start, so a later change neither shortens nor restarts the
            // five-second wait.
            if (scanPending.value) delay(5000)
            wifiManager.scanWifiNetworks()
        }
    }
}
