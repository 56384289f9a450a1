/*
 * Shows device types in a RecyclerView, grouped under header rows and filtered by a category code.
 * setDataSet and setSelectedCategory rebuild a flat integer dataset. A negative entry is a header
 * holding the negated type, and a non-negative entry indexes filteredDeviceTypes. getItemViewType,
 * onCreateViewHolder and each holder's update all decode that list. Clicks go out through
 * OnDeviceTypeClickListener, and selectByDeviceTypeIndex highlights one row by its dataset
 * position.
 */
package com.cybelia.hub.view_presenter.adapteres;

import android.content.Context;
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
import com.cybelia.hub.models.DeviceType;
import com.cybelia.hub.scopes.ActivityContext;
import com.cybelia.hub.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AdapterDeviceTypes extends RecyclerView.Adapter<AdapterDeviceTypes.DeviceTypeViewHolder> {

    /**
     * This common base lets onBindViewHolder call update without checking whether the row is a
     * header or a device.
     */
    abstract class DeviceTypeViewHolder extends RecyclerView.ViewHolder {
        public DeviceTypeViewHolder(@NonNull View itemView) {
            super(itemView);
        }
        public abstract void update();
    }

    class DeviceTypeVH extends DeviceTypeViewHolder {
        @BindView(R.id.ico)
        ImageView icoIv;
        @BindView(R.id.name)
        TextView nameTv;

        public DeviceTypeVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void update() {
            // For this holder the dataset entry is non-negative, so it is an index into
            // filteredDeviceTypes.
            DeviceType dt = filteredDeviceTypes.get(dataset.get(getAdapterPosition()));
            int d_id = 0;
            // The lookup tries the secondary icon name as given, then lowercased, then uppercased.
            // A result of 0 means no drawable was found, and an exception leaves d_id at 0.
            try {
                if(dt.getSecondaryIcon()!=null && !dt.getSecondaryIcon().isEmpty()){
                    d_id = Utils.getDrawableResourceByName(context,dt.getSecondaryIcon());
                    if (d_id==0) d_id = Utils.getDrawableResourceByName(context,dt.getSecondaryIcon().toLowerCase());
                    if (d_id==0) d_id = Utils.getDrawableResourceByName(context,dt.getSecondaryIcon().toUpperCase());
                }
            } catch (Exception e) {}
            // Clearing the image when nothing matched stops a recycled row from keeping the
            // previous type's icon.
            try {
                if (d_id!=0) icoIv.setImageResource(d_id);
                else icoIv.setImageDrawable(null);
            } catch (Exception e) {
                icoIv.setImageDrawable(null);
            }
            nameTv.setText(dt.getName());
            // The lambda keeps the DeviceType from bind time but reads the adapter position at
            // click time.
            itemView.setOnClickListener(v ->{
                if (onDeviceTypeClickListener!=null){
                    onDeviceTypeClickListener.onDeviceTypeClick(getAdapterPosition(), dt);
                }
            });
            // selectedItem is a dataset position, so it is compared with this row's position. Only
            // the text colour differs between the branches.
            if (getBindingAdapterPosition() == selectedItem){
                icoIv.setBackground(null);
                icoIv.setImageTintList(null);
                nameTv.setTextColor(context.getResources().getColor(R.color.selected_red));
            } else {
                icoIv.setBackground(null);
                icoIv.setImageTintList(null);
                nameTv.setTextColor(context.getResources().getColor(R.color.gray));
            }
        }
    }

    class DeviceTypeDividerVH extends DeviceTypeViewHolder {
        @BindView(R.id.title)
        TextView titleTv;

        public DeviceTypeDividerVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void update() {
            // divider entries hold the negated device type
            switch (dataset.get(getAdapterPosition())*-1){
                case 1: {
                    titleTv.setText(context.getString(R.string.gsm));
                    break;
                }
                case 2: {
                    titleTv.setText(context.getString(R.string.wifi_lan));
                    break;
                }
                case 3: {
                    titleTv.setText(context.getString(R.string.cloud));
                    break;
                }
                case 4: {
                    titleTv.setText(context.getString(R.string.bluetooth));
                    break;
                }
                case 10: {
                    titleTv.setText(context.getString(R.string.touch_switch));
                    break;
                }
                case 11: {
                    titleTv.setText(context.getString(R.string.smart_switch));
                    break;
                }
                case 10000: {
                    titleTv.setText(context.getString(R.string.custom));
                    break;
                }
                // A type without a fixed label gets the electrical heading if the electrical
                // category check accepts it. Otherwise the header shows the bare type number.
                default:{
                    if (DeviceType.Type.isElectricalCategory(dataset.get(getAdapterPosition())*-1)){
                        titleTv.setText(context.getString(R.string.electrical));
                        break;
                    }
                    titleTv.setText(String.valueOf(dataset.get(getAdapterPosition())*-1));
                }
            }
        }
    }

    public interface OnDeviceTypeClickListener {
        void onDeviceTypeClick(int position, DeviceType dataType);
    }

    private Context context;
    private List<DeviceType> deviceTypes = new ArrayList<>();
    /**
     * A value of -t is a header for type t, and a value i >= 0 points at
     * filteredDeviceTypes.get(i).
     */
    private List<Integer> dataset = new ArrayList<>();
    private OnDeviceTypeClickListener onDeviceTypeClickListener;
    /**
     * This is the dataset position of the highlighted row, or -1 when no row is highlighted.
     */
    private int selectedItem = -1;
    /**
     * shouldShowDeviceType reads this code. It starts at 100, so until setSelectedCategory is
     * called only controller types appear.
     */
    private int selectedCategory = 100;
    private List<DeviceType> filteredDeviceTypes = new ArrayList<>();

    @Inject
    public AdapterDeviceTypes(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * Keeps the types the current category accepts, in input order. A header is added whenever an
     * item's type differs from the previous item's. Types [1,1,2] give [-1,0,1,-2,2]. Unsorted
     * types [1,2,1] give [-1,0,-2,1,-1,2], so the header repeats. dType starts at 0, so leading
     * items of type 0 get no header.
     */
    private void applyFilter(){
        dataset = new ArrayList<>();
        filteredDeviceTypes = new ArrayList<>();
        int dType = 0;
        for (DeviceType deviceType:deviceTypes){
            if (shouldShowDeviceType(deviceType.getType())) filteredDeviceTypes.add(deviceType);
        }
        for (int i = 0; i < filteredDeviceTypes.size(); i++) {
            DeviceType deviceType = filteredDeviceTypes.get(i);
            if (deviceType.getType()!=dType){
                dataset.add(deviceType.getType()*-1);
                dType = deviceType.getType();
            }
            dataset.add(i);
        }
        // The rows may all have shifted, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    /**
     * The codes 100, 200 and 300 select the controller, electrical and miscellaneous checks. Any
     * other code shows every type.
     */
    private boolean shouldShowDeviceType(int type) {
        if (selectedCategory==100){
            return DeviceType.Type.isControllerCategory(type);
        } else if (selectedCategory==200){
            return DeviceType.Type.isElectricalCategory(type);
        } else if (selectedCategory==300){
            return DeviceType.Type.isMiscellaneousCategory(type);
        } else {
            return true;
        }
    }

    /**
     * Returns the list last passed to setDataSet, unfiltered, not the rows on screen.
     */
    public List<DeviceType> getDeviceTypes() {
        return deviceTypes;
    }

    @Override
    public int getItemViewType(int position) {
        // 1 marks a header and 2 a device row. onCreateViewHolder branches on these values.
        return isDivider(position) ? 1:2;
    }

    public void setDataSet(List<DeviceType> deviceTypes) {
        // The list is kept by reference, and the rows change only when applyFilter runs again.
        this.deviceTypes = deviceTypes;
        applyFilter();
    }

    public void setOnDeviceTypeClickListener(OnDeviceTypeClickListener onDeviceTypeClickListener) {
        this.onDeviceTypeClickListener = onDeviceTypeClickListener;
    }

    public void setSelectedCategory(int selectedCategory) {
        this.selectedCategory = selectedCategory;
        applyFilter();
    }

    public boolean isDivider(int position) {
        return dataset.get(position)<0;
    }

    @NonNull
    @Override
    public DeviceTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType==1){
            return new DeviceTypeDividerVH(LayoutInflater.from(context).inflate(R.layout.row_device_type_divider, parent, false));
        }
        return new DeviceTypeVH(LayoutInflater.from(context).inflate(R.layout.row_device_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceTypeViewHolder holder, int position) {
        // Holders look up their own data through their adapter position, so the position is not
        // passed on.
        holder.update();
    }

    public int selectByDeviceTypeIndex(int index) {
        // index is in getDeviceTypes(); the dataset holds indexes in the filtered list
        if (selectedItem > -1) notifyItemChanged(selectedItem);
        selectedItem = -1;
        for (int i = 0; i < dataset.size(); i++) {
            // The type is matched by reference against deviceTypes.get(index). If the current
            // filter hides it, the method returns -1 and no row is highlighted.
            if (dataset.get(i)>=0 && filteredDeviceTypes.get(dataset.get(i))==deviceTypes.get(index)) {
                selectedItem = i;
                notifyItemChanged(selectedItem);
                break;
            }
        }
        return selectedItem;
    }

    @Override
    public int getItemCount() {
        return dataset.size();
    }

}
