package com.cybelia.hub.view_presenter.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.cybelia.hub.R

@Composable
fun GradientTextButton(
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color = Color.White,
    backgroundColor: Color = Color.Unspecified,
    onClick: () -> Unit = ButtonsGradientTextButtonClosure
) {
    // The gradient fills the button, or colours the text when a solid background is given
    val gradient = Brush.horizontalGradient(listOf(colorResource(R.color.selected_red), colorResource(R.color.red)))
    val solid = backgroundColor != Color.Unspecified
    Box(
        modifier = modifier
            .then(if (solid) Modifier.background(backgroundColor) else Modifier.background(gradient))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(text = text, style = if (solid) text_h3.copy(brush = gradient) else text_h3.copy(color = textColor))
    }
}

@Composable
fun FlatTextButton(
    text: String,
    outerModifier: Modifier = Modifier,
    color: Color = colorResource(R.color.enable_gray),
    disableColor: Color = colorResource(R.color.disable_gray),
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    Box(
        modifier = outerModifier.clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(text = text, color = if (enabled) color else disableColor, style = text_h3)
    }
}
