/*
 * Builds one delay command from a single-choice button group and a numeric field. getView inflates
 * and caches the layout once, prefilling it from an existing command if one is given. getOutput
 * must run after getView, and it joins a code, a two-digit channel and the value into text that
 * NlcParser.humanify turns into an NLC.
 */
package com.cybelia.hub.view_presenter.multi_command_wizard.forms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.cybelia.hub.R
import com.cybelia.hub.models.NLC
import com.cybelia.hub.models.WizardChipItem
import com.cybelia.hub.utils.ButtonGroup
import com.cybelia.hub.utils.isFLoat
import com.cybelia.hub.view_presenter.multi_command_wizard.CommandWizard
import com.cybelia.hub.view_presenter.multi_command_wizard.Form
import com.cybelia.hub.view_presenter.multi_command_wizard.NlcCommand
import com.cybelia.hub.view_presenter.multi_command_wizard.NlcParser
import java.util.Locale

class FormUnitDelay(wizard: CommandWizard) : Form(wizard) {
    lateinit var buttonGroup: ButtonGroup
    lateinit var delayEt: EditText
    private var view: View? = null

    override fun getOutput(vararg parents: WizardChipItem): NLC? {
        if(buttonGroup.getValue() != -1L && delayEt.text.isNotEmpty() && delayEt.text.toString().isFLoat()){
            // The last parent id picks the two-character code, and ids other than 5, 6, 7 and 9
            // fall back to "82".
            val code = when(parents.last().id){
                5 -> "12"
                6 -> "22"
                7 -> "32"
                9 -> "52"
                else -> "82"
            }

            // drop .0
            var nlcValue = delayEt.text.toString()
            // Truncates to one decimal digit and drops a zero decimal, so "1.0" becomes "1" and
            // "2.38" becomes "2.3".
            if(nlcValue.contains('.')){
                val array = nlcValue.split('.')
                nlcValue = array[0]
                var x = array[1]
                if(x.length > 1)
                    x = x.substring(0, 1)

                if(x != "0")
                    nlcValue += ".$x"
            }

            // Example: last parent id 6, button index 0 and value "1.0" give "2201=1".
            val nlcText = "%s%02d=%s".format(Locale.ENGLISH, code, buttonGroup.getValue().toInt() + 1 , nlcValue)
            return NlcParser.humanify(view!!.context, nlcText)[0]
        }

        return null
    }

    override fun getView(inflater: LayoutInflater, parent: ViewGroup, command: NlcCommand?, vararg parentIDs: WizardChipItem): View {
        // Later calls reuse the cached view and its entries, ignoring the command argument.
        if(view != null)
            return view!!

        view = inflater.inflate(R.layout.command_wizard_form_unit_delay, parent, false)
        delayEt = view!!.findViewById(R.id.delay_tv)
        buttonGroup = view!!.findViewById<ButtonGroup>(R.id.button_group)
        buttonGroup.setSingleSelection(true)
        buttonGroup.setValue(-1)
        // The button count also follows the last parent id: ids 5, 6 and 7 take the wizard's
        // relay, digital-input and analog-input counts, id 10 gets 12 buttons and any other id,
        // including 9, gets 16.
        buttonGroup.setButtonCount(
            when(parentIDs.last().id){
                5 -> wizard.relayCount
                6 -> wizard.digitalInputCount
                7 -> wizard.analogInput
                10 -> 12
                else -> 16
            }
        )

        if(command != null){
            // Parameter 1 is one-based, so subtracting one gives the button index, matching the +1
            // in getOutput.
            buttonGroup.setValue(command.getParam(1).toLong() - 1)
            delayEt.setText(command.getParam(2))
        }

        return view!!
    }
}
