/*
 * Draws a fixed-height title bar with a back button, and previews it. The bar is a Box that layers
 * a centred title over a start-aligned icon button, so neither pushes the other aside. Tapping the
 * button calls the caller's onBackPressed, and the icon is a back-arrow drawable unless the caller
 * passes a painter.
 */
package com.cybelia.hub.view_presenter.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cybelia.hub.R

/**
 * onBackPressed comes last, so callers can pass it as a trailing lambda, as the preview does.
 * painter can be left out because its default is resolved inside composition through
 * painterResource.
 */
@Composable
fun Toolbar(
  title: String,
  painter: Painter = painterResource(id = R.drawable.arrow_backward_2),
  onBackPressed: () -> Unit
) {
  // The gradient runs from background_2 at the top to background_2_1 at the bottom, across the
  // full 80dp height.
  Box(
    Modifier
      .fillMaxWidth()
      .height(80.dp)
      .background(
        brush = Brush.verticalGradient(
          colors = listOf(
            colorResource(id = R.color.background_2),
            colorResource(id = R.color.background_2_1)
          )
        )
      )
  ) {

    Text(
      modifier = Modifier
        .align(Alignment.Center),
      text = title,
      color = colorResource(id = R.color.enable_gray),
      style = text_h4_bold
    )

    IconButton(
      modifier = Modifier
        .align(Alignment.CenterStart),
      onClick = onBackPressed
    ) {
      // The icon uses the same tint as the title, so both read in one colour against the gradient.
      Icon(
        modifier = Modifier
          .size(20.dp),
        painter = painter,
        contentDescription = "",
        tint = colorResource(id = R.color.enable_gray)
      )
    }
  }
}


@Composable
@Preview
fun ToolbarPreview() {
  Surface(
    modifier = Modifier.fillMaxSize(),
  ) {
    // The empty trailing lambda fills onBackPressed, so tapping does nothing in the preview, and
    // the default back-arrow painter is used.
    Toolbar(title = "Title") {

    }
  }
}
