/*
 * Draws an up arrow while the shared Boolean is true and a down arrow while it is false.
 */
package com.cybelia.hub.view_presenter.fragments.auto_add_device

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class UiAutoAddDevicePageDetectModelClosure1x1x1x1x2(private val expanded: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        // Reading expanded.value inside composition makes Compose redraw the icon whenever that
        // state is changed elsewhere.
        Icon(
            imageVector = if (expanded.value) Icons.Rounded.KeyboardArrowUp else Icons.Rounded.KeyboardArrowDown,
            contentDescription = "",
        )
    }
}
