/*
 * Shows a full-screen numeric PIN pad that stands between the caller and an action protected by
 * the stored passcode. The companion's checkPassword decides whether the pad is needed; when it is
 * not, onPass runs at once. Key presses go through addPasscodeChar, which keeps the masked field
 * and enteredPasscode in step. Submitting asks SharedPref to verify the code: a match runs
 * onSuccess, a miss turns the field red and clears it, and cancelling the dialog reports a failed
 * unlock.
 */
package com.cybelia.hub.view_presenter.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.cybelia.hub.R
import com.cybelia.hub.shared_preferences.SharedPref

class DialogLockScreen() : DialogFragment() {
    lateinit var sharedPref: SharedPref
    /**
     * Set by checkPassword to a wrapper that runs the caller's onPass and then dismisses this
     * dialog.
     */
    var onSuccess: (() -> Unit)? = null
    var onFailedToUnlock: (() -> Unit)? = null

    private lateinit var passcodeTv: TextView
    private lateinit var submitBtn: AppCompatImageButton
    /**
     * Holds the raw digits, while passcodeTv shows one asterisk for each digit.
     */
    private var enteredPasscode = ""

    // the system restores a shown lock through the constructor above, without these and the caller's callbacks: it closes
    constructor(sharedPref: SharedPref) : this() {
        this.sharedPref = sharedPref
    }

    private fun addPasscodeChar(char: Char)
    {
        // Any key press clears the red background left by a wrong submit.
        passcodeTv.setBackgroundResource(R.drawable.toolbar_bg_v1)
        var pText = passcodeTv.text
        var pPasscode = enteredPasscode

        // A space stands for backspace
        if (char == ' ') {
            if(pText.isNotEmpty() || pPasscode.isNotEmpty())
            {
                // Text and digits are trimmed together because each key press adds one character
                // to both.
                pText = pText.subSequence(0, pText.length - 1)
                pPasscode = pPasscode.substring(0, pPasscode.length - 1)
            }
            else return
        } else {
            // After pressing 4 and then 7, the field reads "**" and enteredPasscode is "47".
            pText = "$pText*"
            pPasscode += char
        }

        passcodeTv.text = pText.toString()
        enteredPasscode = pPasscode
    }

    override fun onCancel(dialog: DialogInterface) {
        // Back press or another cancel counts as a failed unlock, so the caller's onFail runs.
        onFailedToUnlock?.invoke()
    }

    companion object {
        fun checkPassword(fragmentManager: FragmentManager, sharedPref: SharedPref, passLockType: Int = -1, onPass: () -> Unit, onFail: () -> Unit) {
            // With the default passLockType of -1, the pad shows for any stored lock type except
            // 1. With an explicit passLockType, the stored type must equal it. For example, stored
            // type 1 with passLockType -1 skips the dialog and calls onPass directly.
            if (sharedPref.hasPasscode() && ((sharedPref.getPasscodeLockType() != 1 && passLockType == -1) || sharedPref.getPasscodeLockType() == passLockType)) {
                val dialog = DialogLockScreen(sharedPref)
                dialog.onFailedToUnlock = onFail
                dialog.onSuccess = {
                    onPass()
                    dialog.dismiss()
                }
                dialog.show(fragmentManager, "dialog_passcode")
            } else {
                onPass()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fullscreen theme with no title bar lets the pad cover the whole screen.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Stretches the dialog window to fill the screen, so the layout is inflated without a
        // parent below.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        val view = inflater.inflate(R.layout.dialog_lockscreen, null)
        return view
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no success callback there is nothing to report a correct passcode to, so the dialog
        // closes before any button is wired.
        if (onSuccess == null) {
            dismiss()
            return
        }
        passcodeTv = view.findViewById(R.id.et_pin_input)!!
        submitBtn = view.findViewById(R.id.submit_btn)!!

        view.findViewById<AppCompatButton>(R.id.btn_1)!!.setOnClickListener { addPasscodeChar('1') }
        view.findViewById<AppCompatButton>(R.id.btn_2)!!.setOnClickListener { addPasscodeChar('2') }
        view.findViewById<AppCompatButton>(R.id.btn_3)!!.setOnClickListener { addPasscodeChar('3') }
        view.findViewById<AppCompatButton>(R.id.btn_4)!!.setOnClickListener { addPasscodeChar('4') }
        view.findViewById<AppCompatButton>(R.id.btn_5)!!.setOnClickListener { addPasscodeChar('5') }
        view.findViewById<AppCompatButton>(R.id.btn_6)!!.setOnClickListener { addPasscodeChar('6') }
        view.findViewById<AppCompatButton>(R.id.btn_7)!!.setOnClickListener { addPasscodeChar('7') }
        view.findViewById<AppCompatButton>(R.id.btn_8)!!.setOnClickListener { addPasscodeChar('8') }
        view.findViewById<AppCompatButton>(R.id.btn_9)!!.setOnClickListener { addPasscodeChar('9') }
        view.findViewById<AppCompatButton>(R.id.btn_0)!!.setOnClickListener { addPasscodeChar('0') }
        view.findViewById<AppCompatImageButton>(R.id.backspace_btn)!!.setOnClickListener { addPasscodeChar(' ') }

        submitBtn.setOnClickListener {
            // A wrong code keeps the dialog open for another try. The red background stays until
            // the next key press.
            if(sharedPref.checkPassword(enteredPasscode))
            {
                onSuccess?.invoke()
            }
            else
            {
                passcodeTv.setBackgroundResource(R.drawable.toolbar_bg_v1_red)
                passcodeTv.text = ""
                enteredPasscode = ""
            }
        }
    }
}
