package com.cybelia.hub.view_presenter.fragments.auto_add_device

// Maps a list index to the key of the item at that index
class UiAutoAddDevicePageSetupWifiInvokeInlinedItemsDefaultClosure1x4x1x1x1x2(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    /**
     * The index must be within items, or items[index] throws.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
