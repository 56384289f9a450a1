/*
 * Declares what a configuration page view offers its caller: showing messages and progress,
 * opening dialogs whose results come back through the listeners passed in, and filling the
 * configuration list, the field list or single items at an index. The caller pushes data in with
 * the set methods and reads the current fields and configuration back through the two properties.
 */
package com.cybelia.hub.view_presenter.fragments.home.config

import com.cybelia.hub.models.Configuration
import com.cybelia.hub.models.Field
import com.cybelia.hub.view_presenter.dialog.DialogConfigurationFieldOptions
import com.cybelia.hub.view_presenter.dialog.DialogConfirmation
import com.cybelia.hub.view_presenter.dialog.DialogDatePicker
import com.cybelia.hub.view_presenter.dialog.DialogOptions
import com.cybelia.hub.view_presenter.dialog.DialogSimpleCommand
import com.cybelia.hub.view_presenter.dialog.DialogTimePicker
import com.cybelia.hub.view_presenter.dialog.DialogValueHidable
import com.cybelia.hub.view_presenter.dialog.DialogValuePicker
import com.cybelia.hub.view_presenter.dialog.DialogWaitForRemote
import com.cybelia.hub.view_presenter.multi_command_wizard.OnMultiCommandWizardSaveListener

interface FragmentPageInterface {
    fun showMessage(message: String)
    fun setProgress(progress: Float, info: String)
    /**
     * Takes a callback rather than a dialog, and the view reports back to it through OnDone.
     */
    fun waitForRemote(dialogWaitForRemote: DialogWaitForRemote.OnDone)
    fun openValueDialog(value: String?, hidden: Boolean, listener: DialogValueHidable.OnSaveListener)
    fun openSimpleCommandDialog(request: String, listener: DialogSimpleCommand.OnSaveListener)
    fun openFieldValueDialog(field: Field, listener: DialogValuePicker.OnSaveListener)
    fun openTimePicker(msg: String, listener: DialogTimePicker.OnSaveListener)

    /**
     * Both list setters accept null, while the fields property is typed non-null.
     */
    fun setConfigurations(configs: List<Configuration>?)
    fun setConfiguration(configuration: Configuration)
    fun setFields(fields: List<Field>?)
    fun setFieldItem(index: Int, field: Field)
    fun setPageItem(index: Int, configuration: Configuration)
    fun openConfirmDialog(message: String, listener: DialogConfirmation.OnYesClick)
    fun gotoPage(config: Configuration)
    fun openFieldOptionsDialog(field: Field, listener: DialogConfigurationFieldOptions.OnOptionSelectedListener<*>)
    fun openMultiCommandWizard(
        field: Field,
        command: Int,
        listener: OnMultiCommandWizardSaveListener
    )

    fun openDatePicker(msg: String, listener: DialogDatePicker.OnSaveListener)
    fun chooseFileDestination()

    fun showOptions(options: Array<String>, listener: DialogOptions.OnOptionClickedListener)
    /**
     * The completion listener is optional and defaults to null, so callers may leave it out.
     */
    fun launchProgressDialog(message: String, listener: (() -> Unit)? = null)
    fun closeWaitingForRemote()
    fun openFile()

    fun closeProgress()
    fun enableFullConfigTransfer(enable: Boolean)

    val fields: List<Field>

    /**
     * Nullable, so callers must handle the case where the page has no configuration.
     */
    val configuration: Configuration?
}
