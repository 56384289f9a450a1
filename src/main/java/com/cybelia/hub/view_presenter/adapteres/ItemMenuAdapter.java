/*
 * Base RecyclerView adapter for rows that have an item body and a side menu. It holds the
 * drag-mode and glass-theme flags that its holders read when they restyle themselves. Binding a
 * row only calls the holder's update. enableDragMode animates the visible holders in place and
 * marks every other row as changed. setRecyclerView must be called before enableDragMode, because
 * that method reads the layout manager from the stored RecyclerView and casts it to
 * LinearLayoutManager.
 */
package com.cybelia.hub.view_presenter.adapteres;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import timber.log.Timber;

public abstract class ItemMenuAdapter<T extends ItemMenuViewHolder> extends RecyclerView.Adapter<T> {
    protected final Context context;
    protected RecyclerView recyclerView;

    protected boolean dragMode = false;
    protected boolean glassTheme = false;
    /**
     * The value -1 means the scale has not been computed yet. The first holder styled in drag mode
     * computes it from its own width and stores it here, and later holders reuse it.
     */
    protected float dragScale = -1f;

    public ItemMenuAdapter(Context context) {
        this.context = context;
    }

    public void enableDragMode(boolean enable) {
        dragMode = enable;
        final LinearLayoutManager llm = (LinearLayoutManager) this.getRecyclerView().getLayoutManager();
        if (llm == null) return;

        final int first = llm.findFirstVisibleItemPosition();
        final int last = llm.findLastVisibleItemPosition();
        // Visible rows are restyled through their existing holders, with animation. Rows off
        // screen are only marked changed, so they pick up the new mode without animation when they
        // are rebound.
        for (int i = 0; i < getItemCount(); ++i){
            if (first <= i && i <= last){
                Timber.i("animating item: %d", i);
                final ItemMenuViewHolder vh = (ItemMenuViewHolder) getRecyclerView().findViewHolderForAdapterPosition(i);
                if (vh != null)
                    vh.updateDragStyle(true);
            }
            else {
                Timber.i("notify change: %d", i);
                notifyItemChanged(i);
            }
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public boolean isDragModeEnabled() {
        return dragMode;
    }

    public boolean isGlassThemeEnabled() {
        return glassTheme;
    }

    @Override
    public void onBindViewHolder(@NonNull T viewHolder, int i) {
        viewHolder.update();
    }

    public void setGlassThemeEnabled(boolean enable) {
        glassTheme = enable;
        // A full rebind makes each holder re-read the flag in updateItemBackground.
        notifyDataSetChanged();
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
