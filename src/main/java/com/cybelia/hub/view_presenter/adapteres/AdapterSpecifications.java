package com.cybelia.hub.view_presenter.adapteres;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cybelia.hub.databinding.RowSpecificationBinding;
import com.cybelia.hub.models.Specification;
import com.cybelia.hub.scopes.ActivityContext;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The specifications of a device type, one name/value card each.
 */
public class AdapterSpecifications extends RecyclerView.Adapter<AdapterSpecifications.SpecificationVH> {
    private final Context context;
    private List<Specification> dataSet = new ArrayList<>();

    @Inject
    public AdapterSpecifications(@ActivityContext Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    @NonNull
    @Override
    public SpecificationVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SpecificationVH(RowSpecificationBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SpecificationVH holder, int position) {
        Specification specification = dataSet.get(position);
        holder.binding.nameTv.setText(specification.getName().get());
        holder.binding.valueTv.setText(specification.getValue().get());
    }

    public void setDataSet(List<Specification> dataSet) {
        this.dataSet = dataSet;
        notifyDataSetChanged();
    }

    static class SpecificationVH extends RecyclerView.ViewHolder {
        final RowSpecificationBinding binding;

        SpecificationVH(RowSpecificationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
