/*
 * Builds the wizard form for relay output commands and turns its inputs into a command. getView
 * inflates the layout once and caches it, binds the widgets, and shows or hides the time fields to
 * match the chosen timer mode. When a command is given, getView also fills the form from that
 * command's parameters. getOutput checks that a relay is selected, then builds a string from "y",
 * an operator picked by the last parent chip id, the hex relay mask and the delay suffix from
 * getDelay, and hands that string to NlcParser.humanify. getView must run before getOutput,
 * because the lateinit fields and the cached view are set only in getView.
 */
package com.cybelia.hub.view_presenter.multi_command_wizard.forms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.compose.runtime.internal.StabilityInferred

import com.cybelia.hub.R
import com.cybelia.hub.models.NLC
import com.cybelia.hub.models.WizardChipItem
import com.cybelia.hub.utils.ButtonGroup
import com.cybelia.hub.utils.EditTextFixedCursor
import com.cybelia.hub.view_presenter.multi_command_wizard.CommandWizard
import com.cybelia.hub.view_presenter.multi_command_wizard.Form
import com.cybelia.hub.view_presenter.multi_command_wizard.NlcCommand
import com.cybelia.hub.view_presenter.multi_command_wizard.NlcParser

import java.util.Locale

import timber.log.Timber

@StabilityInferred(parameters = 0)
class FormOutput(wizard: CommandWizard) : Form(wizard) {
    lateinit var buttonGroup: ButtonGroup
    lateinit var onHourEt: EditTextFixedCursor
    lateinit var onMinEt: EditTextFixedCursor
    lateinit var onSecEt: EditTextFixedCursor
    lateinit var onTimeHolder: LinearLayout
    lateinit var offHourEt: EditTextFixedCursor
    lateinit var offMinEt: EditTextFixedCursor
    lateinit var offSecEt: EditTextFixedCursor
    lateinit var offTimeHolder: LinearLayout
    lateinit var repeatCountEt: EditTextFixedCursor
    lateinit var repeatCountHolder: LinearLayout
    lateinit var timerModeRg: RadioGroup
    lateinit var modeAutoRadio: AppCompatRadioButton

    private var view: View? = null

    /**
     * Whole values print with no fraction and others use %s, so 90f gives "90" and 1.5f gives
     * "1.5".
     */
    private fun formatTime(value: Float): String {
        return if (value != value.toLong().toFloat())
            String.format(
                Locale.US,
                "%s",
                value
            )
        else
            String.format(Locale.US, "%d", value.toLong())
    }

    override fun getView(
        inflater: LayoutInflater,
        parent: ViewGroup,
        command: NlcCommand?,
        vararg parentIDs: WizardChipItem
    ): View {
        // Later calls return the cached view unchanged, so a command passed on a later call does
        // not refill the form.
        view?.let { return it }
        view = inflater.inflate(R.layout.command_wizard_form_output, parent, false)
        view!!.findViewsById()

        // The label of the auto mode depends only on whether the last parent chip id is 4.
        modeAutoRadio.text = view!!.context.getString(
            if (parentIDs.last().id == 4)
                R.string.Timer_Auto_On
            else
                R.string.Timer_Auto_Off
        )
        timerModeRg.setOnCheckedChangeListener { group, checkedId ->
            val rb = group.findViewById<RadioButton>(checkedId)
            if (rb.isChecked) {
                // The mode is the button's position in the group: 0 shows no fields, 1 shows the
                // on time, 2 adds the off time and 3 adds the repeat count, so this relies on the
                // order of the buttons in the layout.
                val mode = timerModeRg.indexOfChild(rb)
                onTimeHolder.visibility = if (mode > 0) View.VISIBLE else View.GONE
                offTimeHolder.visibility = if (mode > 1) View.VISIBLE else View.GONE

                repeatCountHolder.visibility = if (mode > 2) View.VISIBLE else View.GONE
            }
        }
        buttonGroup.setSingleSelection(false)

        buttonGroup.setButtonCount(wizard.relayCount)
        if (command != null) {
            val value = command.getParam(0).toLong()
            // a single selected relay is re-encoded from its bit position
            if (value > 0 && value and value - 1L == 0L) {
                var v = value
                var i = 0
                // For a power of two, i ends at its bit position, so a value of 8 gives i = 3 and
                // 1 shl 3 = 8.
                while (v > 1) {
                    v = v shr 1
                    i++
                }
                buttonGroup.setValue(1L.shl(i))
            } else {
                buttonGroup.setValue(value)
            }
            // Parameter 4 is a 1-based mode index, so a value of 1 checks the first radio button.
            timerModeRg.check(timerModeRg.getChildAt(command.getParam(4).toInt() - 1).id)
            setDelay(command.getParam(1), command.getParam(2), command.getParam(3))
        }

        return view!!
    }

    /**
     * Sums hours × 3600, minutes × 60 and seconds, so 1, 2 and 3.5 give 3723.5. An empty field
     * adds nothing, and a parse failure keeps the total reached so far.
     */
    private fun getTime(hourEt: EditText, minEt: EditText, secEt: EditText): Float {
        var rv = 0f
        try {
            hourEt.text.toString().let {
                if (it.isNotEmpty())
                    rv += 3600 * it.toInt()
            }
            minEt.text.toString().let {
                if (it.isNotEmpty())
                    rv += 60 * it.toInt()
            }

            secEt.text.toString().let {
                if (it.isNotEmpty())
                    rv += it.toFloat()
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
        return rv
    }

    /**
     * With on 5 and off 10, repeat mode gives ",5,10", limited repeat gives ",5,10,3" for a count
     * of 3, and no matching mode gives "".
     */
    private fun getDelay(): String {
        val time = formatTime(getTime(onHourEt, onMinEt, onSecEt))
        val time2 = formatTime(getTime(offHourEt, offMinEt, offSecEt))
        val repeatCount = getRepeatCount()
        val second = when (timerModeRg.checkedRadioButtonId) {
            R.id.mode_auto -> ""
            R.id.mode_repeat -> ",$time2"
            R.id.mode_limited_repeat -> ",$time2,$repeatCount"
            else -> return ""
        }
        return ",${time}$second"
    }

    /**
     * An empty or non-numeric count becomes 0.
     */
    private fun getRepeatCount(): Int {
        return try {
            repeatCountEt.text.toString().toInt()
        } catch (e: Exception) {
            0
        }
    }

    /**
     * 3723.5 splits into 1, 2 and "3.5". The seconds use Float.toString, so a whole 3 shows as
     * "3.0".
     */
    private fun setTime(hourEt: EditText, minEt: EditText, secEt: EditText, timeValue: Float) {
        hourEt.setText((timeValue / 3600).toInt().toString())
        minEt.setText((timeValue % 3600 / 60).toInt().toString())
        secEt.setText((timeValue % 3600 % 60).toString())
    }

    /**
     * Each part has its own guard, so a bad on time does not stop the off time or the repeat count
     * from being set, and a null time leaves its fields unchanged.
     */
    private fun setDelay(seconds: String?, secondsOff: String?, repeat: String?) {
        try {
            seconds?.let { setTime(onHourEt, onMinEt, onSecEt, it.toFloat()) }
        } catch (_: Exception) {
        }
        try {
            secondsOff?.let { setTime(offHourEt, offMinEt, offSecEt, it.toFloat()) }
        } catch (_: Exception) {
        }
        try {
            repeatCountEt.setText(repeat ?: "")
        } catch (_: Exception) {

        }
    }

    private fun View.findViewsById() {
        buttonGroup = findViewById(R.id.button_group)
        timerModeRg = findViewById(R.id.timer_mode_rg)
        onHourEt = findViewById(R.id.on_hour_et)
        onMinEt = findViewById(R.id.on_min_et)
        onSecEt = findViewById(R.id.on_sec_et)
        offHourEt = findViewById(R.id.off_hour_et)
        offMinEt = findViewById(R.id.off_min_et)
        offSecEt = findViewById(R.id.off_sec_et)
        repeatCountEt = findViewById(R.id.repeat_count_et)
        onTimeHolder = findViewById(R.id.on_time_holder)
        offTimeHolder = findViewById(R.id.off_time_holder)
        repeatCountHolder = findViewById(R.id.repeat_count_holder)
        modeAutoRadio = findViewById(R.id.mode_auto)
    }

    override fun getOutput(vararg parents: WizardChipItem): NLC? {
        // A relay mask of zero is accepted only when the last parent chip id is 1.
        if (parents.last().id != 1 && buttonGroup.getValue() == 0L) {
            Toast.makeText(view!!.context, R.string.error_no_relay_selected, Toast.LENGTH_SHORT)
                .show()
            return null
        }
        // Parent id 3 with mask 5 and auto mode at 2 s gives "y|0x5,2", and only the first result
        // of humanify is returned.
        return NlcParser.humanify(
            view!!.context, "y" + when (parents.last().id) {
                2 -> '!'
                3 -> '|'
                4 -> '&'
                else -> '='
            } + "0x${java.lang.Long.toHexString(buttonGroup.getValue())}${getDelay()}"
        )[0]
    }
}
