/*
 * Builds an NLC from a unit type, an operator and the value of a ButtonGroup. getView sizes the
 * group by the second-to-last parent chip and caches the view. getOutput needs that view and at
 * least two parent chips; it maps the last two chips to a prefix and an operator, then parses the
 * formatted string.
 */
package com.cybelia.hub.view_presenter.multi_command_wizard.forms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.cybelia.hub.R
import com.cybelia.hub.models.NLC
import com.cybelia.hub.models.WizardChipItem
import com.cybelia.hub.utils.ButtonGroup
import com.cybelia.hub.view_presenter.multi_command_wizard.CommandWizard
import com.cybelia.hub.view_presenter.multi_command_wizard.Form
import com.cybelia.hub.view_presenter.multi_command_wizard.NlcCommand
import com.cybelia.hub.view_presenter.multi_command_wizard.NlcParser
import java.util.Locale

class FormEnableUnit(wizard: CommandWizard) : Form(wizard) {
    private var view: View? = null
    lateinit var buttonGroup: ButtonGroup

    override fun getOutput(vararg parents: WizardChipItem): NLC? {
        // A value of 0 is rejected unless the last chip has id 1; in that case the code goes on
        // and formats 0x0 with the '=' operator.
        if (parents.last().id != 1 && buttonGroup.getValue() == 0L) {
            Toast.makeText(
                view!!.context,
                R.string.error_no_relay_selected,
                Toast.LENGTH_SHORT
            ).show()
            return null
        }
        // The second-to-last chip picks the unit type prefix
        val template: String = when (parents[parents.size - 2].id) {
            5 -> "1300"
            6 -> "2300"
            7 -> "3300"
            8 -> "4300"
            9 -> "5300"
            10 -> "6300"
            else -> "8300"
        }
        // The last chip picks the operator character
        val type: Char = when (parents.last().id) {
            2 -> '!'
            3 -> '|'
            4 -> '&'
            else -> '='
        }
        // For example, chips with ids 5 then 3 and a value of 26 give "1300|0x1a", since %x writes
        // the value in lowercase hex without padding.
        return NlcParser.humanify(view!!.context, String.format(Locale.ENGLISH, "%s%c0x%x", template, type, buttonGroup.getValue()))[0]
    }

    override fun getView(inflater: LayoutInflater, parent: ViewGroup, command: NlcCommand?, vararg parentIDs: WizardChipItem): View {
        view?.let {
            return it
        }
        view = inflater.inflate(R.layout.command_wizard_form_unit, parent, false)
        buttonGroup = view!!.findViewById(R.id.button_group)
        buttonGroup.setSingleSelection(false)

        // Ids 8 and 9 fall to the default of 16 buttons here, though getOutput gives them their
        // own prefixes.
        val unitCount: Int = when (parentIDs[parentIDs.size - 2].id) {
            5 -> wizard.relayCount
            6 -> wizard.digitalInputCount
            7 -> wizard.analogInput
            10 -> 12
            else -> 16
        }

        buttonGroup.setButtonCount(unitCount)
        command?.let {
            // Restores the value from parameter 1 of an existing command, and only on the first
            // call.
            buttonGroup.setValue(it.getParam(1).toLong())
        }

        return view!!
    }
}
