package com.cybelia.hub.view_presenter.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DialogProgress : DialogFragment() {
    var onCancel: (() -> Unit)? = null
    private var _title = MutableStateFlow("")
    var title: StateFlow<String> = _title

    private var _progress = MutableStateFlow(0f)
    var progress: StateFlow<Float> = _progress

    private var _currentTask = MutableStateFlow("")
    var currentTask: StateFlow<String> = _currentTask

    fun onCancel(callback: () -> Unit): DialogProgress {
        onCancel = callback
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return ComposeView(requireContext()).apply {
            setContent {
                ProgressDialog(this@DialogProgress)
            }
        }
    }

    fun setTitle(title: String): DialogProgress {
        _title.value = title
        return this
    }

    fun setProgress(progress: Float): DialogProgress {
        _progress.value = progress
        return this
    }

    fun setCurrentTask(currentTask: String): DialogProgress {
        _currentTask.value = currentTask
        return this
    }
}
