package com.cybelia.hub.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts a space above every row of a vertical list and, optionally, a larger one below the last row.
 */
public class VerticalSpacer extends RecyclerView.ItemDecoration {
    private final int space;
    private final int lastSpace;

    public VerticalSpacer(int space) {
        this(space, 0);
    }

    public VerticalSpacer(int space, int lastSpace) {
        this.space = space;
        this.lastSpace = lastSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.top = space;
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.bottom = lastSpace;
        }
    }
}
