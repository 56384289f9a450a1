/*
 * Form for a call command: the user picks an operator from a dialog list, or picks the last entry
 * and types a phone number. The choice becomes the first result of humanifying a CALL expression.
 * getView inflates the layout once, wires the operator button to a single-choice dialog and, when
 * editing a command, restores the choice from its first parameter. getOutput relies on the
 * lateinit views and adapter, so it must run only after getView.
 */
package com.cybelia.hub.view_presenter.multi_command_wizard.forms

import android.content.DialogInterface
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

class FormCall(wizard: CommandWizard) : Form(wizard) {

    /**
     * -1 means nothing is chosen yet, 0 gives a call with no parameter, the last adapter index
     * means a typed number, and any index in between is passed as the operator number.
     */
    private var selectedOperatorIndex: Int = -1

    private lateinit var operatorSpnr: Button
    private lateinit var operatorsAdapter: ArrayAdapter<String>
    private lateinit var builderSingle: AlertDialog.Builder
    private lateinit var phoneNumberEt: EditText
    private lateinit var numberHolder: LinearLayout

    private var view: View? = null

    override fun getOutput(vararg parents: WizardChipItem): NLC? {
        // Shows a toast and stops when nothing is chosen, or the number entry is chosen, and the
        // number field is empty.
        if ((selectedOperatorIndex == -1) || (selectedOperatorIndex == operatorsAdapter.count - 1)) {
            if (phoneNumberEt.text.isEmpty()) {
                Toast.makeText(
                    view!!.context,
                    view!!.context.getString(R.string.no_operator),
                    Toast.LENGTH_SHORT
                ).show()
                return null
            }
        }

        // With four operators, index 3 gives CALL(typed number), index 0 gives CALL() and index 2
        // gives CALL(2).
        val result =
            if (selectedOperatorIndex == operatorsAdapter.count - 1) {
                if (phoneNumberEt.length() > 0) {
                    NlcParser.humanify(
                        view!!.context,
                        String.format(Locale.ENGLISH, "CALL(%s)", phoneNumberEt.text.toString())
                    )[0]
                } else {
                    Toast.makeText(view!!.context, "Please enter phone number", Toast.LENGTH_SHORT)
                        .show()
                    null
                }
            } else if (selectedOperatorIndex == 0) {
                NlcParser.humanify(
                    view!!.context,
                    "CALL()"
                )[0]
            } else {
                NlcParser.humanify(
                    view!!.context,
                    String.format(Locale.ENGLISH, "CALL(%d)", selectedOperatorIndex)
                )[0]
            }
        return result
    }

    override fun getView(
        inflater: LayoutInflater,
        parent: ViewGroup,
        command: NlcCommand?,
        vararg parentIDs: WizardChipItem
    ): View {
        // The cached view keeps its listeners and current selection; on later calls the command
        // argument is ignored.
        if (view != null) return view!!
        view = inflater.inflate(R.layout.command_wizard_form_call, parent, false)

        operatorSpnr = view!!.findViewById(R.id.call_operator_spnr)
        numberHolder = view!!.findViewById(R.id.call_operator_number_holder)
        phoneNumberEt = view!!.findViewById(R.id.call_operator_number_et)

        builderSingle = AlertDialog.Builder(view!!.context)
        val stubData = view!!.context.resources.getStringArray(R.array.operators)
        operatorsAdapter =
            ArrayAdapter(view!!.context, R.layout.select_dialog_singlechoice, stubData)
        builderSingle.setNegativeButton(
            "cancel"

        ) { dialog, which -> dialog.dismiss()
        }
        // Picking an entry stores its index, shows its text on the button and shows the number
        // field only for the last entry.
        builderSingle.setAdapter(
            operatorsAdapter
        ) { dialog: DialogInterface, which: Int ->
            selectedOperatorIndex = which
            operatorSpnr.text = operatorsAdapter.getItem(which)
            val position = operatorsAdapter.count - 1
            //update visibility of number holder
            val visibility = if (which == position) View.VISIBLE else View.GONE
            numberHolder.visibility = visibility
        }
        operatorSpnr.setOnClickListener{
            builderSingle.show()
        }

        if ( command != null) {
            // A missing or empty first parameter gives index 0, and non-numeric text gives null.
            val index = if (command.paramCount != 0 && command.getParam(0).isNullOrEmpty().not())
                command.getParam(0).toIntOrNull() else 0
            // The index must be below the last entry. Otherwise, for example a parameter of 12345
            // with four entries, the parameter is treated as a typed number and put in the field.
            if (index != null && (operatorsAdapter.count - 1) > index && index > -1) {
                selectedOperatorIndex = index
                operatorSpnr.text = operatorsAdapter.getItem(index)
                numberHolder.visibility = View.GONE
            } else {
                selectedOperatorIndex = operatorsAdapter.count - 1
                operatorSpnr.text = operatorsAdapter.getItem(selectedOperatorIndex)
                numberHolder.visibility = View.VISIBLE
                phoneNumberEt.setText(command.getParam(0))
            }
        }

        return view!!
    }

}
