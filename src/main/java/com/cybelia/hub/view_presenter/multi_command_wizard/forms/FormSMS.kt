/*
 * Builds an SMS command from a chosen operator or a typed phone number plus a message, and turns
 * it into an NLC through NlcParser.humanify. getView inflates the layout once and wires a
 * single-choice dialog over the operators string array to the operator button. When given an
 * existing command, getView also prefills the selection, number and message from its parameters.
 * getOutput reads the same widgets and selectedOperatorIndex, so getView must run first; on bad
 * input it shows a toast and returns null.
 */
package com.cybelia.hub.view_presenter.multi_command_wizard.forms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.cybelia.hub.R
import com.cybelia.hub.models.NLC
import com.cybelia.hub.models.WizardChipItem
import com.cybelia.hub.view_presenter.multi_command_wizard.CommandWizard
import com.cybelia.hub.view_presenter.multi_command_wizard.Form
import com.cybelia.hub.view_presenter.multi_command_wizard.NlcCommand
import com.cybelia.hub.view_presenter.multi_command_wizard.NlcParser
import java.util.Locale

class FormSMS(wizard: CommandWizard) : Form(wizard) {
    private lateinit var operatorSpnr: Button
    private lateinit var numberHolder: LinearLayout
    private lateinit var phoneNumberEt: EditText
    private lateinit var messageEt: EditText

    private lateinit var operatorsAdapter: ArrayAdapter<String>

    private lateinit var builderSingle: AlertDialog.Builder
    private var view: View? = null
    /**
     * Stays -1 until an operator is picked; index 0 yields a command with no operator argument and
     * the adapter's last index means a custom phone number.
     */
    private var selectedOperatorIndex = -1
    override fun getOutput(vararg parents: WizardChipItem): NLC? {
        val message = messageEt.text.toString()
        if (message.isEmpty()) {
            Toast.makeText(
                this.view!!.context,
                this.view!!.context.getString(R.string.please_enter_text),
                Toast.LENGTH_SHORT
            ).show()
            return null
        }
        //the message must not start with a digit
        if ((message[0] >= '0' && message[0] <= '9')) {
            Toast.makeText(
                this.view!!.context,
                this.view!!.context.getString(R.string.cant_start_with_number),
                Toast.LENGTH_SHORT
            ).show()
            return null
        }
        // Rejects input when no operator was chosen or the custom-number entry is chosen, unless
        // the phone field holds text.
        if (!(selectedOperatorIndex != -1 && selectedOperatorIndex != operatorsAdapter.count - 1) &&
            phoneNumberEt.text.isEmpty()
        ) {
            Toast.makeText(
                this.view!!.context,
                this.view!!.context.getString(R.string.no_operator),
                Toast.LENGTH_SHORT
            ).show()
            return null
        }
        val cmd: String
        // If the array held four entries, index 3 gives "SMS(number,text)", index 0 gives
        // "SMS(text)" and index 2 gives "SMS(2,text)".
        if (selectedOperatorIndex == operatorsAdapter.count - 1) {
            if (phoneNumberEt.length() > 0) {
                cmd = String.format(
                    Locale.ENGLISH,
                    "SMS(%s,%s)",
                    phoneNumberEt.text.toString(),
                    message
                )
            } else {
                Toast.makeText(this.view!!.context, "Please enter phone number", Toast.LENGTH_SHORT).show()
                return null
            }
        } else if (selectedOperatorIndex == 0) {
            cmd = String.format(Locale.ENGLISH, "SMS(%s)", message)
        } else {
            cmd = String.format(Locale.ENGLISH, "SMS(%d,%s)", selectedOperatorIndex, message)
        }
        // Only the first element of the humanified result is returned as this form's output.
        return NlcParser.humanify(this.view!!.context, cmd)[0]
    }

    override fun getView(
        inflater: LayoutInflater,
        parent: ViewGroup,
        command: NlcCommand?,
        vararg parentIDs: WizardChipItem
    ): View {
        // Later calls return the cached view, so typed text and selection survive and the command
        // argument is not applied again.
        if (view != null) return view!!
        view = inflater.inflate(R.layout.command_wizard_form_sms, parent, false)
        operatorSpnr = view!!.findViewById(R.id.sms_operator_spnr)
        numberHolder = view!!.findViewById(R.id.sms_operator_number_holder)
        phoneNumberEt = view!!.findViewById(R.id.sms_operator_number_et)
        messageEt = view!!.findViewById(R.id.sms_text_et)

        builderSingle = AlertDialog.Builder(view!!.context)
        operatorsAdapter = ArrayAdapter(
            view!!.context,
            R.layout.select_dialog_singlechoice,
            view!!.context.resources.getStringArray(R.array.operators)
        )

        builderSingle.setNegativeButton(
            "cancel"
        ) { dialog, which -> dialog.dismiss() }

        // The clicked position is stored for getOutput, and the number field is shown only for the
        // last, custom-number entry.
        builderSingle.setAdapter(
            operatorsAdapter
        ) { dialog, which ->
            selectedOperatorIndex = which
            operatorSpnr.text = operatorsAdapter.getItem(which)
            // the last entry stands for a custom phone number
            numberHolder.visibility =
                if (which == operatorsAdapter.count - 1) View.VISIBLE else View.GONE
        }
        operatorSpnr.setOnClickListener {
            builderSingle.show()
        }
        if (command != null) {
            // No parameters or an empty first parameter map to index 0, while a non-numeric first
            // parameter gives null.
            val i = if (command.paramCount == 0) 0 else {
                val oper = command.getParam(0)
                if (oper.isNullOrEmpty()) 0
                else oper.toIntOrNull()
            }
            // Only indices from 0 up to one below the last entry count as operators. A null,
            // negative or too-large value falls to the custom branch, which puts the first
            // parameter into the phone field unchanged.
            if (i != null && operatorsAdapter.count - 1 > i && i > -1) {
                selectedOperatorIndex = i
                operatorSpnr.text = operatorsAdapter.getItem(selectedOperatorIndex)
                numberHolder.visibility = View.GONE
            } else {
                selectedOperatorIndex = operatorsAdapter.count - 1
                operatorSpnr.text = operatorsAdapter.getItem(selectedOperatorIndex)
                numberHolder.visibility = View.VISIBLE
                phoneNumberEt.setText(command.getParam(0))
            }
            // Both branches read the message from the second parameter.
            messageEt.setText(command.getParam(1))
        }
        return view!!
    }
}
