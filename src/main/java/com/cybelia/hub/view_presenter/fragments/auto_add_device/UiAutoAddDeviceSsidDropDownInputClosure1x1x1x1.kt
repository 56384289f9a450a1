/*
 * Composable that draws the SSID drop-down arrow, pointing up while the list is expanded and down
 * otherwise.
 */
package com.cybelia.hub.view_presenter.fragments.auto_add_device

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.runtime.Composable

internal class UiAutoAddDeviceSsidDropDownInputClosure1x1x1x1(
    private val expanded: Boolean,
) {
    @Composable
    operator fun invoke() {
        // The expanded flag is a plain constructor value, not State, so flipping the arrow needs a
        // new instance; the empty description gives the icon no spoken label.
        Icon(
            imageVector = if (expanded) {
                Icons.Rounded.KeyboardArrowUp
            } else {
                Icons.Rounded.KeyboardArrowDown
            },
            contentDescription = "",
        )
    }
}
