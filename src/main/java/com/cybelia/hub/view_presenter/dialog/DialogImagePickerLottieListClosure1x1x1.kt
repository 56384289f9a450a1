/*
 * Draws one grid cell of the animated list: the Lottie animation at the given index in
 * AppPhotos.lotties, looped forever on a light gray square, which reports that index through
 * onSelect when tapped.
 */
package com.cybelia.hub.view_presenter.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.cybelia.hub.R
import com.cybelia.hub.utils.AppPhotos

internal class DialogImagePickerLottieListClosure1x1x1(
    private val onSelect: (Int) -> Unit,
    private val changed: Int,
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // composition.value stays null until the raw resource has loaded, and during that time the
        // cell shows only its gray background.
        val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(AppPhotos.lotties[index]))
        LottieAnimation(
            composition = composition.value,
            modifier = Modifier
                .aspectRatio(1f)
                .background(colorResource(R.color.lighter_gray))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onSelect(index) },
                ),
            iterations = LottieConstants.IterateForever,
        )
    }
}
