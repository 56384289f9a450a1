/*
 * Shows a list of DInput entries, each with an icon, a name, an "Input N" label, a status dot and
 * an enable switch. Row contents are set in InputVH's update override. setDataSet either replaces
 * the list and rebinds every row or, when the size is unchanged, copies status and enabled values
 * into the existing items and pushes them into visible holders. Edit taps and switch changes go to
 * an optional OnClickListener with the current position and item.
 */
package com.cybelia.hub.view_presenter.adapteres;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybelia.hub.R;
import com.cybelia.hub.models.DInput;
import com.cybelia.hub.scopes.ActivityContext;
import com.cybelia.hub.utils.IconMan;

import java.util.List;

import javax.inject.Inject;

public class AdapterInputs extends ItemMenuAdapter<AdapterInputs.InputVH> {

    private List<DInput> dataSet;
    private OnClickListener onClickListener;
    private Context context;

    @Inject
    public AdapterInputs(@ActivityContext Context context) {
        super(context);
        this.context = context;
    }

    public interface OnClickListener {
        void onEditClick(int position, DInput dInput);

        void onEnabled(int position, DInput dInput);

        void onDisabled(int position, DInput dInput);
    }

    @Override
    public int getItemCount() {
        // dataSet stays null until the first setDataSet, so the list is empty until then.
        if (dataSet == null) return 0;
        return dataSet.size();
    }

    @NonNull
    @Override
    public InputVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InputVH(LayoutInflater.from(context).inflate(R.layout.row_input, parent, false));
    }

    public void setDataSet(RecyclerView recyclerView, List<DInput> dataSet) {
        // On the first call or a size change, the new list replaces the old one and every row is
        // rebound. With the same size, only items whose status or enabled value differs are
        // updated; the old DInput objects are kept and their fields changed. Example: old statuses
        // [0, 1] and new [1, 1] update item 0 and switch its dot to on, while item 1 is left
        // untouched.
        if (this.dataSet == null || this.dataSet.size() != dataSet.size()) {
            this.dataSet = dataSet;
            notifyDataSetChanged();
        } else {
            // update only changed items in place, without rebinding
            for (int i = 0; i < dataSet.size(); i++) {
                if (this.dataSet.get(i).getStatus() != dataSet.get(i).getStatus() ||
                        this.dataSet.get(i).getEnabled() != dataSet.get(i).getEnabled()) {
                    this.dataSet.get(i).setStatus(dataSet.get(i).getStatus());
                    this.dataSet.get(i).setEnabled(dataSet.get(i).getEnabled());
                    try {
                        // findViewHolderForAdapterPosition gives null for rows not laid out, and
                        // the resulting exception is caught. Those rows pick up the copied values
                        // through update when they are next bound.
                        InputVH vh = (InputVH) recyclerView.findViewHolderForAdapterPosition(i);
                        vh.setStatus(dataSet.get(i).getStatus() == 1);
                        vh.setEnabled(dataSet.get(i).getEnabled() == 1);
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    /**
     * Replaces one item and rebinds only its row.
     */
    public void setItem(int position, DInput dInput) {
        dataSet.set(position, dInput);
        notifyItemChanged(position);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    class InputVH extends ItemMenuViewHolder implements CompoundButton.OnCheckedChangeListener {
        @BindView(R.id.ico)
        ImageView icoIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.role_tv)
        TextView roleTv;
        @BindView(R.id.status_tv)
        View statusTv;
        @BindView(R.id.toggle_btn)
        SwitchCompat toggleBtn;

        public InputVH(@NonNull View itemView) {
            super(itemView, AdapterInputs.this);
            ButterKnife.bind(this, itemView);
        }

        public boolean isViewValid() {
            // Rejects -1 (no position) and indexes past the list end before dataSet is indexed
            // with the adapter position.
            return getItemCount() > getAdapterPosition() && getAdapterPosition() > -1;
        }

        @OnClick(R.id.item_menu_edit)
        public void onItemMenuClick_edit(View view) {
            if (onClickListener != null && isViewValid())
                onClickListener.onEditClick(getAdapterPosition(), dataSet.get(getAdapterPosition()));
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (onClickListener != null && isViewValid()) {
                if (isChecked) onClickListener.onEnabled(getAdapterPosition(), dataSet.get(getAdapterPosition()));
                else onClickListener.onDisabled(getAdapterPosition(), dataSet.get(getAdapterPosition()));
            }
        }

        public void setEnabled(boolean enable) {
            // The listener is detached while the checked state is set, so changes made by update
            // or setDataSet do not call onEnabled or onDisabled. Reattaching it here is where the
            // switch gets this holder as its listener.
            toggleBtn.setOnCheckedChangeListener(null);
            toggleBtn.setChecked(enable);
            toggleBtn.setOnCheckedChangeListener(this);
        }

        public void setStatus(boolean status) {
            statusTv.setBackgroundResource(status ? R.drawable.circle_on : R.drawable.circle_off);
        }


        @Override
        public void update() {
            super.update();
            DInput dInput = dataSet.get(getAdapterPosition());
            // getIcon is used as an index into IconMan.icons.
            icoIv.setImageResource(IconMan.icons[dInput.getIcon()]);
            icoIv.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.enable_gray)));
            nameTv.setText(dInput.getName().get());
            // The label is 1-based: the row at position 0 reads the input string followed by 1.
            roleTv.setText(context.getString(R.string.input) + " " + (getAdapterPosition() + 1));

            // A value of 1 means on for both status and enabled; any other value means off.
            setStatus(dInput.getStatus() == 1);
            setEnabled(dInput.getEnabled() == 1);
        }
    }

}
