/*
 * Coroutine body that has the wizard refresh its commands, passing the wizard's own current
 * command list back in.
 */
package com.cybelia.hub.view_presenter.multi_command_wizard

import kotlinx.coroutines.CoroutineScope

internal class CommandWizardOnViewCreatedClosure1x2(private val wizard: CommandWizard) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        wizard.refreshCommands(wizard.commands)
    }
}
