/*
 * Base holder for a row with an item body and a side menu. It is driven by its adapter's flags.
 * update looks up both layouts, sets a long press on the body that turns on drag mode for the
 * whole adapter, then applies the drag style without animation and the theme background.
 * updateDragStyle reads the adapter's dragMode and dragScale fields directly, so every holder
 * follows the same state. The layouts are found only in update, so updateDragStyle and
 * updateItemBackground need update to have run first.
 */
package com.cybelia.hub.view_presenter.adapteres;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cybelia.hub.R;
import com.cybelia.hub.utils.ThreadTools;
import com.cybelia.hub.utils.Utils;

public class ItemMenuViewHolder extends RecyclerView.ViewHolder {
    protected ItemMenuAdapter adapter;
    FrameLayout itemLayout;
    LinearLayout menuLayout;

    public ItemMenuViewHolder(@NonNull View itemView, ItemMenuAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }

    public void update() {
        itemLayout = itemView.findViewById(R.id.item);
        menuLayout = itemView.findViewById(R.id.item_menu);
        // Returning true consumes the long press, so no click fires after it.
        itemLayout.setOnLongClickListener(v -> {
            adapter.enableDragMode(true);
            return true;
        });
        updateDragStyle(false);
        updateItemBackground();
    }

    public void updateDragStyle(boolean animate) {
        // dragScale is derived once from this holder's width and cached on the adapter. For
        // example, a width of 1000 px with 34 dp converting to 68 px gives 1 - 68/1000 = 0.932.
        if (adapter.dragMode){
            // shrink the item so that the menu (34dp) fits beside it
            if (adapter.dragScale == -1)
                adapter.dragScale =  1f - Utils.dipsToPixels(adapter.context, 34) / (float)itemView.getWidth();
            if (animate) {
                itemLayout.animate().scaleX(adapter.dragScale).scaleY(adapter.dragScale).setDuration(150).start();
                // The menu starts transparent at 70% size, then fades in and grows to full size
                // over the same 150 ms as the item shrinks.
                menuLayout.setAlpha(0);
                menuLayout.setScaleX(0.7f);
                menuLayout.setScaleY(0.7f);
                menuLayout.setVisibility(View.VISIBLE);
                menuLayout.animate().alpha(1).scaleX(1).scaleY(1).setDuration(150).start();
            }
            else {
                itemLayout.setScaleX(adapter.dragScale);
                itemLayout.setScaleY(adapter.dragScale);
                menuLayout.setVisibility(View.VISIBLE);
            }
        }
        else {
            if (animate) {
                itemLayout.animate().scaleX(1).scaleY(1).setDuration(150).start();
                menuLayout.animate().alpha(0).scaleX(0.7f).scaleY(0.7f).setDuration(150).start();
                // Hiding the menu waits the same 150 ms so the fade-out finishes first. Setting
                // GONE at once would remove the menu before its animation is seen.
                ThreadTools.schedule(150, () -> menuLayout.setVisibility(View.GONE));
            }
            else {
                itemLayout.setScaleX(1);
                itemLayout.setScaleY(1);
                menuLayout.setVisibility(View.GONE);
            }
        }
    }

    public void updateItemBackground() {
        boolean darken = adapter.isGlassThemeEnabled();
        // The glass theme picks the "_lo" variant of the rounded background.
        itemLayout.setBackgroundResource(darken ? R.drawable.round_white_v4_lo : R.drawable.round_white_v4);
    }

}
