package com.cybelia.hub.view_presenter.fragments.auto_add_device

import com.cybelia.hub.models.DeviceType

/**
 * The content type is always null, so every row shares one type.
 */
class UiAutoAddDevicePageDetectModelInvokeInlinedItemsIndexedDefaultClosure1x1x1x2x1x2(private val items: List<DeviceType>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // No content type; the lookup only checks the index
        items[index]
        return null
    }
}
