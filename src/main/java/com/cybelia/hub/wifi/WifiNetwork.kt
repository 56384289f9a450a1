/*
 * Holds one scanned network, identified only by its SSID.
 */
package com.cybelia.hub.wifi

data class WifiNetwork(
    val ssid : String
)
