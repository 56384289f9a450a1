/*
 * Shows a list of Tab items as rows of icon and title, with one position highlighted. setDataSet
 * and setDarkTheme replace adapter state and redraw every row. onBindViewHolder hands the work to
 * TabVH.update, which looks up the tab at the holder's position and picks colours from
 * selectedItem and darkTheme. When a listener is set, tapping a row moves the selection through
 * setSelectedItem, which redraws only the old and new rows, and then reports the position and tab
 * to the listener.
 */
package com.cybelia.hub.view_presenter.adapteres;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybelia.hub.R;
import com.cybelia.hub.models.Tab;
import com.cybelia.hub.scopes.ActivityContext;
import com.cybelia.hub.utils.IconMan;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AdapterPagerTabs extends RecyclerView.Adapter<AdapterPagerTabs.TabVH> {
    private Context context;
    private boolean darkTheme = false;
    private List<Tab> dataSet = new ArrayList<>();
    private OnPagerTabClickListener onPagerTabClickListener;
    /**
     * Starts at 0, so the first tab is highlighted before any tap; it is never checked against the
     * data set size.
     */
    private int selectedItem = 0;

    @Inject
    public AdapterPagerTabs(@ActivityContext Context context) {
        this.context = context;
    }
    ///////////////////////////////////////////////////////////////////////////
    //                               SetsGets                                //
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    ///////////////////////////////////////////////////////////////////////////
    //                             Adapter Base                              //
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void onBindViewHolder(@NonNull TabVH holder, int position) {
        // All drawing is done in TabVH.update, which finds the tab by the holder's binding
        // position rather than by the position argument.
        holder.update();
    }

    @NonNull
    @Override
    public TabVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TabVH(LayoutInflater.from(context).inflate(R.layout.row_page_tab, parent, false));
    }

    public void setDarkTheme(boolean darkTheme) {
        this.darkTheme = darkTheme;
        // The theme only changes title colours, but every row must be rebound to show it.
        notifyDataSetChanged();
    }

    public void setDataSet(List<Tab> dataSet) {
        // The list is kept by reference. It must not be null, because getItemCount calls size on
        // it.
        this.dataSet = dataSet;
        notifyDataSetChanged();
    }

    public void setOnPagerTabClickListener(OnPagerTabClickListener onPagerTabClickListener) {
        this.onPagerTabClickListener = onPagerTabClickListener;
    }

    public void setSelectedItem(int selectedItem) {
        int oldPosition = this.selectedItem;
        // Only the old and new rows are notified. For example, moving from 2 to 4 redraws rows 2
        // and 4, and reselecting 2 redraws row 2 twice. The new value is not range-checked.
        this.selectedItem = -1;
        notifyItemChanged(oldPosition);
        this.selectedItem = selectedItem;
        notifyItemChanged(selectedItem);
    }

    ///////////////////////////////////////////////////////////////////////////
    //                                ViewHolder                             //
    ///////////////////////////////////////////////////////////////////////////
    class TabVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tab_icon_iv)
        ImageView iconIv;
        @BindView(R.id.tab_name_tv)
        TextView nameTv;

        public TabVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Gives the fallback icon by tab type. Types 1 to 6 map to fixed drawables, and any other
         * type gets 0.
         */
        private int getIcon(int type) {
            switch (type) {
                case 1:
                    return R.drawable.nav_dashboard;
                case 2:
                    return R.drawable.light_on;
                case 3:
                    return R.drawable.light_switch;
                case 4:
                    return R.drawable.tempreture;
                case 5:
                    return R.drawable.humidity;
                case 6:
                    return R.drawable.ic_map;
                default:
                    return 0;
            }
        }

        public void update() {
            // The position comes from the holder, so update only works while the holder is bound
            // to this adapter.
            Tab tab = dataSet.get(getBindingAdapterPosition());
            nameTv.setText(tab.getTitle().get());
            // An icon of -1 means use the type-based icon. Any other value indexes IconMan.icons,
            // so 3 picks icons[3], and the value must be within that array.
            iconIv.setImageResource(tab.getIcon() == -1 ? getIcon(tab.getTabType()) : IconMan.icons[tab.getIcon()]);

            // The selected row gets the gradient circle with a white tint; other rows get the
            // white circle with a red tint. In dark theme the title is white either way; otherwise
            // it is enable_gray when selected and disable_gray when not.
            if (getBindingAdapterPosition() == selectedItem) {
                nameTv.setTextColor(context.getResources().getColor(darkTheme ? R.color.white : R.color.enable_gray));
                iconIv.setBackgroundResource(R.drawable.circle_grad_1);
                iconIv.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.white)));
            } else {
                nameTv.setTextColor(context.getResources().getColor(darkTheme ? R.color.white : R.color.disable_gray));
                iconIv.setBackgroundResource(R.drawable.circle_white);
                iconIv.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.red)));
            }

            // The click listener is set again on each bind, so the lambda captures the tab from
            // the current binding.
            itemView.setOnClickListener(v -> {
                if (onPagerTabClickListener != null) {
                    // The selection moves before the listener is called, so getSelectedItem
                    // already returns the tapped row. With no listener set, a tap does nothing,
                    // not even change the selection.
                    setSelectedItem(getAdapterPosition());
                    onPagerTabClickListener.onPagerTabClick(getBindingAdapterPosition(), tab);
                }
            });
        }
    }

    /**
     * Receives the tapped row's position and its Tab.
     */
    public interface OnPagerTabClickListener {
        boolean onPagerTabClick(int position, Tab tab);
    }
}
