/*
 * Shows PostCategory items as rows with a title and a description. setDataSet swaps the backing
 * list and redraws all rows. onBindViewHolder fills both text views from the item at the holder's
 * adapter position. When a listener is set, a row tap passes that position and item to
 * OnClickListener.
 */
package com.cybelia.hub.view_presenter.adapteres;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybelia.hub.R;
import com.cybelia.hub.models.PostCategory;
import com.cybelia.hub.scopes.ActivityContext;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AdapterPostCategory extends RecyclerView.Adapter<AdapterPostCategory.PostCategoryVH> {
    private Context context;
    private List<PostCategory> dataSet = new ArrayList<>();
    private OnClickListener onClickListener;

    @Inject
    public AdapterPostCategory(@ActivityContext Context context) {
        this.context = context;
    }
    ///////////////////////////////////////////////////////////////////////////
    //                               SetsGets                                //
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    ///////////////////////////////////////////////////////////////////////////
    //                                 Adapter Base                          //
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void onBindViewHolder(@NonNull PostCategoryVH holder, int position) {
        // The title and description both come from the item at the holder's current adapter
        // position, not from the position argument.
        holder.titleTv.setText(dataSet.get(holder.getAdapterPosition()).getTitle());
        holder.descriptionTv.setText(dataSet.get(holder.getAdapterPosition()).getDescription());
    }

    @NonNull
    @Override
    public PostCategoryVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PostCategoryVH(LayoutInflater.from(context).inflate(R.layout.row_post_category, parent, false));
    }

    /**
     * The list is kept by reference, and an empty list shows no rows. It must not be null, because
     * getItemCount calls size on it.
     */
    public void setDataSet(List<PostCategory> dataSet) {
        this.dataSet = dataSet;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    ///////////////////////////////////////////////////////////////////////////
    //                               ViewHolder                              //
    ///////////////////////////////////////////////////////////////////////////
    class PostCategoryVH extends RecyclerView.ViewHolder {
        @BindView(R.id.description_tv)
        TextView descriptionTv;
        @BindView(R.id.title_tv)
        TextView titleTv;

        public PostCategoryVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // This listener is set once, when the holder is created, and it looks up the position
            // and item at click time, so a recycled holder reports the row it shows now. The
            // onClickListener field is also read at click time, so setOnClickListener works even
            // after rows exist.
            itemView.setOnClickListener(v -> {
                if (onClickListener != null)
                    onClickListener.onClick(getAdapterPosition(), dataSet.get(getAdapterPosition()));
            });
        }
    }

    /**
     * Receives the tapped row's position and its PostCategory.
     */
    public interface OnClickListener {
        void onClick(int position, PostCategory data);
    }
}
