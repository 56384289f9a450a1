/*
 * A no-op callback with no arguments; invoking it has no effect.
 */
package com.cybelia.hub.view_presenter.compose

internal object MenuSideNavPreviewClosure : () -> Unit {
    override fun invoke() {}
}
