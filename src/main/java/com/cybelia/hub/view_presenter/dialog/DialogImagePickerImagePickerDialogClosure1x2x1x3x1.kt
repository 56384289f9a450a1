/*
 * Click callback that sets the shared picker state to ChoosePredefined, so readers of that state
 * recompose.
 */
package com.cybelia.hub.view_presenter.dialog

import androidx.compose.runtime.MutableState

internal class DialogImagePickerImagePickerDialogClosure1x2x1x3x1(
    private val state: MutableState<PickerState>,
) : () -> Unit {
    override fun invoke() {
        state.value = PickerState.ChoosePredefined
    }
}
