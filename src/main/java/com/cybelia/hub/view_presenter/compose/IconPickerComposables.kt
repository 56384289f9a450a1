/*
 * Prebuilt composable lambda calling IconPicker with an onSelect handler that ignores every
 * selection.
 */
package com.cybelia.hub.view_presenter.compose

import androidx.compose.runtime.Composable

internal val iconPickerLambda1: @Composable () -> Unit = {
    IconPicker(
        onSelect = {},
    )
}
