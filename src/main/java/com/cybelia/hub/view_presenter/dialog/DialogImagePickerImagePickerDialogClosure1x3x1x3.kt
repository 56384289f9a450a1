/*
 * Animated content showing the default image list; a tapped index i reaches picker as the name
 * "photo_$i", so 3 gives "photo_3", or is dropped when picker is null.
 */
package com.cybelia.hub.view_presenter.dialog

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal class DialogImagePickerImagePickerDialogClosure1x3x1x3(
    private val picker: DialogImagePicker?,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        DefaultImageList { i -> picker?.chooseDefaultImage("photo_$i") }
    }
}
