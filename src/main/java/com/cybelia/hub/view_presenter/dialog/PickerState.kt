/*
 * Closed set of two stateless singleton states, so `when` expressions over them can be exhaustive.
 */
package com.cybelia.hub.view_presenter.dialog

sealed class PickerState {

    object ChoosePickerState : PickerState()

    object ChoosePredefined : PickerState()
}
