/*
 * Shows Post items as rows with a cover image, a title and an HTML excerpt. setDataSet replaces
 * the list and redraws all rows. onBindViewHolder loads the medium-size image with Picasso when
 * there is one, sets the rendered title, and turns the rendered excerpt from HTML into styled
 * text. When a listener is set, a row tap reports the position and Post to OnPostClickListener.
 */
package com.cybelia.hub.view_presenter.adapteres;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.cybelia.hub.R;
import com.cybelia.hub.models.Post;
import com.cybelia.hub.scopes.ActivityContext;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AdapterPosts extends RecyclerView.Adapter<AdapterPosts.DeviceVH> {
    private Context context;
    private List<Post> dataSet = new ArrayList<>();
    private OnPostClickListener onPostClickListener;

    @Inject
    public AdapterPosts(@ActivityContext Context context) {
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
    public void onBindViewHolder(@NonNull DeviceVH holder, int position) {
        // The image loads only when the post has an image object and its medium URL is not empty.
        if (dataSet.get(holder.getAdapterPosition()).getPostImage() != null && dataSet.get(holder.getAdapterPosition()).getPostImage().getMedium().length() > 0)
            Picasso.get().load(dataSet.get(holder.getAdapterPosition()).getPostImage().getMedium()).into(holder.coverIv);
        else {
            // A recycled holder may still have a load running or show a picture from another post.
            // The request is cancelled and the drawable cleared so this row shows no cover.
            Picasso.get().cancelRequest(holder.coverIv);
            holder.coverIv.setImageDrawable(null);
        }

        // The title is set as plain text, while the excerpt below is parsed as HTML.
        holder.nameTv.setText(dataSet.get(holder.getAdapterPosition()).getTitle().getRendered());

        // From API 24 on, fromHtml takes a flags argument, and compact mode separates block
        // elements with single line breaks. Older versions use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.excerptTv.setText(Html.fromHtml(dataSet.get(holder.getAdapterPosition()).getExcerpt().getRendered(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.excerptTv.setText(Html.fromHtml(dataSet.get(holder.getAdapterPosition()).getExcerpt().getRendered()));
        }
    }

    @NonNull
    @Override
    public DeviceVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeviceVH(LayoutInflater.from(context).inflate(R.layout.row_post, parent, false));
    }

    public void setDataSet(List<Post> dataSet) {
        // The list is kept by reference. It must not be null, because getItemCount calls size on
        // it.
        this.dataSet = dataSet;
        notifyDataSetChanged();
    }

    public void setOnPostClickListener(OnPostClickListener onPostClickListener) {
        this.onPostClickListener = onPostClickListener;
    }

    ///////////////////////////////////////////////////////////////////////////
    //                               ViewHolder                              //
    ///////////////////////////////////////////////////////////////////////////
    @SuppressWarnings("FieldCanBeLocal")
    class DeviceVH extends RecyclerView.ViewHolder {
        @BindView(R.id.cover_iv)
        ImageView coverIv;
        @BindView(R.id.excerpt_tv)
        TextView excerptTv;
        @BindView(R.id.name_tv)
        TextView nameTv;

        public DeviceVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This listener is set once per holder, and it looks up the position and Post when
            // clicked, so a reused holder reports the row it shows now.
            itemView.setOnClickListener(v -> {
                if (onPostClickListener != null)
                    onPostClickListener.onPostClick(getAdapterPosition(), dataSet.get(getAdapterPosition()));
            });
        }
    }

    public interface OnPostClickListener {
        void onPostClick(int position, Post data);
    }
}
