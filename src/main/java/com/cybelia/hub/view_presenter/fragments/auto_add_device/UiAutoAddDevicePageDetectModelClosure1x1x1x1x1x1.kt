/*
 * Toggles the wrapped Boolean state on each call, so two calls restore the starting value.
 */
package com.cybelia.hub.view_presenter.fragments.auto_add_device

import androidx.compose.runtime.MutableState

internal class UiAutoAddDevicePageDetectModelClosure1x1x1x1x1x1(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
