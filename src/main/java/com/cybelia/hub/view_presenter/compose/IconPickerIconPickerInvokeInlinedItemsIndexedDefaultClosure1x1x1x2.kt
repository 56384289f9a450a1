package com.cybelia.hub.view_presenter.compose

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Maps an item index to its grid span by passing the index and the item to the span function.
class IconPickerIconPickerInvokeInlinedItemsIndexedDefaultClosure1x1x1x2(
    private val span: LazyGridItemSpanScope.(Int, Any?) -> GridItemSpan,
    private val items: List<Any?>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * The span function runs in the given scope and receives the index and its item; index must
     * lie within items.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(scope, index, items[index])
}
