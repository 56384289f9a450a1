package com.cybelia.hub.view_presenter.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cybelia.hub.R
import com.cybelia.hub.view_presenter.compose.CybeliaTheme

class DialogImagePicker : BottomSheetDialogFragment() {

    interface DialogChoiceCallback {
        fun onCamera()

        fun onGallery()

        fun onDefault(default: String)
    }

    private var choiceCallback: DialogChoiceCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_FRAME,
            R.style.SheetDialog,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                CybeliaTheme {
                    ImagePickerDialog(this@DialogImagePicker)
                }
            }
        }
    }

    fun getChoiceCallback(): DialogChoiceCallback? = choiceCallback

    fun setChoiceCallback(callback: DialogChoiceCallback?): DialogImagePicker {
        choiceCallback = callback
        return this
    }

    fun assignChoiceCallback(callback: DialogChoiceCallback?) {
        choiceCallback = callback
    }

    fun chooseCamera() {
        choiceCallback?.onCamera()
        dismiss()
    }

    fun chooseGallery() {
        choiceCallback?.onGallery()
        dismiss()
    }

    fun chooseDefaultImage(photo: String) {
        choiceCallback?.onDefault(photo)
        dismiss()
    }
}
