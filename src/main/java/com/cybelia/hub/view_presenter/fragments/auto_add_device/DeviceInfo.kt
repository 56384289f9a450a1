package com.cybelia.hub.view_presenter.fragments.auto_add_device

import com.cybelia.hub.models.DeviceType

/*
 * What the auto-add wizard has learned about the USB device so far
 */
data class DeviceInfo(
    val type: String? = null,
    val deviceType: Pair<Int, DeviceType>? = null,
    val serialNumber: String? = null,
    val cloudPassword: String? = null,
    val hasLan: Boolean = true,
    val localDeviceIp: String? = null,
    val localDeviceHostPort: Int? = null,
    val wifiSsid: String? = null,
    val wifiPassword: String? = null,
    val simNumber: String? = null,
    val deviceName: String? = null,
)
