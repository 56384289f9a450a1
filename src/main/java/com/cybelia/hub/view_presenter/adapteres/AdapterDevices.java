/*
 * Lists Device objects in one of two row layouts, picked by minimalViewEnabled when each holder is
 * created. Row state beyond the data lives in adapter fields: a popped (highlighted) position, a
 * selected position, a position under processing and a USB-connected device id. The setters change
 * a field and call notifyItemChanged, so the affected row is rebound and its update reads the
 * field back. Full rows use poppedItem and itemUnderProcessing, while minimal rows use
 * selectedItem and usbConnectedDeviceId. Row taps go to an optional OnDeviceClickListener with the
 * row's current position and Device.
 */
package com.cybelia.hub.view_presenter.adapteres;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybelia.hub.R;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.scopes.ActivityContext;
import com.cybelia.hub.utils.ThreadTools;
import com.cybelia.hub.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class AdapterDevices extends RecyclerView.Adapter<AdapterDevices.ViewHolderUpdate> {
    private OnDeviceClickListener onDeviceClickListener;
    private List<Device> dataSet = new ArrayList<>();
    /**
     * Index of the row to highlight after popItemWithDeviceId, or -1. The delayed task scheduled
     * in DeviceVH.update sets it back to -1.
     */
    private int poppedItem = -1;
    private boolean minimalViewEnabled = false;
    /**
     * Position that MinimalDeviceVH draws with the selected style, -1 for none.
     */
    private int selectedItem = -1;
    /**
     * Compared with Device.getId in MinimalDeviceVH to show the USB icon. Setting it does not
     * notify, so rows show the change on their next bind.
     */
    private int usbConnectedDeviceId = -1;
    /**
     * Position whose DeviceVH shows the processing overlay, -1 for none.
     */
    private int itemUnderProcessing = -1;
    private Context context;

    @Inject
    public AdapterDevices(@ActivityContext Context context) {
        this.context = context;
    }

    public interface OnDeviceClickListener {
        void onMoreClick(int position, Device device);

        void onDeviceClick(int position, Device device);
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public int getItemUnderProcessing() {
        return itemUnderProcessing;
    }

    public boolean isMinimalViewEnabled() {
        return minimalViewEnabled;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderUpdate viewHolder, int position) {
        // The Device is taken from dataSet at the holder's adapter position. update then styles
        // the row from the adapter's state fields.
        viewHolder.update(dataSet.get(viewHolder.getAdapterPosition()));
    }

    @NonNull
    @Override
    public ViewHolderUpdate onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The flag is read only when a holder is created and viewType is ignored. Since
        // setMinimalViewEnabled does not notify, existing holders keep their layout.
        if (isMinimalViewEnabled())
            return new MinimalDeviceVH(LayoutInflater.from(context).inflate(R.layout.row_device_minimal, parent, false));
        return new DeviceVH(LayoutInflater.from(context).inflate(R.layout.row_device, parent, false));
    }

    /**
     * Stores the index of the first Device with this id in poppedItem and rebinds that row so
     * DeviceVH highlights it. Example: ids [5, 9, 12] with deviceId 9 give poppedItem 1; row 1 is
     * redrawn and 1 is returned. With no match, poppedItem keeps its earlier value, which is what
     * gets returned.
     */
    public int popItemWithDeviceId(int deviceId) {
        for (int i = 0; i < dataSet.size(); i++) {
            if (deviceId == dataSet.get(i).getId()) {
                poppedItem = i;
                notifyItemChanged(poppedItem);
                break;
            }
        }
        return poppedItem;
    }

    public void setDataSet(List<Device> dataSet) {
        // The caller's list is stored by reference, and the full notify rebinds every visible row.
        this.dataSet = dataSet;
        notifyDataSetChanged();
    }

    public void setItemUnderProcessing(int position) {
        // When clearing, the old index is saved before the field becomes -1, so that row is
        // rebound and hides its overlay; going from 3 to -1 rebinds row 3. Setting a new position
        // rebinds only the new row.
        if (position == -1) {
            int temp = itemUnderProcessing;
            itemUnderProcessing = position;
            notifyItemChanged(temp);
        } else {
            itemUnderProcessing = position;
            notifyItemChanged(itemUnderProcessing);
        }
    }

    public void setMinimalViewEnabled(boolean minimalViewEnabled) {
        this.minimalViewEnabled = minimalViewEnabled;
    }

    public void setOnDeviceClickListener(OnDeviceClickListener onDeviceClickListener) {
        this.onDeviceClickListener = onDeviceClickListener;
    }

    public void setSelectedItem(int position) {
        // Both the old and the new position are rebound, so the old row loses the selected style
        // and the new one gains it; 2 → 4 redraws rows 2 and 4. The same position returns early
        // with no rebind.
        int old = selectedItem;
        if (old == position) return;
        selectedItem = -1;
        notifyItemChanged(old);
        selectedItem = position;
        notifyItemChanged(selectedItem);
    }

    public void setSelectedItemByDeviceId(int deviceId) {
        // Index of the first device with this id, or -1 when none matches; in that case the
        // current selection is cleared.
        int sel = -1;
        for (int i = 0; i < getItemCount(); i++) {
            if (dataSet.get(i).getId() == deviceId) {
                sel = i;
                break;
            }
        }
        int old = selectedItem;

        if (sel == old) return;
        selectedItem = -1;
        notifyItemChanged(old);
        selectedItem = sel;
        notifyItemChanged(selectedItem);
    }

    public void setUsbConnectedDeviceId(int usbConnectedDeviceId) {
        this.usbConnectedDeviceId = usbConnectedDeviceId;
    }

    /**
     * Shared base of both row holders, so onBindViewHolder can call update without knowing which
     * layout was inflated.
     */
    abstract class ViewHolderUpdate extends RecyclerView.ViewHolder {

        public ViewHolderUpdate(@NonNull View itemView) {
            super(itemView);
        }

        abstract void update(Device device1);
    }

    class DeviceVH extends ViewHolderUpdate {

        @BindView(R.id.device_ico)
        ImageView icoIv;
        @BindView(R.id.device_name)
        TextView nameTv;
        @BindView(R.id.device_desc)
        TextView descTv;
        @BindView(R.id.more_btn)
        ImageButton moreBtn;
        @BindView(R.id.under_processing)
        View underProcessing;

        public DeviceVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The position is read at click time, not captured at bind time, so the listener gets
            // the row's current index.
            itemView.setOnClickListener(v -> {
                if (onDeviceClickListener != null) {
                    onDeviceClickListener.onDeviceClick(getAdapterPosition(), dataSet.get(getAdapterPosition()));
                }
            });
        }

        @Override
        public void update(Device device) {
            // The suffix stays empty when there is no type detail. Address X with type name Y
            // shows as "X (Y)", and with no detail it shows just X.
            String type = "";
            if (device.getDeviceTypeDetail() != null) {
                icoIv.setImageResource(Utils.getDrawableResourceByName(context, device.getDeviceTypeDetail().getPrimaryIcon()));
                type = " (" + device.getDeviceTypeDetail().getName() + ")";
            }
            nameTv.setText(device.getName());
            String addr = device.getAddress();
            descTv.setText(addr + type);

            moreBtn.setVisibility(isMinimalViewEnabled() ? View.GONE : View.VISIBLE);

            Timber.d("adapterPosition: %d, poppedPosition: %d", getBindingAdapterPosition(), poppedItem);
            // The matching row gets the bordered background. The scheduled task, run 3000 units
            // later through ThreadTools, restores the normal background and sets poppedItem to -1,
            // so later binds draw the row normally.
            if (getBindingAdapterPosition() == poppedItem) {
                itemView.setBackgroundResource(R.drawable.round_white_border_blue);
                // un-highlight the popped item after a short delay
                ThreadTools.schedule(3000, () -> {
                    itemView.setBackgroundResource(R.drawable.round_device_item);
                    poppedItem = -1;
                });
            } else
                itemView.setBackgroundResource(R.drawable.round_device_item);

            // swallow clicks on the processing overlay
            underProcessing.setOnClickListener(v -> {
            });
            // The overlay shows only on the row at itemUnderProcessing; every other row hides it.
            underProcessing.setVisibility(getBindingAdapterPosition() == getItemUnderProcessing() ? View.VISIBLE : View.GONE);
        }

        /**
         * Called by the binding's debouncing listener on the more button, with the row's current
         * position and Device.
         */
        @OnClick(R.id.more_btn)
        public void editClick() {
            if (onDeviceClickListener != null) {
                onDeviceClickListener.onMoreClick(getBindingAdapterPosition(), dataSet.get(getBindingAdapterPosition()));
            }
        }
    }

    class MinimalDeviceVH extends ViewHolderUpdate {

        @BindView(R.id.device_ico)
        ImageView icoIv;
        @BindView(R.id.usb_ico)
        ImageView usbIv;
        @BindView(R.id.device_name)
        TextView nameTv;

        public MinimalDeviceVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> {
                if (onDeviceClickListener != null) {
                    onDeviceClickListener.onDeviceClick(getAdapterPosition(), dataSet.get(getAdapterPosition()));
                }
            });
        }

        @Override
        public void update(Device device) {
            if (device.getDeviceTypeDetail() != null)
                icoIv.setImageResource(Utils.getDrawableResourceByName(context, device.getDeviceTypeDetail().getPrimaryIcon()));
            nameTv.setText(device.getName());
            // The USB icon shows only for the device whose id equals usbConnectedDeviceId; the
            // default -1 is matched only by a device with id -1.
            usbIv.setVisibility(device.getId() == usbConnectedDeviceId ? View.VISIBLE : View.GONE);

            // Both branches set background, text colour and icon tint, so a reused holder never
            // keeps the selected look of an earlier position.
            if (getBindingAdapterPosition() == selectedItem) {
                itemView.setBackgroundResource(R.drawable.round_grad1_v2);
                nameTv.setTextColor(context.getResources().getColor(R.color.white));
                icoIv.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.white)));
            } else {
                itemView.setBackgroundResource(R.drawable.round_device_item);
                nameTv.setTextColor(context.getResources().getColor(R.color.enable_gray));
                icoIv.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.enable_gray)));
            }
        }
    }
}
