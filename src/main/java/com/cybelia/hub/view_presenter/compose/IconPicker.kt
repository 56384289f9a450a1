/*
 * Shows a scrollable grid of tinted icons and reports which one the user taps. IconPicker lays out
 * IconMan's icons in an adaptive grid, passes a tapped icon's position to onSelect, and outlines
 * the icon whose position equals selected. It keeps no selection state of its own, so the caller
 * must store the index and pass it back for the outline to move. IconPickerPreView renders it with
 * nothing selected.
 */
package com.cybelia.hub.view_presenter.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cybelia.hub.R
import com.cybelia.hub.utils.IconMan

@Composable
fun IconPicker(
    selected: Int = -1,
    onSelect: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
    ) {
        // Selection is tracked by position in this list, so reordering IconMan's icons changes
        // which icon a stored index refers to.
        val icons = IconMan.icons.toList()
        // Adaptive cells fit as many 60dp columns as the width allows. For example, a 300dp width
        // minus 16dp of padding leaves 284dp, which gives four columns.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(60.dp),
            modifier = modifier.fillMaxSize(),
            contentPadding = PaddingValues(8.dp)
        ) {
            itemsIndexed(icons) { index, res ->
                val border = if (selected == index) {
                    // Only the item whose index equals selected gets the outline. The default of
                    // -1 matches no index, so nothing is outlined.
                    Modifier.border(
                        1.dp,
                        colorResource(id = R.color.selected_red),
                        RoundedCornerShape(10.dp)
                    )
                } else {
                    Modifier
                }
                // The border comes before size, so it traces the full 44dp box. Clickable follows
                // the 6dp padding, so taps register on the inner 32dp area.
                Image(
                    painter = painterResource(id = res),
                    contentDescription = "",
                    modifier = border
                        .size(44.dp)
                        .padding(6.dp)
                        .clickable {
                            // Reports the icon's position, not its drawable id.
                            onSelect(index)
                        },
                    contentScale = ContentScale.Inside,
                    colorFilter = ColorFilter.tint(colorResource(id = R.color.enable_gray))
                )
            }
        }
    }
}

@Preview
@Composable
fun IconPickerPreView(){
    Surface(modifier = Modifier.fillMaxSize(), content =
    { IconPicker(-1, {}) })
}
