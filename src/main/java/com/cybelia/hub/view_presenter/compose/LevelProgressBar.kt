/*
 * Draws a level indicator from three rows. The first is a thin gray track split into maxLevel - 1
 * segments. The second is a red overlay that fills the segments already passed. The third is
 * maxLevel round 8.dp dots, coloured red up to currentLevel. All three are emitted in order under
 * one layout-direction override, and the segment rows centre their lines within the same 8.dp
 * height that sizes each dot.
 */
package com.cybelia.hub.view_presenter.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.cybelia.hub.R

@Composable
fun LevelProgressBar(maxLevel: Int = 5, currentLevel: Int = 2) {
    val total = maxLevel
    val current = currentLevel
    val rowH = 8.dp
    // Forcing left-to-right keeps level 1 on the left, so progress fills from the same side in
    // right-to-left locales.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Row(
            Modifier
                .fillMaxWidth()
                .height(rowH),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // There is one segment per gap between dots; with maxLevel 1 or less, repeat runs zero
            // times and no track is drawn.
            repeat(total - 1) {
                Spacer(
                    Modifier
                        .weight(1f)
                        .height(2.dp)
                        .background(colorResource(R.color.light_gray))
                )
            }
        }
        Row(
            Modifier
                .fillMaxWidth()
                .height(rowH),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Segment i joins dot i to dot i+1, so it is red only when both dots are reached: for
            // maxLevel 5 and currentLevel 2, only segment 0 is red and segments 1 to 3 stay
            // transparent.
            repeat(total - 1) { circle ->
                Spacer(
                    Modifier
                        .weight(1f)
                        .height(3.dp)
                        .background(
                            if (circle < current - 1) colorResource(R.color.selected_red) else Color.Transparent
                        )
                )
            }
        }
        Row(
            Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Dots are zero-based, so circle < current colours exactly currentLevel dots red, for
            // example dots 0 and 1 for level 2.
            repeat(total) { circle ->
                Spacer(
                    Modifier
                        .width(rowH)
                        .height(rowH)
                        .clip(CircleShape)
                        .background(
                            if (circle < current) colorResource(R.color.selected_red) else colorResource(
                                R.color.disable_gray
                            )
                        )
                )
            }
        }
    }
}
