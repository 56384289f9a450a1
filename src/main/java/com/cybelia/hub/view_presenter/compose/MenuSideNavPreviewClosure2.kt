/*
 * A no-op Int callback; whatever key it is invoked with is ignored.
 */
package com.cybelia.hub.view_presenter.compose

internal object MenuSideNavPreviewClosure2 : (Int) -> Unit {
    override fun invoke(p1: Int) {}
}
