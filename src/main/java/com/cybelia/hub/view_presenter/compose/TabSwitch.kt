package com.cybelia.hub.view_presenter.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Segmented switch: one cell per item, the selected one filled with the given color.
@Composable
fun TabSwitch(items: Array<String>, selected: String, onSelect: (String) -> Unit, color: Color) {
    Row(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .border(1.dp, color, RoundedCornerShape(10.dp))
    ) {
        items.forEach { item ->
            Box(
                Modifier
                    .weight(1f)
                    .background(if (item == selected) color else Color.Transparent)
                    .clickable { onSelect(item) }
                    .padding(vertical = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(text = item, color = if (item == selected) Color.White else color, style = text_h2)
            }
        }
    }
}
