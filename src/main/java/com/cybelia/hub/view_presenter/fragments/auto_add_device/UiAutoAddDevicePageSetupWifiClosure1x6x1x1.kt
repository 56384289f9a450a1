/*
 * Composable callback that draws a rounded gray text field holding the Wi-Fi password from the
 * observed device info and sends every edit to the view model.
 */
package com.cybelia.hub.view_presenter.fragments.auto_add_device

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.cybelia.hub.R
import com.cybelia.hub.view_presenter.compose.AppTextField
import com.cybelia.hub.view_presenter.compose.text_h3_english

internal class UiAutoAddDevicePageSetupWifiClosure1x6x1x1(
    private val deviceInfo: State<DeviceInfo>,
    private val vm: AutoAddDeviceVM,
) {
    @Composable
    operator fun invoke() {
        // Reading State.value during composition subscribes this call to it, so the field
        // recomposes when the device info changes.
        val wifiPassword = deviceInfo.value.wifiPassword
        // A null password shows as an empty field; clip comes before background in the chain so
        // the gray fill is drawn inside the 10 dp rounded corners of the 200 by 40 dp box.
        AppTextField(
            value = wifiPassword ?: "",
            onValueChange = { vm.setWifiPassword(it) },
            modifier = Modifier
                .width(200.dp)
                .height(40.dp)
                .clip(shape = RoundedCornerShape(size = 10.dp))
                .background(color = colorResource(id = R.color.gray_v5)),
            textStyle = text_h3_english,
        )
    }
}
