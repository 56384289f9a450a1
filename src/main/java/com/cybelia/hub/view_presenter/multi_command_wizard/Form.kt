/*
 * Base class for wizard forms: each form builds a view for an optional existing command and turns
 * the user's input into an NLC, or null when there is no usable result.
 */
package com.cybelia.hub.view_presenter.multi_command_wizard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cybelia.hub.models.NLC
import com.cybelia.hub.models.WizardChipItem

import timber.log.Timber

abstract class Form(val wizard: CommandWizard) {

    /**
     * Default only logs a warning, and FormCall keeps it.
     */
    open fun start(vararg parents: WizardChipItem) {
        Timber.w("start form")
    }

    abstract fun getOutput(vararg parents: WizardChipItem): NLC?
    abstract fun getView(
        inflater: LayoutInflater,
        parent: ViewGroup,
        command: NlcCommand?,
        vararg parentIDs: WizardChipItem
    ): View
}
