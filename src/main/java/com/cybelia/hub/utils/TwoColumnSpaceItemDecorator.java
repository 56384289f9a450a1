/*
 * Adds spacing around the items of a two-column RecyclerView grid: outer edges get side, start or
 * end, and each inner edge gets half of gap, so two neighbouring items are a full gap apart. All
 * values are set through chained setters and default to 0.
 */
package com.cybelia.hub.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class TwoColumnSpaceItemDecorator extends RecyclerView.ItemDecoration {
    private int gap, side, start, end;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        // Even positions are in the left column, odd positions in the right, and positions 0 and 1
        // form the top row.
        boolean isTop = position < 2;
        boolean isRight = (position % 2) == 1;
        // With 5 items, only position 4 is bottom (left bound 5-2=3); with 6 items, positions 4
        // and 5 are bottom (bounds 4 and 5).
        boolean isBottom = position >= parent.getAdapter().getItemCount() - (isRight ? 1 : 2);

        int l = isRight ? gap / 2 : side;
        int t = isTop ? start : gap / 2;
        int r = isRight ? side : gap / 2;
        int b = isBottom ? end : gap / 2;

        outRect.set(l, t, r, b);
    }

    public TwoColumnSpaceItemDecorator setEnd(int end) {
        this.end = end;
        return this;
    }

    public TwoColumnSpaceItemDecorator setGap(int gap) {
        this.gap = gap;
        return this;
    }

    public TwoColumnSpaceItemDecorator setSide(int side) {
        this.side = side;
        return this;
    }

    public TwoColumnSpaceItemDecorator setStart(int start) {
        this.start = start;
        return this;
    }
}
