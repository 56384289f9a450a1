/*
 * Takes a String and ignores it; one shared instance that does nothing.
 */
package com.cybelia.hub.view_presenter.fragments.auto_add_device

internal object UiAutoAddDeviceAutoAddDeviceFragmentPreviewClosure2 : (String) -> Unit {
    override fun invoke(it: String) {
        // no-op
    }
}
