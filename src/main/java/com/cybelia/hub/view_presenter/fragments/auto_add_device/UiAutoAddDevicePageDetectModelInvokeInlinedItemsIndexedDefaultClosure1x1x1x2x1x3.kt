/*
 * Renders one entry of a lazy list of device types: the type's name, 200 dp wide, which on tap
 * hands its position and value to vm.chooseDeviceType.
 */
package com.cybelia.hub.view_presenter.fragments.auto_add_device

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cybelia.hub.models.DeviceType
import com.cybelia.hub.view_presenter.compose.text_h3_english

class UiAutoAddDevicePageDetectModelInvokeInlinedItemsIndexedDefaultClosure1x1x1x2x1x3(
    private val items: List<DeviceType>,
    private val vm: AutoAddDeviceVM
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, position: Int) {
        val index = position
        // position must lie within items, or the lookup throws.
        val type = items[index]
        // clickable comes before padding, so taps on the padding around the name also select the
        // type.
        Text(
            text = type.name,
            modifier = Modifier
                .width(200.dp)
                .clickable { vm.chooseDeviceType(index, type) }
                .padding(horizontal = 8.dp, vertical = 2.dp),
            style = text_h3_english,
        )
    }
}
