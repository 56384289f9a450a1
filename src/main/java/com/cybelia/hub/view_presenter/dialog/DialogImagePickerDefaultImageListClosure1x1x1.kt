/*
 * Draws one grid cell of the built-in photo list: the image at the given index in
 * AppPhotos.photos, cropped to a square, which reports that index through onSelect when tapped.
 */
package com.cybelia.hub.view_presenter.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.cybelia.hub.utils.AppPhotos

internal class DialogImagePickerDefaultImageListClosure1x1x1(
    private val onSelect: (Int) -> Unit,
    private val changed: Int,
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // Remembered so the cell keeps one interaction source across recompositions; with
        // indication set to null, taps show no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // index is expected to lie within AppPhotos.photos.
        Image(
            painter = painterResource(AppPhotos.photos[index]),
            contentDescription = "",
            modifier = Modifier
                .aspectRatio(1f)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { onSelect(index) },
                ),
            contentScale = ContentScale.Crop,
        )
    }
}
