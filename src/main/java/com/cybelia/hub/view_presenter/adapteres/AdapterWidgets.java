/*
 * Shows widgets as rows from a list of pairs. The second value of each pair is a layout resource
 * used as the view type and is inflated inside a shared row_widget frame. The first value is the
 * key that selectByType matches. selectedItem marks the one highlighted row, and each tap or
 * selectByType call moves the highlight and passes the pair to the OnClickListener.
 */
package com.cybelia.hub.view_presenter.adapteres;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cybelia.hub.R;
import com.cybelia.hub.scopes.ActivityContext;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AdapterWidgets extends RecyclerView.Adapter<AdapterWidgets.WidgetVH> {

    public class WidgetVH extends RecyclerView.ViewHolder {
        public WidgetVH(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * The highlight is recomputed from selectedItem on every bind. The row must contain a
         * click_layer view, because its click handler is attached there.
         */
        public void update() {
            if (getAdapterPosition() == selectedItem) {
                itemView.setBackgroundResource(R.drawable.round_border_selected_red);
            } else {
                itemView.setBackground(null);
            }

            View clickLayer = itemView.findViewById(R.id.click_layer);
            clickLayer.setVisibility(View.VISIBLE);

            clickLayer.setOnClickListener(v -> {
                setSelectedItem(getAdapterPosition());

                if (onClickListener != null) {
                    onClickListener.onClick(data.get(getAdapterPosition()));
                }
            });
        }
    }

    private Context context;

    private List<Pair<Integer, Integer>> data = new ArrayList<>();

    /**
     * -1 means no row is highlighted.
     */
    private int selectedItem = -1;

    private OnClickListener onClickListener;

    @Inject
    public AdapterWidgets(@ActivityContext Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).second;
    }

    @Override
    public void onBindViewHolder(@NonNull WidgetVH holder, int position) {
        holder.update();
    }

    @NonNull
    @Override
    public WidgetVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);

        FrameLayout widgetVHLayout = (FrameLayout) inflater.inflate(R.layout.row_widget, parent, false);

        // Inflating with a null root means the layout_ attributes on the widget layout's root are
        // not applied inside the frame.
        widgetVHLayout.addView(inflater.inflate(viewType, null));

        return new WidgetVH(widgetVHLayout);
    }

    /**
     * Only the first pair whose key matches is used, and a missing key changes nothing.
     * onClickListener is called without a check, so it must be set first.
     */
    public void selectByType(int type) {
        for (int i=0; i<data.size(); i++) {
            if (data.get(i).first == type) {
                onClickListener.onClick(data.get(i));
                setSelectedItem(i);

                break;
            }
        }
    }

    public void setData(List<Pair<Integer, Integer>> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Both the old and the new position are notified so that the old row loses its border and the
     * new row gains it.
     */
    public void setSelectedItem(int position) {
        int previouslySelected = selectedItem;
        selectedItem = position;

        notifyItemChanged(previouslySelected);
        notifyItemChanged(selectedItem);
    }

    public interface OnClickListener {
        void onClick(Pair<Integer, Integer> widgetData);
    }
}
