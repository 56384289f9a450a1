/*
 * Provides two text composables: a single-line, centred input field that shows a placeholder while
 * empty, and a label that reveals its text gradually. The field is controlled, so the caller holds
 * the value and receives each edit through onValueChange. The typewriter label keeps its progress
 * in remembered state that a coroutine keyed on the text updates.
 */
package com.cybelia.hub.view_presenter.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import com.cybelia.hub.R

@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    keyboardType: KeyboardType? = null,
    textStyle: TextStyle? = null
) {
    // Falls back to text_h2 when no style is given, and always overrides the colour and alignment
    // of whatever style arrives.
    val style = (textStyle ?: text_h2).copy(
        color = colorResource(id = R.color.enable_gray),
        textAlign = TextAlign.Center
    )
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        textStyle = style,
        keyboardOptions = if (keyboardType != null) KeyboardOptions(keyboardType = keyboardType) else KeyboardOptions.Default,
        singleLine = true,
        decorationBox = { innerTextField ->
            Box(
                modifier = modifier,
                contentAlignment = Alignment.Center
            ) {
                // The placeholder shows only while the value is empty and the placeholder is
                // non-empty; for example, "" with "Name" shows "Name".
                if (value.isEmpty() && !placeholder.isNullOrEmpty()) {
                    Text(
                        text = placeholder,
                        color = if (isSystemInDarkTheme()) Color(0xFF969EBD) else Color.Gray,
                        fontSize = 14.sp,
                    )
                }
                // The editable text is drawn only where innerTextField is called, above the
                // placeholder.
                innerTextField()
            }
        }
    )
}

// Reveals the text one character every 100 ms, restarting whenever the text changes.
@Composable
fun TypewriterText(
    text: String,
    style: TextStyle = text_h3,
) {
    val displayText = remember { mutableStateOf("") }
    LaunchedEffect(text) {
        // Clearing first keeps a cancelled run's partial text from prefixing the new text; "abc"
        // then shows "a", "ab", "abc" over about 300 ms.
        displayText.value = ""
        for (i in text.indices) {
            displayText.value += text[i]
            delay(100)
        }
    }
    Text(
        text = displayText.value,
        style = style
    )
}
