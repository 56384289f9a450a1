/*
 * Builds one voltage-limit command from a form with a single-choice button group and a numeric
 * field. getView inflates the layout once and caches it, prefilling it from an existing command if
 * one is given. getOutput must run after getView, because it reads the lateinit widgets and the
 * cached view's context. The output text is a two-character prefix chosen from the last two parent
 * chips, then a two-digit channel and the value, and NlcParser.humanify turns that text into an
 * NLC.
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

class FormSensorVoltageLimit(wizard: CommandWizard) : Form(wizard) {
    private lateinit var buttonGroup: ButtonGroup
    private lateinit var valueEt: EditText
    private var view: View? = null

    /**
     * Returns null until a button is chosen and the field holds a float; otherwise it returns the
     * first NLC that humanify produces from the composed text.
     */
    override fun getOutput(vararg parents: WizardChipItem): NLC? {
        if (valueEt.text.isNotEmpty() && valueEt.text.toString().isFLoat() && buttonGroup.getValue() != -1L) {
            // drop .0
            var nlcValue = valueEt.text.toString()
            // Keeps at most one decimal digit and drops it when it is zero: "12.0" and "12.05"
            // become "12", while "3.75" becomes "3.7".
            if(nlcValue.contains('.')){
                val array = nlcValue.split('.')
                nlcValue = array[0]
                var x = array[1]
                if(x.length > 1)
                    x = x.substring(0, 1)

                if(x != "0")
                    nlcValue += ".$x"
            }

            // The button index is zero-based, so it is shifted by one in the format call to give
            // the channel number.
            val ls = buttonGroup.getValue().toInt()
            val t1: Char
            val t2: Char
            // The prefix depends on the second-to-last and last parent ids, and any pair not
            // listed yields "00". This indexing needs at least two parents.
            when (parents[parents.size - 2].id) {
                103 -> when (parents.last().id) {
                    12 -> {
                        t1 = '3'; t2 = '4'
                    }
                    13 -> {
                        t1 = '3'; t2 = '5'
                    }
                    else -> {
                        t1 = '0'; t2 = '0'
                    }
                }
                104 -> when (parents.last().id) {
                    12 -> {
                        t1 = '5'; t2 = '4'
                    }
                    13 -> {
                        t1 = '5'; t2 = '5'
                    }
                    else -> {
                        t1 = '0'; t2 = '0'
                    }
                }
                else -> {
                    t1 = '0'; t2 = '0'
                }
            }
            // Example: parents ending in ids 103 then 13, button index 2 and value "4.25" give
            // "3503=4.2".
            val nlcText = "%c%c%02d=%s".format(Locale.ENGLISH, t1, t2, ls + 1, nlcValue)
            return NlcParser.humanify(view!!.context, nlcText)[0]
        }
        return null
    }

    override fun getView(inflater: LayoutInflater, parent: ViewGroup, command: NlcCommand?, vararg parentIDs: WizardChipItem): View {
        // Returns the cached view so the form keeps its entries when shown again; the command
        // argument is ignored on these later calls.
        if(view != null)
            return view!!

        view = inflater.inflate(R.layout.command_wizard_form_sensor_voltage_limit, parent, false)
        buttonGroup = view!!.findViewById(R.id.button_group)
        valueEt = view!!.findViewById<EditText>(R.id.value_et)

        buttonGroup.setSingleSelection(true)
        buttonGroup.setValue(-1)
        // Under parent id 103 the count comes from wizard.analogInput; under any other id there
        // are 16 buttons.
        buttonGroup.setButtonCount(if(parentIDs[parentIDs.size - 2].id == 103) wizard.analogInput else 16)

        if(command != null){
            // Stored parameter 1 is the one-based channel, so subtracting one restores the button
            // index.
            buttonGroup.setValue(command.getParam(1).toLong() - 1)
            valueEt.setText(command.getParam(2))
        }

        return view!!
    }
}
