/*
 * Turns a key function over index and item into one over index alone, fetching the item from items
 * by position.
 */
package com.cybelia.hub.view_presenter.fragments.auto_add_device

import com.cybelia.hub.models.DeviceType

class UiAutoAddDevicePageDetectModelInvokeInlinedItemsIndexedDefaultClosure1x1x1x2x1x1(
    private val key: (Int, DeviceType) -> Any,
    private val items: List<DeviceType>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An out-of-range index throws before key is called; for index 2, key receives 2 and
        // items[2].
        return key(index, items[index])
    }
}
