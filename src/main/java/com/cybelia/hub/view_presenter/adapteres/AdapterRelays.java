package com.cybelia.hub.view_presenter.adapteres;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cybelia.hub.R;
import com.cybelia.hub.databinding.RowRelayButtonBinding;
import com.cybelia.hub.databinding.RowRelayOnOffBinding;
import com.cybelia.hub.databinding.RowRelaySwitchBinding;
import com.cybelia.hub.models.DOutput;
import com.cybelia.hub.scopes.ActivityContext;
import com.cybelia.hub.utils.IconMan;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The relay tiles. The output's type (edited by DialogOutputEditor) picks the row: 0 a switch,
 * 1 on and off buttons, 2 a single (pulse) button.
 */
public class AdapterRelays extends ItemMenuAdapter<AdapterRelays.RelayVH> {
    private static final int TYPE_SWITCH = 0;
    private static final int TYPE_ON_OFF = 1;
    private static final int TYPE_BUTTON = 2;

    private ArrayList<DOutput> dataSet;
    private OnClickListener onClickListener;

    @Inject
    public AdapterRelays(@ActivityContext Context context) {
        super(context);
    }

    public interface OnClickListener {
        void onDelaySet(int position, DOutput item);

        void onOffClick(int position, DOutput item);

        void onOnClick(int position, DOutput item);

        void onEditClick(int position, DOutput item);

        void onTimerClick(int position, DOutput item);
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }

    @Override
    public int getItemViewType(int position) {
        return dataSet.get(position).getType();
    }

    @NonNull
    @Override
    public RelayVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_ON_OFF) {
            RowRelayOnOffBinding b = RowRelayOnOffBinding.inflate(inflater, parent, false);
            RelayVH vh = new RelayVH(b.getRoot(), b.ico, b.nameTv, b.roleTv, b.itemMenuDelay, b.delayIndicator, null);
            b.onBtn.setOnClickListener(v -> vh.turn(true));
            b.offBtn.setOnClickListener(v -> vh.turn(false));
            b.itemMenuEdit.setOnClickListener(v -> vh.edit());
            return vh;
        } else if (viewType == TYPE_BUTTON) {
            RowRelayButtonBinding b = RowRelayButtonBinding.inflate(inflater, parent, false);
            RelayVH vh = new RelayVH(b.getRoot(), b.ico, b.nameTv, b.roleTv, b.delayBtn, null, null);
            b.onBtn.setOnClickListener(v -> vh.turn(true));
            b.itemMenuEdit.setOnClickListener(v -> vh.edit());
            return vh;
        }
        RowRelaySwitchBinding b = RowRelaySwitchBinding.inflate(inflater, parent, false);
        RelayVH vh = new RelayVH(b.getRoot(), b.ico, b.nameTv, b.roleTv, b.delayBtn, null, b.toggleBtn);
        b.itemMenuEdit.setOnClickListener(v -> vh.edit());
        return vh;
    }

    public void setDataSet(RecyclerView recyclerView, ArrayList<DOutput> dataSet) {
        this.dataSet = dataSet;
        notifyDataSetChanged();
    }

    public void updateDelay(RecyclerView recyclerView, int position, DOutput item) {
        dataSet.set(position, item);
        RelayVH vh = (RelayVH) recyclerView.findViewHolderForAdapterPosition(position);
        if (vh != null) vh.showDelay(item);
        else notifyItemChanged(position);
    }

    public void setItem(int position, DOutput item) {
        dataSet.set(position, item);
        notifyItemChanged(position);
    }

    public List<DOutput> getOutputSwitches() {
        return dataSet;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    class RelayVH extends ItemMenuViewHolder {
        private final ImageView icoIv;
        private final TextView nameTv;
        private final TextView roleTv;
        private final View delayBtn;
        private final View delayIndicator;
        private final SwitchCompat toggleBtn;

        RelayVH(View itemView, ImageView icoIv, TextView nameTv, TextView roleTv, View delayBtn, View delayIndicator, SwitchCompat toggleBtn) {
            super(itemView, AdapterRelays.this);
            this.icoIv = icoIv;
            this.nameTv = nameTv;
            this.roleTv = roleTv;
            this.delayBtn = delayBtn;
            this.delayIndicator = delayIndicator;
            this.toggleBtn = toggleBtn;
            delayBtn.setOnClickListener(v -> {
                if (onClickListener != null) onClickListener.onTimerClick(getBindingAdapterPosition(), dataSet.get(getBindingAdapterPosition()));
            });
        }

        void turn(boolean on) {
            DOutput item = dataSet.get(getBindingAdapterPosition());
            item.setStatus(on ? 1 : 0);
            if (onClickListener == null) return;
            if (on) onClickListener.onOnClick(getBindingAdapterPosition(), item);
            else onClickListener.onOffClick(getBindingAdapterPosition(), item);
        }

        void edit() {
            if (onClickListener != null) onClickListener.onEditClick(getBindingAdapterPosition(), dataSet.get(getBindingAdapterPosition()));
        }

        void showDelay(DOutput item) {
            boolean hasDelay = item.getDelayType() != DOutput.DelayType.MODE_NO_TIMER;
            delayBtn.setActivated(hasDelay);
            if (delayIndicator != null) delayIndicator.setVisibility(hasDelay ? View.VISIBLE : View.GONE);
        }

        @Override
        public void update() {
            super.update();
            DOutput item = dataSet.get(getBindingAdapterPosition());
            icoIv.setImageResource(IconMan.icons[item.getIcon()]);
            icoIv.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.enable_gray)));
            nameTv.setText(item.getName().get());
            roleTv.setText(context.getString(R.string.relay) + " " + (getBindingAdapterPosition() + 1));
            showDelay(item);
            if (toggleBtn != null) {
                toggleBtn.setOnCheckedChangeListener(null);
                toggleBtn.setChecked(item.getStatus() == 1);
                toggleBtn.setOnCheckedChangeListener((button, isChecked) -> turn(isChecked));
            }
        }
    }
}
