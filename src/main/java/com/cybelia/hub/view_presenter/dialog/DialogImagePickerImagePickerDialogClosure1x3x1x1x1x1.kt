/*
 * Text-change callback that stores each new string in the shared query state, replacing the
 * previous value.
 */
package com.cybelia.hub.view_presenter.dialog

import androidx.compose.runtime.MutableState

internal class DialogImagePickerImagePickerDialogClosure1x3x1x1x1x1(
    private val query: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(op: String) {
        query.value = op
    }
}
