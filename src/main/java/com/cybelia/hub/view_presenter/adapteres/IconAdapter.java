/*
 * Feeds an AdapterView one ImageView per entry of IconMan.icons and keeps track of one selected
 * icon. getView reuses rows through a ViewHolder tag, tints every icon gray and gives only the
 * selected position a blue rounded border. A tap goes to selectItem, which restyles the old and
 * new views directly. setSelectedItem instead changes the position and redraws all rows through
 * notifyDataSetChanged.
 */
package com.cybelia.hub.view_presenter.adapteres;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cybelia.hub.R;
import com.cybelia.hub.utils.IconMan;

public class IconAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;

    /**
     * -1 means nothing is selected. selectedView keeps the view that shows the selected icon so
     * that selectItem can clear its border without a redraw.
     */
    int selectedPosition = -1;
    ImageView selectedView = null;

    public IconAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return IconMan.icons.length;
    }

    @Override
    public Object getItem(int position) {
        return IconMan.icons[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_ico, parent, false);

            holder = new ViewHolder();
            // The root of row_ico is used as the ImageView itself, so that layout must be a single
            // ImageView.
            holder.imageView = (ImageView) convertView;

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.imageView.setImageResource(IconMan.icons[position]);
        holder.imageView.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.enable_gray)));

        if (position == selectedPosition) {
            holder.imageView.setBackgroundResource(R.drawable.round_border_blue);
            selectedView = holder.imageView;
        } else {
            holder.imageView.setBackgroundResource(0);
        }

        // The listener is replaced on each call so that a recycled view reports the position it
        // shows now.
        holder.imageView.setOnClickListener(v -> selectItem(holder.imageView, position));

        return convertView;
    }

    public void selectItem(ImageView imageView, int position) {
        // Tapping the icon that is already selected changes nothing.
        if (selectedPosition != position) {
            if (selectedView != null) {
                selectedPosition = -1;
                selectedView.setBackgroundColor(Color.TRANSPARENT);
                selectedView.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.enable_gray)));
                selectedView = null;
            }

            selectedPosition = position;
            selectedView = imageView;

            selectedView.setBackgroundResource(R.drawable.round_border_blue);
            selectedView.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.enable_gray)));
        }
    }

    /**
     * Takes a position index into IconMan.icons, not a resource; getView applies it on the redraw.
     */
    public void setSelectedItem(int id) {
        selectedPosition = id;
        notifyDataSetChanged();
    }

    class ViewHolder {
        ImageView imageView;
    }
}
