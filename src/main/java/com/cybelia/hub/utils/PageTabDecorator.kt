/*
 * Lays out the items of a RecyclerView tab strip by setting left and right offsets. The dp sizes
 * passed to the constructor are converted to pixels once. For each item, getItemOffsets then pads
 * the first and last items, puts a gap after every other item, and adds equal side margins when
 * the whole row is narrower than the screen.
 */
package com.cybelia.hub.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

@StabilityInferred(parameters = 0)
class PageTabDecorator(val context: Context, var itemWidth: Int, var gapSize: Int,
                       var rvLeftPadding: Int, var rvRightPadding: Int) : RecyclerView.ItemDecoration() {

    private var screenWidth = 0

    /**
     * The constructor values are in dp, and after this block every size property holds pixels, so
     * any later assignment to them must already be in pixels.
     */
    init {
        screenWidth = context.resources.displayMetrics.widthPixels
        rvLeftPadding = Utils.dipsToPixels(context, rvLeftPadding)
        rvRightPadding = Utils.dipsToPixels(context, rvRightPadding)
        itemWidth = Utils.dipsToPixels(context, itemWidth)
        gapSize = Utils.dipsToPixels(context, gapSize)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildLayoutPosition(view)
        val itemCount: Int
        // Without an adapter there is no item count, so the view gets no offsets.
        try {
            itemCount = parent.adapter!!.itemCount
        } catch (e: Exception) {
            return
        }
        // Center the tabs when their total width is smaller than the screen.
        val totalWidth = screenWidth - (rvLeftPadding + itemWidth * itemCount + gapSize * (itemCount - 1) + rvRightPadding)
        // Example: a 1080px screen with 16px paddings, three 200px items and two 8px gaps leaves
        // 432px spare, so 216px goes before the first item and after the last; a negative spare
        // adds nothing.
        val centerGap = totalWidth / 2
        if (position == 0)
            outRect.left = rvLeftPadding + if (centerGap > 0) centerGap else 0
        if (position == itemCount - 1)
            outRect.right = rvRightPadding + if (centerGap > 0) centerGap else 0
        else
            outRect.right = gapSize
    }
}
