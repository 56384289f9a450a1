package com.cybelia.hub.view_presenter.compose

// Maps an item index to its key by passing the index and the item to the key function.
class IconPickerIconPickerInvokeInlinedItemsIndexedDefaultClosure1x1x1x1(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    /**
     * items[index] throws when index lies outside the list.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
