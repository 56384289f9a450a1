/*
 * Shows the view model's device types as a full-height, rounded, gray scrolling column with one
 * row per type. The list is read once into a local, and that single instance drives the row count,
 * the content-type closure and the row closure, which also gets the view model.
 */
package com.cybelia.hub.view_presenter.fragments.auto_add_device

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.cybelia.hub.R
import com.cybelia.hub.models.DeviceType

internal class UiAutoAddDevicePageDetectModelClosure1x1x1x2(
    private val vm: AutoAddDeviceVM
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        LazyColumn(modifier = Modifier.fillMaxHeight()
            .clip(RoundedCornerShape(10.dp))
            .background(colorResource(R.color.gray_v5))) {
            // The row count and both closures index into this same list instance.
            val deviceTypes: List<DeviceType> = vm.deviceTypes
            // One row per device type; content type and row content are built over the same list
            items(
                deviceTypes.size,
                null,
                UiAutoAddDevicePageDetectModelInvokeInlinedItemsIndexedDefaultClosure1x1x1x2x1x2(deviceTypes),
                { index -> UiAutoAddDevicePageDetectModelInvokeInlinedItemsIndexedDefaultClosure1x1x1x2x1x3(deviceTypes, vm)(this, index) }
            )
        }
    }
}
