/*
 * Shows a bottom sheet where the user edits one command string and hands the trimmed text to a
 * listener when saving. The caller builds it through chained setters that return the same
 * instance. Those setters must run before the view is created, because onViewCreated copies
 * initialCommand into the field only once. The field is then focused and the soft keyboard is
 * opened, so typing can start at once. Both buttons close the sheet; only save calls the listener.
 */
package com.cybelia.hub.view_presenter.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cybelia.hub.R

class DialogSimpleCommand : BottomSheetDialogFragment() {
    interface OnSaveListener {
        fun onSave(command: String)
    }

    @BindView(R.id.close_btn) lateinit var closeBtn: View
    @BindView(R.id.save_btn) lateinit var saveBtn: View
    @BindView(R.id.command_et) lateinit var commandEt: EditText

    private var initialCommand: String = ""
    private var onSaveListener: OnSaveListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME removes the default dialog frame, so the look comes from
        // R.style.SheetDialog and the inflated layout.
        setStyle(
            STYLE_NO_FRAME,
            R.style.SheetDialog
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_simple_command, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding must happen before the fields below are read; until then they are uninitialised
        // lateinit properties.
        ButterKnife.bind(this, view)

        commandEt.setText(initialCommand)

        commandEt.requestFocus()
        // The keyboard request is posted so it runs after the current layout pass, once the field
        // is attached; focus is asked for again there before showSoftInput.
        commandEt.post {
            commandEt.requestFocus()
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(commandEt, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun setInitialCommand(command: String): DialogSimpleCommand {
        initialCommand = command
        return this
    }

    fun setOnSaveListener(onSaveListener: OnSaveListener): DialogSimpleCommand {
        this.onSaveListener = onSaveListener
        return this
    }

    @OnClick(R.id.close_btn)
    fun onCloseClick() {
        dismiss()
    }

    @OnClick(R.id.save_btn)
    fun onSaveClick() {
        // Blank input reaches the listener as an empty string, not null; with no listener set the
        // sheet still closes.
        val cmd = commandEt.text.toString().trim()
        onSaveListener?.onSave(cmd)
        dismiss()
    }
}
