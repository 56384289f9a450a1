/*
 * Builds a wizard form where the user picks one scenario chip, fills up to four parameters and a
 * delay, and turns those choices into an NLC. getView inflates the layout once and caches it. It
 * then prefills the chips and fields from an existing command: param 0 is the scenario, params 1
 * to 4 are the parameters and param 5 is the delay. getOutput reads the widgets back into a
 * command string. getView must run before getOutput, which reads the lateinit fields and the
 * cached view. scenarios must be set before the first getView, because chips are built only then.
 */
package com.cybelia.hub.view_presenter.multi_command_wizard.forms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.cybelia.hub.R
import com.cybelia.hub.app.LocalContext
import com.cybelia.hub.models.NLC
import com.cybelia.hub.models.WizardChipItem
import com.cybelia.hub.utils.Utils
import com.cybelia.hub.view_presenter.multi_command_wizard.CommandWizard
import com.cybelia.hub.view_presenter.multi_command_wizard.Form
import com.cybelia.hub.view_presenter.multi_command_wizard.NlcCommand
import com.cybelia.hub.view_presenter.multi_command_wizard.NlcParser

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class FormScenario(wizard: CommandWizard) : Form(wizard) {
    private var view: View? = null
    private lateinit var chipGroup: ChipGroup
    private lateinit var delayEt: EditText
    private lateinit var param_1_Et: EditText
    private lateinit var param_1_lbl: TextView
    private lateinit var param_2_Et: EditText
    private lateinit var param_2_lbl: TextView
    private lateinit var param_3_Et: EditText
    private lateinit var param_3_lbl: TextView
    private lateinit var param_4_Et: EditText
    private lateinit var param_4_lbl: TextView

    /**
     * Set by chip clicks or by prefill; when null or empty, getOutput returns null.
     */
    var selectedScenario: String? = null

    var scenarios: List<String> = listOf()

    override fun getView(
        inflater: LayoutInflater, parent: ViewGroup, command: NlcCommand?,
        vararg parentIDs: WizardChipItem
    ): View {
        // The cached view keeps its chips and typed values, so a different command or scenario
        // list passed to a later call is not applied.
        if (view != null) {
            return view!!
        }
        view = inflater.inflate(R.layout.command_wizard_form_scenario, parent, false)
        chipGroup = view!!.findViewById(R.id.chipgroup)
        delayEt = view!!.findViewById(R.id.delay_et)
        param_1_Et = view!!.findViewById(R.id.param_1_et)
        param_1_lbl = view!!.findViewById(R.id.param_1_lbl)
        param_2_Et = view!!.findViewById(R.id.param_2_et)
        param_2_lbl = view!!.findViewById(R.id.param_2_lbl)
        param_3_Et = view!!.findViewById(R.id.param_3_et)
        param_3_lbl = view!!.findViewById(R.id.param_3_lbl)
        param_4_Et = view!!.findViewById(R.id.param_4_et)
        param_4_lbl = view!!.findViewById(R.id.param_4_lbl)

        // Parameters are hidden on known device versions older than 50200
        val currentVerInt = Utils.verToInt(LocalContext.getInstance().currentDeviceVersion)
        // A result of -1 keeps parameter 1 visible, as does 50200 or above, while 50100 hides it;
        // parameters 2 to 4 start hidden whatever the version.
        val v = if (currentVerInt != -1 && currentVerInt < 50200) View.GONE else View.VISIBLE
        param_1_Et.visibility = v
        param_1_lbl.visibility = v
        param_2_Et.visibility = View.GONE
        param_2_lbl.visibility = View.GONE
        param_3_Et.visibility = View.GONE
        param_3_lbl.visibility = View.GONE
        param_4_Et.visibility = View.GONE
        param_4_lbl.visibility = View.GONE

        for (scenario in scenarios) {
            val chip = inflater.inflate(
                R.layout.chip_nlc_command_button,
                chipGroup, false
            ) as Chip
            chip.setOnClickListener {
                // An unchecked chip clears the selection even if another scenario was the one
                // selected.
                selectedScenario = if (!chip.isChecked) null else scenario
            }
            chip.text = scenario
            // The match ignores case, so "morning" in the command checks a chip labelled
            // "Morning".
            if (command != null && scenario.equals(command.getParam(0), true)) {
                chip.isChecked = true
                selectedScenario = scenario
            }
            chipGroup.addView(chip)
        }

        if (command != null) {
            // The parameter fields are filled only under the same version rule that made parameter
            // 1 visible.
            if (currentVerInt == -1 || currentVerInt >= 50200) {
                param_1_Et.setText(command.getParam(1))
                param_2_Et.setText(command.getParam(2))
                param_3_Et.setText(command.getParam(3))
                param_4_Et.setText(command.getParam(4))
                // Fields 2 to 4 appear only when the command holds a non-empty value for them, so
                // empty ones stay hidden.
                if (!command.getParam(2).isNullOrEmpty()) {
                    param_2_Et.visibility = View.VISIBLE
                    param_2_lbl.visibility = View.VISIBLE
                }
                if (!command.getParam(3).isNullOrEmpty()) {
                    param_3_Et.visibility = View.VISIBLE
                    param_3_lbl.visibility = View.VISIBLE
                }
                if (!command.getParam(4).isNullOrEmpty()) {
                    param_4_Et.visibility = View.VISIBLE
                    param_4_lbl.visibility = View.VISIBLE
                }
            }
            // The delay is prefilled regardless of device version.
            delayEt.setText(command.getParam(5))
        }

        return view!!
    }

    override fun getOutput(vararg parents: WizardChipItem): NLC? {
        if (selectedScenario.isNullOrEmpty()) {
            return null
        }
        val command = StringBuilder()
        command.append(selectedScenario)

        val list = ArrayList<String>()

        // Empty fields are skipped, so later values move left: an empty p1 with p2 "5" gives
        // "(5)", not "(,5)".
        val p1 = param_1_Et.text.toString()
        if (p1.isNotEmpty()) list.add(p1)
        val p2 = param_2_Et.text.toString()
        if (p2.isNotEmpty()) list.add(p2)
        val p3 = param_3_Et.text.toString()
        if (p3.isNotEmpty()) list.add(p3)
        val p4 = param_4_Et.text.toString()
        if (p4.isNotEmpty()) list.add(p4)

        // For example, scenario "Wake" with p1 "3" and p3 "7" yields "Wake(3,7)".
        if (list.isNotEmpty()) command.append(list.joinToString(",", "(", ")"))

        // The US locale forces a dot separator, and "0.#" keeps at most one fractional digit, so
        // 2.0 becomes "2" and 2.56 becomes "2.6".
        val df = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
        df.applyPattern("0.#")
        // Text that does not parse as a float gives null, and no delay is appended.
        val delay = delayEt.text.toString().toFloatOrNull()?.let {
            df.format(it)
        }
        // The delay follows a comma outside the parentheses, giving for example "Wake(3),2.5".
        delay?.let { command.append(",$it") }

        // Only the first element of humanify's result is returned, parsed against this form's
        // scenario list.
        return NlcParser.humanify(view!!.context, command.toString(), scenarios)[0]
    }
}
