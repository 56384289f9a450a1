/*
 * Lays out a horizontal navigation bar for a multi-step flow: a previous arrow, a skip text button
 * and a next arrow, spaced 32 dp apart and centred vertically. Each control only forwards its
 * click to the view model, which owns the step logic.
 */
package com.cybelia.hub.view_presenter.fragments.auto_add_device

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowLeft
import androidx.compose.material.icons.rounded.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.cybelia.hub.R
import com.cybelia.hub.view_presenter.compose.FlatTextButton

/**
 * state is read during composition, so the previous button's enabled flag updates whenever the
 * step changes.
 */
internal class UiAutoAddDeviceAutoAddDeviceFragmentClosure1x1x1x3(private val vm: AutoAddDeviceVM, private val state: State<StepState>) {
    @Composable
    operator fun invoke() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Going back is not possible from the first (model detection) step
            IconButton(
                onClick = { vm.gotoPrev() },
                enabled = state.value !is StepState.DetectDeviceModelState,
                content = { Icon(Icons.Rounded.KeyboardArrowRight, contentDescription = "") },
            )
            Spacer(modifier = Modifier.width(32.dp))
            // Skip is drawn in the disabled grey yet stays clickable and calls vm.skip().
            FlatTextButton(
                text = "رد کردن این مرحله",
                color = colorResource(R.color.disable_gray),
                onClick = { vm.skip() }
            )
            Spacer(modifier = Modifier.width(32.dp))
            // Next stays enabled on every step; the left-pointing arrow means next, and the
            // right-pointing one means previous.
            IconButton(onClick = { vm.gotoNext() }, content = { Icon(Icons.Rounded.KeyboardArrowLeft, contentDescription = "") })
        }
    }

}
