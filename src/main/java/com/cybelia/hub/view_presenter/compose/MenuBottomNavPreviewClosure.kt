/*
 * A no-op Int selection callback that ignores the key it receives.
 */
package com.cybelia.hub.view_presenter.compose

internal object MenuBottomNavPreviewClosure : (Int) -> Unit {
    override fun invoke(p1: Int) {}
}
