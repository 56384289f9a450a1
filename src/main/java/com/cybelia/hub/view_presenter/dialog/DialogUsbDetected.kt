package com.cybelia.hub.view_presenter.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import com.cybelia.hub.R
import com.cybelia.hub.view_presenter.compose.CybeliaTheme
import com.cybelia.hub.view_presenter.mvp.BlurDialogFragment

class DialogUsbDetected : BlurDialogFragment() {
    companion object {
        fun getInstance() = DialogUsbDetected()
    }

    var onChooseClick: ClickListener? = null
    var onCreateClick: ClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.AppTheme)
    }

    fun onChooseClick(click: ClickListener) = apply {
        onChooseClick = click
    }

    fun onCreateClick(click: ClickListener) = apply {
        onCreateClick = click
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                CybeliaTheme {
                    UsbDetectedDialog(this@DialogUsbDetected)
                }
            }
        }
    }

    interface ClickListener {
        fun onClick()
    }
}
