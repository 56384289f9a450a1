/*
 * Does nothing when called; being an object, all callers share one instance.
 */
package com.cybelia.hub.view_presenter.fragments.auto_add_device

internal object UiAutoAddDeviceAutoAddDeviceFragmentPreviewClosure : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
