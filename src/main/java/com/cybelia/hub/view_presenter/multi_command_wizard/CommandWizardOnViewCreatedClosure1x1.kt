package com.cybelia.hub.view_presenter.multi_command_wizard

import com.cybelia.hub.view_presenter.multi_command_wizard.forms.FormScenario

import kotlinx.coroutines.CoroutineScope

// Collects scenario names (the part before ';') from the device's field values and hands them to the scenario form
internal class CommandWizardOnViewCreatedClosure1x1(private val wizard: CommandWizard) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = ArrayList<String>()
        // Values without ';' are skipped. For "Night;3;x" only "Night" is kept.
        result.addAll(wizard.fieldDao.getFieldsValueByKey(wizard.deviceId, "81%"))
        result.addAll(wizard.fieldDao.getFieldsValueByKey(wizard.deviceId, "80%"))

        // Duplicates are dropped on assignment, keeping first-seen order, so the 81 values come
        // before the 80 values.
        val scenarios = ArrayList<String>()
        result.forEach {
            if (!it.isNullOrBlank() && it.contains(";"))
                scenarios.add(it.split(";")[0])
        }
        (wizard.scenarioCommand.form as FormScenario).scenarios = scenarios.distinct()
    }
}
