/*
 * Click callback forwarding to picker's chooseCamera; does nothing when picker is null.
 */
package com.cybelia.hub.view_presenter.dialog

internal class DialogImagePickerImagePickerDialogClosure1x2x1x1(
    private val picker: DialogImagePicker?,
) : () -> Unit {
    override fun invoke() {
        picker?.chooseCamera()
    }
}
