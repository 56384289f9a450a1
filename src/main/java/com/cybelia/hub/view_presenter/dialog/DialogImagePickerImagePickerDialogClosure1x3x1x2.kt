/*
 * Animated content showing the Lottie list; a tapped index i reaches picker as the name
 * "lottie_$i", so 3 gives "lottie_3", or is dropped when picker is null.
 */
package com.cybelia.hub.view_presenter.dialog

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal class DialogImagePickerImagePickerDialogClosure1x3x1x2(
    private val picker: DialogImagePicker?,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        LottieList { i -> picker?.chooseDefaultImage("lottie_$i") }
    }
}
