package com.cybelia.hub.view_presenter.adapteres;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cybelia.hub.databinding.RowTabBinding;
import com.cybelia.hub.models.Tab;
import com.cybelia.hub.scopes.ActivityContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The tab manager rows: name, edit, show/hide and (for removable tabs) delete; rows can be dragged.
 */
public class AdapterTabs extends RecyclerView.Adapter<AdapterTabs.TabVH> {
    private final Context context;
    private List<Tab> dataSet = new ArrayList<>();
    private OnTabClickListener onTabClickListener;

    @Inject
    public AdapterTabs(@ActivityContext Context context) {
        this.context = context;
    }

    public interface OnTabClickListener {
        void onDeleteCLick(int position, Tab item);

        void onEditClick(int position, Tab item);

        void onToggleVisibilityCLick(int position, Tab item);

        void onMoved(List<Pair> positions);
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    @NonNull
    @Override
    public TabVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TabVH(RowTabBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TabVH holder, int position) {
        Tab tab = dataSet.get(position);
        holder.binding.tabNameTv.setText(tab.getTitle().get());
        holder.binding.deleteTabBtn.setVisibility(tab.isRemovable() ? View.VISIBLE : View.INVISIBLE);
        holder.binding.toggleVisiblityBtn.setActivated(tab.isVisible());
        holder.binding.toggleVisiblityBtn.setAlpha(tab.isVisible() ? 1f : 0.4f);
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    public void setDataSet(List<Tab> dataSet) {
        this.dataSet = new ArrayList<>(dataSet);
        notifyDataSetChanged();
    }

    public void updateItemAt(int position, Tab tab) {
        dataSet.set(position, tab);
        notifyItemChanged(position);
    }

    public void deleteItemAt(int position) {
        dataSet.remove(position);
        notifyItemRemoved(position);
    }

    public void swapItems(int position, int newPosition) {
        // pairs of (tab id, new position) for every item that moved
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
        notifyItemMoved(position, newPosition);
        if (onTabClickListener != null)
            onTabClickListener.onMoved(items);
    }

    class TabVH extends RecyclerView.ViewHolder {
        final RowTabBinding binding;

        TabVH(RowTabBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.deleteTabBtn.setOnClickListener(v -> {
                if (onTabClickListener != null && getBindingAdapterPosition() != RecyclerView.NO_POSITION) onTabClickListener.onDeleteCLick(getBindingAdapterPosition(), dataSet.get(getBindingAdapterPosition()));
            });
            binding.editBtn.setOnClickListener(v -> {
                if (onTabClickListener != null && getBindingAdapterPosition() != RecyclerView.NO_POSITION) onTabClickListener.onEditClick(getBindingAdapterPosition(), dataSet.get(getBindingAdapterPosition()));
            });
            binding.toggleVisiblityBtn.setOnClickListener(v -> {
                if (onTabClickListener != null && getBindingAdapterPosition() != RecyclerView.NO_POSITION) onTabClickListener.onToggleVisibilityCLick(getBindingAdapterPosition(), dataSet.get(getBindingAdapterPosition()));
            });
        }
    }
}
