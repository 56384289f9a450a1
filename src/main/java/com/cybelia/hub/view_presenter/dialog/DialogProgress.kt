/*
 * Renders a progress dialog with a title, a progress bar and a current-task line, drawn with
 * Compose inside a DialogFragment. The fragment keeps each value in a private MutableStateFlow and
 * exposes it read-only. ProgressDialog collects these flows, so a call to setTitle, setProgress or
 * setCurrentTask recomposes the content whether it happens before or after show. Each setter and
 * onCancel returns the fragment, so a caller can configure it in one chain.
 */
package com.cybelia.hub.view_presenter.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cybelia.hub.R
import com.cybelia.hub.view_presenter.compose.LTR
import com.cybelia.hub.view_presenter.compose.CybeliaTheme

class DialogProgress : DialogFragment() {
    var onCancel: (() -> Unit)? = null
    /**
     * Each private flow is exposed below as a read-only StateFlow, so only the setters can change
     * the displayed values.
     */
    private var _title = MutableStateFlow("")
    var title: StateFlow<String> = _title

    private var _progress = MutableStateFlow(0f)
    var progress: StateFlow<Float> = _progress

    private var _currentTask = MutableStateFlow("")
    var currentTask: StateFlow<String> = _currentTask

    /**
     * This is the chainable form of setting the onCancel property, returning the fragment for
     * further setters.
     */
    fun onCancel(callback: () -> Unit): DialogProgress {
        onCancel = callback
        return this
    }

    /**
     * Calls the base class first, then the stored callback, if any. This fires only when the
     * dialog is cancelled, not when it is dismissed in code.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancel?.invoke()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A transparent window background lets the Column's rounded background from ProgressDialog
        // show as the dialog's only visible shape.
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

/**
 * Reads the fragment's three flows as Compose state. A new value recomposes only this content, and
 * StateFlow skips setting a value equal to the current one.
 */
@Composable
fun ProgressDialog(
    dialog: DialogProgress
) {
    val title by dialog.title.collectAsState()
    val progress by dialog.progress.collectAsState()
    val message by dialog.currentTask.collectAsState()

    // The column is laid out top to bottom: the centred title, a 32 dp gap, a full-width 2 dp bar,
    // a 16 dp gap, then the task text in the selected_red colour.
    CybeliaTheme {
        Column(
            modifier = Modifier
                .background(
                    colorResource(R.color.background_1),
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(horizontal = 16.dp, vertical = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = title,
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.height(32.dp))

            // This is the determinate form, so progress is expected to run from 0f, the initial
            // value, up to 1f for a full bar.
            LinearProgressIndicator(
                progress = progress,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp)
                    .clip(RoundedCornerShape(2.dp)),
            )
            Spacer(Modifier.height(16.dp))

            // Only the task message is wrapped in LTR; the title is laid out without it.
            LTR {
                Text(
                    text = message,
                    color = colorResource(R.color.selected_red),
                    textAlign = TextAlign.Center
                )
            }

        }
    }
}
