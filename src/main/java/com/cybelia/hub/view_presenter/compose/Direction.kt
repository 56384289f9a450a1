/*
 * Wraps composable content so it lays out left-to-right or right-to-left, whatever direction the
 * surrounding composition uses.
 */
package com.cybelia.hub.view_presenter.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

@Composable
fun LTR(content: @Composable () -> Unit) {
    // Only content's subtree sees the overridden direction; siblings outside this call keep the
    // inherited one.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        content()
    }
}

@Composable
fun RTL(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        content()
    }
}
