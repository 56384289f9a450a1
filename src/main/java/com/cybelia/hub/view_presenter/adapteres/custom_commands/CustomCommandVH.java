/*
 * Base holder for custom command rows. update() loads the command at the row's position into the
 * shared command field and wires the remove and edit menu items to the adapter's listener.
 * Subclasses call super.update() first and then draw from command.
 */
package com.cybelia.hub.view_presenter.adapteres.custom_commands;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cybelia.hub.R;
import com.cybelia.hub.models.CustomCommand;
import com.cybelia.hub.view_presenter.adapteres.ItemMenuViewHolder;

public class CustomCommandVH extends ItemMenuViewHolder {

    /**
     * Set only by update(), so it is null until the first update().
     */
    protected CustomCommand command;

    public CustomCommandVH(@NonNull View itemView, AdapterCustomCommands adapter) {
        super(itemView, adapter);
    }

    public AdapterCustomCommands getAdapter() {
        return (AdapterCustomCommands) adapter;
    }

    /** The adapter's click listener, or null while this row has no position (it is being removed or rebound). */
    protected AdapterCustomCommands.OnClickListener getOnClickListener() {
        return getAdapterPosition() == RecyclerView.NO_POSITION ? null : getAdapter().getOnClickListener();
    }

    @Override
    public void update() {
        super.update();

        // Read at the position current during binding. The delete and edit lambdas read this field
        // when clicked, so they report the last bound command.
        command = (CustomCommand) getAdapter().getDataSet().get(getAdapterPosition());

        itemView.findViewById(R.id.item_menu_remove).setOnClickListener(v -> {
            if (getOnClickListener() != null)
                getAdapter().getOnClickListener().onDeleteClick(getAdapterPosition(), command);
        });
        itemView.findViewById(R.id.item_menu_edit).setOnClickListener(v -> {
            if (getOnClickListener() != null)
                getAdapter().getOnClickListener().onEditClick(getAdapterPosition(), command);
        });
    }
}
