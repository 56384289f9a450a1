/*
 * Adapter for a list of custom commands, followed by one extra "add" row at the end. Each
 * command's type code picks a holder class and layout in onCreateViewHolder. Holders report taps
 * through the OnClickListener set here. swapItems reorders the list, tells RecyclerView about the
 * move and reports each moved command's id and new index to the listener. setDataSet stores the
 * given list itself, so removals and swaps change the caller's list too.
 */
package com.cybelia.hub.view_presenter.adapteres.custom_commands;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.cybelia.hub.R;
import com.cybelia.hub.models.CustomCommand;
import com.cybelia.hub.scopes.ActivityContext;
import com.cybelia.hub.view_presenter.adapteres.ItemMenuAdapter;
import com.cybelia.hub.view_presenter.adapteres.ItemMenuViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AdapterCustomCommands extends ItemMenuAdapter<ItemMenuViewHolder> {

    /**
     * This value is distinct from every type code handled in the switch, so the add row always
     * gets its own holder.
     */
    private final int ITEM_TYPE_ADD = 1000;
    /**
     * This field repeats the base class's context field and receives the same value in the
     * constructor.
     */
    private Context context;
    private List<CustomCommand> dataSet = new ArrayList<>();
    private OnClickListener onClickListener;
    private ItemTouchHelper itemTouchHelper;

    @Inject
    public AdapterCustomCommands(@ActivityContext Context context) {
        super(context);
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public List<CustomCommand> getDataSet() {
        return dataSet;
    }

    @Override
    public int getItemCount() {
        // The +1 is for the trailing add row. An empty data set still shows one row.
        return dataSet.size()+1;
    }

    public ItemTouchHelper getItemTouchHelper() {
        return itemTouchHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 commands the count is 4, so position 3 is the add row and positions 0 to 2 use
        // their command's type.
        return position == getItemCount()-1 ? ITEM_TYPE_ADD : dataSet.get(position).getType();
    }

    public AdapterCustomCommands.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    @NonNull
    @Override
    public ItemMenuViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The add type is checked before the switch so that it never falls into the default case.
        if (i == ITEM_TYPE_ADD)
            return new AddWidgetViewHolder(LayoutInflater.from(context).inflate(R.layout.row_custom_command_create, viewGroup, false), this);
        // Types 1 and 2 share a holder, as do 3 and 4. Types 5 and 6 share CommandButtonRFVH but
        // inflate different layouts. Any unlisted type falls back to CommandSwitchVH.
        switch (i){
            case 1:
            case 2:
                return new CommandIconButtonVH(LayoutInflater.from(context).inflate(R.layout.row_custom_command_icon_button, viewGroup, false), this);
            case 3:
            case 4:
                return new CommandIconButtonStatusVH(LayoutInflater.from(context).inflate(R.layout.row_custom_command_icon_button_status, viewGroup, false), this);
            case 5:
                return new CommandButtonRFVH(LayoutInflater.from(context).inflate(R.layout.row_custom_command_button_rf, viewGroup, false), this);
            case 6:
                return new CommandButtonRFVH(LayoutInflater.from(context).inflate(R.layout.row_custom_command_button_ir, viewGroup, false), this);
            case 11:
                return new CommandSwitchStatusVH(LayoutInflater.from(context).inflate(R.layout.row_custom_command_switch_status, viewGroup, false), this);
            case 40:
                return new CommandTimePickerVH(LayoutInflater.from(context).inflate(R.layout.row_custom_command_time_picker, viewGroup, false), this);
            case 20:
                return new CommandStatusVH(LayoutInflater.from(context).inflate(R.layout.row_custom_command_status, viewGroup, false), this);
            case 21:
                return new CommandStatusTextVH(LayoutInflater.from(context).inflate(R.layout.row_custom_command_status_on_off, viewGroup, false), this);
            case 30:
                return new CommandNumericVH(LayoutInflater.from(context).inflate(R.layout.row_custom_command_numeric, viewGroup, false), this);
            case 31:
                return new CommandNumericSliderVH(LayoutInflater.from(context).inflate(R.layout.row_custom_command_numeric_slider, viewGroup, false), this);
            default:
                return new CommandSwitchVH(LayoutInflater.from(context).inflate(R.layout.row_custom_command_switch, viewGroup, false), this);
        }
    }

    /**
     * Data indices equal adapter positions, because the add row comes after all commands.
     */
    public void removeItemAt(int position) {
        dataSet.remove(position);
        notifyItemRemoved(position);
    }

    public void setDataSet(List<CustomCommand> dataSet) {
        this.dataSet = dataSet;
        notifyDataSetChanged();
    }

    public void setItem(int position, CustomCommand cmd) {
        dataSet.set(position, cmd);
        notifyItemChanged(position);
    }

    public void setItemTouchHelper(ItemTouchHelper itemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * The tab id is carried with the listener. setIdTab returns the listener so calls can be
     * chained.
     */
    public abstract static class OnClickListener {
        private int idTab;
        public int getIdTab() {
            return idTab;
        }
        public OnClickListener setIdTab(int idTab) {
            this.idTab = idTab;
            return this;
        }

        public abstract void onButtonClick(int pos, CustomCommand cmd);
        public abstract void onCreateCommand();
        public abstract void onDeleteClick(int pos, CustomCommand cmd);
        public abstract void onEditClick(int pos, CustomCommand cmd);
        public abstract void onMoved(List<Pair> items);
        public abstract void onOffClick(int pos, CustomCommand cmd);
        public abstract void onOnClick(int pos, CustomCommand cmd);
        public abstract void onRefreshClick(int pos, CustomCommand cmd);
    }

    /**
     * update replaces the inherited one without calling super, so the add row only opens creation.
     * A no-op updateDragStyle keeps this row unchanged when enableDragMode restyles the visible
     * holders.
     */
    public class AddWidgetViewHolder  extends CustomCommandVH {
        public AddWidgetViewHolder(@NonNull View itemView, AdapterCustomCommands adapter) {
            super(itemView, adapter);
        }
        @Override
        public void update() {
            itemView.setOnClickListener(v -> {
                if (getAdapter().getOnClickListener() != null)
                    getAdapter().getOnClickListener().onCreateCommand();
            });
        }

        @Override
        public void updateDragStyle(boolean animate) { }
    }

    /**
     * Moving the command one step at a time keeps the others in their relative order. Example,
     * from index 0 to 2 on [a,b,c]: the pairs are (a,2), then (b,0) giving [b,a,c], then (c,1)
     * giving [b,c,a]. If both positions are equal, only one pair is sent.
     */
    public void swapItems(int position, int newPosition) {
        // pairs of (command id, new position) for every item that moved
        List<Pair> items = new ArrayList<>();
        items.add(new Pair<>(dataSet.get(position).getId(), newPosition));
        if (position < newPosition) {
            for (int i = position; i < newPosition; i++) {
                items.add(new Pair<>(dataSet.get(i + 1).getId(), i));
                Collections.swap(dataSet, i, i + 1);
            }
        } else {
            for (int i = position; i > newPosition; i--) {
                items.add(new Pair<>(dataSet.get(i - 1).getId(), i));
                Collections.swap(dataSet, i, i - 1);
            }
        }
        // A single move notification covers the whole shift. The listener hears about it after the
        // list and the view are updated.
        notifyItemMoved(position, newPosition);
        if (onClickListener != null)
            onClickListener.onMoved(items);
    }
}
