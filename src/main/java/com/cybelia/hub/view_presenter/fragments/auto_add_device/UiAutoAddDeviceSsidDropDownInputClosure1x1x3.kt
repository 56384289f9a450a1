/*
 * Composable that shows a red spinning progress indicator while loading and a refresh icon
 * otherwise, for the SSID drop-down.
 */
package com.cybelia.hub.view_presenter.fragments.auto_add_device

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.cybelia.hub.R

internal class UiAutoAddDeviceSsidDropDownInputClosure1x1x3(
    private val loading: Boolean,
) {
    @Composable
    operator fun invoke() {
        // Loading is fixed when the instance is built, so switching between spinner and icon
        // requires a new instance with the updated flag.
        if (loading) {
            CircularProgressIndicator(
                color = colorResource(id = R.color.selected_red),
            )
        } else {
            Icon(
                painter = painterResource(id = R.drawable.tmenu_refresh),
                contentDescription = "",
            )
        }
    }
}
