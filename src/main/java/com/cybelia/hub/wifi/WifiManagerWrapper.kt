/*
 * Scans for nearby Wi-Fi networks through the system WifiManager and publishes the results and a
 * scanning flag as StateFlows. setup registers a receiver for scan-results broadcasts, and
 * scanWifiNetworks starts a scan when location permission is held. The receiver turns updated
 * results into WifiNetwork entries, while a 10-second timer, not the receiver, clears the scanning
 * flag. kill undoes setup, so it must come after it.
 */
package com.cybelia.hub.wifi

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import com.cybelia.hub.scopes.ActivityContext
import com.cybelia.hub.view_presenter.PermissionTracker
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Wraps the WifiManager to scan for nearby wifi networks
 * and expose the results and scanning state as flows.
 */
class WifiManagerWrapper @Inject constructor(
    @ActivityContext val context: Context,
    val permissionTracker : PermissionTracker
){

    /**
     * Created on first use from the application context.
     */
    private val wifiManager by lazy {
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }
    private val _scanResult = MutableStateFlow<List<WifiNetwork>>(listOf())
    private val _scanning = MutableStateFlow(false)
    private var scanTimeoutJob : Job? = null
    /**
     * Read-only views of the private mutable flows.
     */
    val scanResult = _scanResult as StateFlow<List<WifiNetwork>>
    val scanning = _scanning as StateFlow<Boolean>

    @SuppressLint("MissingPermission", "NewApi")
    private val wifiScanReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {



            Timber.d("Received wifi scan result")

            // results are only used when the broadcast reports them as updated
            val success =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false)

            // Below API level M success is always false, so results are never published there.
            if (success) {
                Timber.d("Scan was successful")
                // Permission is checked again because it may have been revoked since the scan
                // started.
                if (hasPermission()) {
                    val results = wifiManager.scanResults
                    Timber.d("updating result: (${results.size}) $results")
                    // Only the SSID is kept; duplicate SSIDs from different access points stay as
                    // separate entries.
                    _scanResult.value = results.map {
                        val network = WifiNetwork(it.SSID)
                        // Logged on API 34 and above only; the address is not stored.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) Timber.d(it.apMldMacAddress.toString())
                        network
                    }
                }
            }
        }
    }

    fun setup() {
        Timber.d("Setting up wifi manager")

        context.registerReceiver(wifiScanReceiver, IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
    }

    fun kill() {
        Timber.d("Killing wifi manager")
        // unregisterReceiver throws IllegalArgumentException if setup was never called.
        context.unregisterReceiver(wifiScanReceiver)
        scanTimeoutJob?.cancel()
    }

    private fun launchScanTimeout() {
        // A newer scan restarts the window: scans at 0 s and 4 s clear the flag at 14 s, not 10 s.
        scanTimeoutJob?.cancel()
        scanTimeoutJob = GlobalScope.launch(Dispatchers.Default) {
            delay(10000L)
            _scanning.value = false
        }
    }

    fun scanWifiNetworks() {
        Timber.d("Start scanning for wifi networks")

        if (hasPermission()) {
            wifiManager.startScan()
            _scanning.value = true

            launchScanTimeout()
        }

        // Called on every scan request, including when permission is already held.
        permissionTracker.requestLocationPermission()
    }

    fun hasPermission() : Boolean {
        return permissionTracker.checkLocationPermissionPermission()
    }

    val isWifiEnabled: Boolean
        get() = wifiManager.isWifiEnabled

    val wifiEnableIntent: Intent
        get() = Intent(Settings.ACTION_WIFI_SETTINGS)
}
