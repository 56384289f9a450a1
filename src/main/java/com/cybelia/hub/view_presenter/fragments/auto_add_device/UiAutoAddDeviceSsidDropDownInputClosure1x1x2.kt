/*
 * Single stateless instance of a no-argument callback that does nothing when invoked.
 */
package com.cybelia.hub.view_presenter.fragments.auto_add_device

internal object UiAutoAddDeviceSsidDropDownInputClosure1x1x2 : () -> Unit {
    // No-op
    override fun invoke() {}
}
