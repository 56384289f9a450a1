/*
 * Adds spacing around RecyclerView items arranged in rows of spanCount items (vertical) or groups
 * of spanCount items (horizontal). startSpace goes before the first row, frontSpace goes after
 * every row except the last, endSpace goes after the last row, and sideSpace goes across the other
 * axis. The vertical branch reads the reverse flag from the LinearLayoutManager, while the
 * horizontal branch uses the flag passed to the constructor. All spaces default to 0 until their
 * setters are called, and getItemOffsets reads them on each layout pass.
 */
package com.cybelia.hub.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * This must be positive, because the vertical branch uses it as a modulus.
     */
    private int spanCount;
    private int sideSpace;
    private int startSpace;
    private int orientation;
    private int frontSpace;
    private int endSpace;
    /**
     * This is only read in the horizontal branch.
     */
    private boolean reverseLayout=false;

    public SpaceItemDecoration(int orientation, int spanCount) {
        this.orientation = orientation;
        this.spanCount = spanCount;
    }

    public SpaceItemDecoration(int orientation, int spanCount, boolean reverseLayout) {
        this.orientation = orientation;
        this.spanCount = spanCount;
        this.reverseLayout = reverseLayout;
    }

    public int getEndSpace() {
        return endSpace;
    }

    public int getFrontSpace() {
        return frontSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // Despite the name, this is the item's layout position, and positions below spanCount form
        // the first row.
        int column = parent.getChildLayoutPosition(view);
        int totalItems = 0;
        // With no adapter, getAdapter() is null, so the method returns early and leaves outRect
        // untouched.
        try {
            totalItems = parent.getAdapter().getItemCount();
        } catch (Exception e) {
            return;
        }

        if (orientation == LinearLayoutManager.VERTICAL) {
            if (column < spanCount) {
                if(parent.getLayoutManager() instanceof LinearLayoutManager && ((LinearLayoutManager)parent.getLayoutManager()).getReverseLayout()) {
                    outRect.bottom = startSpace;
                } else {
                    outRect.top = startSpace;
                }
            }

            // For example, 10 items with spanCount 3 give lastRowCount 1, so only position 9
            // counts as the last row. With 9 items, lastRowCount is 0, spanCount is used instead,
            // and positions 6–8 count as the last row.
            int lastRowCount = totalItems % spanCount;
            if (column >= totalItems - (lastRowCount == 0 ? spanCount : lastRowCount)) {
                if(parent.getLayoutManager() instanceof LinearLayoutManager && ((LinearLayoutManager)parent.getLayoutManager()).getReverseLayout()) {
                    outRect.top = endSpace;
                } else {
                    outRect.bottom = endSpace;
                }
            } else {
                // In a reversed layout this bottom gap still acts as the space between rows.
                outRect.bottom = frontSpace;
            }

            // Each side gets the full sideSpace, so neighbouring columns end up 2 × sideSpace
            // apart.
            outRect.left = outRect.right = sideSpace;
        } else { //horizontal
            if (column < spanCount) {
                if(!reverseLayout) {
                    outRect.left = startSpace;
                } else {
                    outRect.right = startSpace;
                }
            }
            // Unlike the vertical branch, this treats the last spanCount positions as the final
            // group regardless of any remainder. For example, 10 items with spanCount 3 mark
            // positions 7–9.
            if (column >= totalItems - spanCount) {
                if(this.reverseLayout) {
                    outRect.left = endSpace;
                } else {
                    outRect.right = endSpace;
                }
            } else {
                if(this.reverseLayout) {
                    outRect.left = frontSpace;
                } else {
                    outRect.right = frontSpace;
                }
            }
            // Integer division halves sideSpace, so a value of 5 gives 2 on each side.
            outRect.top = outRect.bottom = sideSpace / 2;
        }

    }

    public int getOrientation() {
        return orientation;
    }

    public int getSideSpace() {
        return sideSpace;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public int getStartSpace() {
        return startSpace;
    }

    public boolean isReverseLayout() {
        return reverseLayout;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    /**
     * Each setter only changes what the next getItemOffsets call uses, and nothing here requests a
     * new layout.
     */
    public void setEndSpace(int endSpace) {
        this.endSpace = endSpace;
    }

    public void setFrontSpace(int frontSpace) {
        this.frontSpace = frontSpace;
    }

    public void setSideSpace(int sideSpace) {
        this.sideSpace = sideSpace;
    }

    public void setStartSpace(int startSpace) {
        this.startSpace = startSpace;
    }
}
