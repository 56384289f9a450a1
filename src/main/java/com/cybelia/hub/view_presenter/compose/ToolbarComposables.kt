/*
 * Prebuilt composable lambda calling Toolbar with a fixed title and an empty back handler.
 */
package com.cybelia.hub.view_presenter.compose

import androidx.compose.runtime.Composable

internal val toolbarLambda1: @Composable () -> Unit = {
    Toolbar(
        title = "Add Tab",
        onBackPressed = {},
    )
}
