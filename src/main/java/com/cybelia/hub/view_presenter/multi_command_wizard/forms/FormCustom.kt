/*
 * Lets the user type a raw command string into one text field and turns it into a single NLC for
 * the command wizard. getView builds and caches the layout on its first call and prefills the
 * field from an existing command. getOutput later reads that field, so getView must run before
 * getOutput.
 */
package com.cybelia.hub.view_presenter.multi_command_wizard.forms

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import com.cybelia.hub.R
import com.cybelia.hub.models.NLC
import com.cybelia.hub.models.WizardChipItem
import com.cybelia.hub.view_presenter.multi_command_wizard.CommandWizard
import com.cybelia.hub.view_presenter.multi_command_wizard.Form
import com.cybelia.hub.view_presenter.multi_command_wizard.NlcCommand
import com.cybelia.hub.view_presenter.multi_command_wizard.NlcParser

@SuppressLint("InflateParams")
class FormCustom(wizard: CommandWizard) : Form(wizard) {
    private var view: View? = null
    private lateinit var customCmdEt: EditText

    override fun getView(
        inflater: LayoutInflater, parent: ViewGroup, command: NlcCommand?, vararg parentIDs: WizardChipItem
    ): View {
        // Later calls return the cached view unchanged, so a different command passed in then is
        // not shown.
        view?.let {
            return it
        }
        view = inflater.inflate(R.layout.command_wizard_form_custom, parent, false)
        customCmdEt = view!!.findViewById(R.id.custom_cmd_et)

        command?.command?.let {  customCmdEt.setText(it) }

        return view!!
    }

    override fun getOutput(vararg parents: WizardChipItem): NLC? {
        // Empty input shows a toast and falls through to return null; otherwise only the first
        // parsed NLC is returned.
        if (customCmdEt.text.isEmpty()) {
            Toast.makeText(
                view!!.context,
                view!!.context.getString(R.string.please_enter_command),
                Toast.LENGTH_SHORT
            )
                .show()
        } else {
            val output: List<NLC> =
                NlcParser.humanify(view!!.context, customCmdEt.text.toString())
            return output[0]
        }
        return null
    }
}
