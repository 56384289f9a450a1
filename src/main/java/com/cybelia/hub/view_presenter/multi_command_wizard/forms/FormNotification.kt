/*
 * Collects a free-text message and wraps it as a PUSH command, returning the first NLC the parser
 * makes from it. getView inflates and caches the layout and prefills the message from parameter 0
 * of an existing command. getOutput checks the text before building the command, so getView must
 * be called first.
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
import java.util.Locale

@SuppressLint("InflateParams")
class FormNotification(wizard: CommandWizard) : Form(wizard) {
    private var view: View? = null
    private lateinit var messageEt: EditText

    override fun getView(
        inflater: LayoutInflater, parent: ViewGroup, command: NlcCommand?, vararg parentIDs: WizardChipItem
    ): View {
        // Repeat calls reuse the first view, keeping whatever text the user has typed.
        view?.let {
            return it
        }
        view = inflater.inflate(R.layout.command_wizard_form_notification, parent, false)
        messageEt = view!!.findViewById(R.id.message_et)

        command?.getParam(0)?.let {
            messageEt.setText(it)
        }

        return view!!
    }

    override fun getOutput(vararg parents: WizardChipItem): NLC? {
        // Empty text and text starting with an ASCII digit each show a toast and return null.
        if (messageEt.text.isEmpty()) {
            Toast.makeText(view!!.context, view!!.context.getString(R.string.please_enter_text), Toast.LENGTH_SHORT).show()
        } else if (messageEt.text[0] in '0'..'9') {
            Toast.makeText(
                view!!.context,
                view!!.context.getString(R.string.cant_start_with_number),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // A message such as "Door open" becomes "PUSH(Door open)" before parsing.
            return NlcParser.humanify(view!!.context, String.format(Locale.ENGLISH, "PUSH(%s)", messageEt.text))[0]
        }
        return null
    }
}
