/*
 * Holds two composable lambdas: one renders UsbDetectedDialog with a null argument, and the other
 * draws the close icon with 12 dp padding and an accessibility description.
 */
package com.cybelia.hub.view_presenter.dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.cybelia.hub.R

internal object `ComposableSingletons$DialogUsbDetectedKt` {

  internal var lambda_1: @Composable () -> Unit = {
    UsbDetectedDialog(null)
  }

  /**
   * No tint is passed, so Icon falls back to its default content color.
   */
  internal var lambda_2: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_close),
      contentDescription = "Close dialog",
      modifier = Modifier.padding(12.dp)
    )
  }
}
