/*
 * Shows a dialog, drawn with Compose, telling the user a USB device was detected and offering to
 * choose an existing device or create a new one. The fragment holds two optional listeners, which
 * callers set through chaining methods. The composable receives the fragment itself and reads
 * those listeners only when a button is clicked, so they can be set any time before the click.
 * Each action button calls its listener, if set, and then dismisses the dialog. The back arrow
 * only dismisses. The window is resized to 90% of the screen width each time the dialog starts.
 */
package com.cybelia.hub.view_presenter.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.cybelia.hub.R
import com.cybelia.hub.view_presenter.compose.CybeliaTheme
import com.cybelia.hub.view_presenter.mvp.BlurDialogFragment
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cybelia.hub.view_presenter.compose.FlatTextButton
import com.cybelia.hub.view_presenter.compose.GradientTextButton

class DialogUsbDetected : BlurDialogFragment() {
    companion object {
        /**
         * Returns a plain new instance with no arguments bundle; listeners are attached afterwards
         * with the chaining methods.
         */
        fun getInstance() = DialogUsbDetected()
    }

    /**
     * Read at click time by UsbDetectedDialog; when null, the matching button just dismisses the
     * dialog.
     */
    var onChooseClick: ClickListener? = null
    var onCreateClick: ClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.AppTheme)
    }

    /**
     * apply returns this dialog, so calls chain, e.g.
     * getInstance().onChooseClick(a).onCreateClick(b).
     */
    fun onChooseClick(click: ClickListener) = apply {
        onChooseClick = click
    }

    fun onCreateClick(click: ClickListener) = apply {
        onCreateClick = click
    }

    /**
     * The view is a ComposeView that hosts UsbDetectedDialog and passes this fragment, so the
     * buttons can reach the listeners and call dismiss.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                CybeliaTheme {
                    UsbDetectedDialog(this@DialogUsbDetected)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Sizing is done in onStart, when the dialog window exists, and it is reapplied on every
        // start.
        assignWidth(0.9)
        dialog?.apply {
            setCancelable(true)
        }
    }

    // Sets the dialog window's width to the given fraction of the screen width
    private fun assignWidth(fraction: Double) {
        // The product is truncated by toInt, e.g. 1080 px × 0.9 = 972.0 gives 972; the current
        // height attribute is passed back so only the width changes, and nothing happens without a
        // dialog or window.
        dialog?.window?.let { it.setLayout((resources.displayMetrics.widthPixels * fraction).toInt(), it.attributes.height) }
    }

    interface ClickListener {
        fun onClick()
    }
}

@Composable
fun UsbDetectedDialog(dialog: DialogUsbDetected?) {
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // The back arrow dismisses without calling either listener.
        IconButton(
            onClick = { dialog?.dismiss() },
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 16.dp
                )
                .size(40.dp)
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.usb_devices_back_arrow),
                contentDescription = "Back arrow button",
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 100.dp
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                modifier = Modifier.width(270.dp),
                painter = painterResource(id = R.drawable.add_device_vector),
                contentDescription = "Add device vector",
                contentScale = ContentScale.Fit,
            )
            Spacer(modifier = Modifier.height(64.dp))
            Text(
                modifier = Modifier.padding(horizontal = 32.dp),
                text = stringResource(R.string.usb_device_detected),
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(64.dp))
            val chooseString = stringResource(R.string.choose_device)
            val chooseDisableColor = colorResource(R.color.disable_gray)
            // The listener runs before dismiss, so it is called while the dialog is still showing.
            FlatTextButton(
                text = chooseString,
                outerModifier = Modifier
                    .width(170.dp)
                    .height(45.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(color = colorResource(R.color.white)),
                disableColor = chooseDisableColor,
                onClick = { dialog?.onChooseClick?.onClick(); dialog?.dismiss() })
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.or),
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The trailing lambda is the click handler, using the same order as above: the create
            // listener first, then dismiss.
            GradientTextButton(
                stringResource(R.string.create_new_device),
                modifier = Modifier
                    .width(170.dp)
                    .height(45.dp)
                    .clip(RoundedCornerShape(10.dp)),
                backgroundColor = colorResource(R.color.white)
            ) { dialog?.onCreateClick?.onClick(); dialog?.dismiss() }
        }
    }
}

@Preview
@Composable
fun preview() {
    CybeliaTheme {
        // With a null dialog every click handler does nothing, so the layout renders in the
        // preview without a fragment.
        UsbDetectedDialog(null)
    }
}
