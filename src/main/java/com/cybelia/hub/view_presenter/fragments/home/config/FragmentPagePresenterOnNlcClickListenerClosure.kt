/*
 * Replaces the first ";"-separated segment of the field's editable value with the saved command
 * and keeps the other segments, so "a;b;c" saved as "x" becomes "x;b;c". It then stamps the update
 * time, stores the field through the presenter's DAO and redraws the view item at the stored
 * position.
 */
package com.cybelia.hub.view_presenter.fragments.home.config

import com.cybelia.hub.models.Field
import com.cybelia.hub.view_presenter.dialog.DialogSimpleCommand

class FragmentPagePresenterOnNlcClickListenerClosure(private val field: Field, private val presenter: FragmentPagePresenter, private val position: Int) : DialogSimpleCommand.OnSaveListener {
    override fun onSave(newCommand: String) {

        val fieldValues = field.editableValue.split(";").toMutableList()
        // An empty value splits into one empty segment, so this check sends it to the else branch,
        // which stores the command alone.
        if (field.editableValue.isNotEmpty() && fieldValues.isNotEmpty()) {
            fieldValues[0] = newCommand
            field.editableValue = fieldValues.joinToString(";")
        } else {
            field.editableValue = newCommand
        }
        field.updateTimestamp = System.currentTimeMillis()

        presenter.fieldDao.updateConfigurationField(field)
        presenter.view.setFieldItem(position, field)
    }
}
