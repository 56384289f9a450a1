/*
 * Feeds one RecyclerView list made of a title header, then one row per Configuration page, then
 * one row per Field, and, when enabled, a final full-transfer row. getItemViewType picks the row
 * kind from the position, and for field rows it uses the Field's own type code. Each holder's
 * update reads its item fresh by turning its adapter position back into an index into pagesDataset
 * or fieldsDataset. User actions go to the OnClickListener the caller sets, except checkbox edits,
 * which are written straight back through setFieldItem. Multi-command rows turn the field value
 * into chips with NlcParser, using a scenario list that is read once from the DAO and kept.
 */
package com.cybelia.hub.view_presenter.adapteres;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.cybelia.hub.R;
import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.models.Configuration;
import com.cybelia.hub.models.Field;
import com.cybelia.hub.models.NLC;
import com.cybelia.hub.scopes.ActivityContext;
import com.cybelia.hub.shared_preferences.SharedPref;
import com.cybelia.hub.utils.Utils;
import com.cybelia.hub.view_presenter.multi_command_wizard.NlcParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class AdapterConfigurations extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header and full-transfer rows use negative codes. For every other row, getItemViewType
     * returns Field.getType(), so the positive codes below are matched against field types.
     */
    private static final int TYPE_HEADER = -1;
    private static final int TYPE_FULL_TRANSFER = -2;
    private static final int TYPE_CONFIGURATION = 0;
    private static final int TYPE_BOOLEAN = 1;
    private static final int TYPE_COMPLEX_LIST = 6;
    private static final int TYPE_MULTISELECT_OPTIONAL = 7;
    private static final int TYPE_ACTION_BUTTON = 8;
    private static final int TYPE_MULTI_COMMAND = 31;
    private static final int TYPE_MULTI_COMMAND_OPTIONAL_LAST_MC_CONTROL = 32;
    private static final int TYPE_REMOTE = 81;

    //region inner and callback classes
    private interface VH {
        /**
         * Called from onBindViewHolder on every bind. Holders are reused, so each update must
         * reset every view and listener it touches for the current item.
         */
        void update();
    }

    /**
     * The adapterPosition arguments are adapter positions that include the header offset, the same
     * form that setFieldItem and setPageItem take.
     */
    public interface OnClickListener {
        void onConfigurationClick(Configuration configuration);

        void onConfigurationLongClick(int adapterPosition, Configuration configuration);

        void onFieldClick(int adapterPosition, Field field);

        void onFieldLongClick(int adapterPosition, Field field);

        void onRemoteAddClick(int adapterPosition, Field field);

        void onRemoteRemoveClick(int adapterPosition, Field field);

        /**
         * nlcPosition is the index of the tapped chip in the list NlcParser.humanify built for
         * this field.
         */
        void onNlcClick(int adapterPosition, Field field, int nlcPosition);

        void onDeleteNlcClick(int adapterPosition, Field field, int nlcPosition);

        void onAddNlcClick(int adapterPosition, Field field);

        void onActionButtonClick(int adapterPosition, Field field);

        /**
         * The four full-transfer callbacks are fired only by the buttons of FullTransferVH.
         */
        void onFullDownloadFromDeviceToDb();

        void onFullDownloadFromDeviceToFile();

        void onFullUploadFromDbToDevice();

        void onFullUploadFromFileToDevice();
    }

    class HeaderVH extends RecyclerView.ViewHolder implements VH {
        @BindView(R.id.title_tv)
        TextView nameTv;

        public HeaderVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void update() {
            // title is read at bind time, so a later setTitle shows only once this row is bound
            // again.
            nameTv.setText(title);
        }
    }

    /**
     * This row has no data of its own, which is why update is empty. Each button checks for a
     * listener before forwarding.
     */
    class FullTransferVH extends RecyclerView.ViewHolder implements VH {
        public FullTransferVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.from_db_to_device_btn)
        void fromDbToDeviceClick() {
            if (onClickListener != null) onClickListener.onFullUploadFromDbToDevice();
        }

        @OnClick(R.id.from_device_to_db_btn)
        void fromDeviceToDbClick() {
            if (onClickListener != null) onClickListener.onFullDownloadFromDeviceToDb();
        }

        @OnClick(R.id.from_device_to_file_btn)
        void fromDeviceToFileClick() {
            if (onClickListener != null) onClickListener.onFullDownloadFromDeviceToFile();
        }

        @OnClick(R.id.from_file_to_device_btn)
        void fromFileToDeviceClick() {
            if (onClickListener != null) onClickListener.onFullUploadFromFileToDevice();
        }

        @Override
        public void update() {

        }
    }

    class ConfigurationVH extends RecyclerView.ViewHolder implements VH {
        @BindView(R.id.icon_iv)
        ImageView iconIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.desc_tv)
        TextView descTv;

        public ConfigurationVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        Configuration getConfiguration() {
            // Subtracts one for the header, so adapter position 1 maps to pagesDataset index 0.
            return pagesDataset.get(getBindingAdapterPosition() - 1);
        }

        @Override
        public void update() {
            Configuration conf = getConfiguration();
            // Hidden pages are still listed, but drawn at half opacity.
            itemView.setAlpha(conf.isHidden() ? 0.5f : 1);
            nameTv.setText(conf.getName().get());
            String desc = conf.getDescription().get();
            if (desc == null || desc.isEmpty()) {
                descTv.setText("");
                descTv.setVisibility(View.GONE);
            } else {
                descTv.setText(desc);
                descTv.setVisibility(View.VISIBLE);
            }
            try {
                iconIv.setImageResource(Utils.getDrawableResourceByName(context, conf.getIcon()));
            } catch (Exception e) {
                // if icon isn't found, just don't set it...
            }
            // The lambdas capture the page read at this bind, and the next bind replaces them.
            itemView.setOnClickListener(view -> {
                if (onClickListener != null) onClickListener.onConfigurationClick(conf);
            });
            itemView.setOnLongClickListener(view -> {
                if (onClickListener != null) {
                    onClickListener.onConfigurationLongClick(getBindingAdapterPosition(), conf);
                }
                // Returning true consumes the long press, so no normal click fires after it.
                return true;
            });
        }
    }

    class FieldViewHolder extends RecyclerView.ViewHolder implements VH {
        @BindView(R.id.icon_iv)
        ImageView iconIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.desc_tv)
        TextView descTv;

        public FieldViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        Field getField() {
            // Removes the header and all page rows from the position. With 2 pages, adapter
            // position 3 is fieldsDataset index 0.
            return AdapterConfigurations.this.fieldsDataset.get(getBindingAdapterPosition() - getPageCount() - 1);
        }

        @Override
        public void update() {
            Field field = getField();
            nameTv.setText(field.getName().get());
            if (field.getDescription() == null || field.getDescription().get().length() == 0) {
                descTv.setText("");
                descTv.setVisibility(View.GONE);
            } else {
                descTv.setText(field.getDescription().get());
                descTv.setVisibility(View.VISIBLE);
            }
            try {
                iconIv.setImageResource(Utils.getDrawableResourceByName(context, field.getIcon()));
            } catch (Exception e) {
                // if icon isn't found, just don't set it...
            }
            // Holders are reused, so read-only rows must clear the listener explicitly, or a
            // previous editable field's long press would stay active.
            if (field.isReadonly()) {
                itemView.setOnLongClickListener(null);
            } else {
                itemView.setOnLongClickListener(view -> {
                    if (onClickListener != null)
                        onClickListener.onFieldLongClick(getBindingAdapterPosition(), field);
                    return true;
                });
            }
        }
    }

    class FieldVH extends FieldViewHolder {
        @BindView(R.id.value_tv)
        TextView valueTv;

        public FieldVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            valueTv.setTextIsSelectable(true);
        }

        @Override
        public void update() {
            super.update();
            Field field = getField();
            // For complex lists the int value is an index into the options. Any index at or past
            // the end falls back to the first option, so a value of 5 with 3 options shows option
            // 0.
            if (field.getType() == TYPE_COMPLEX_LIST) {
                int selected = field.getIntValue();
                if (selected >= field.getOptions().size()) selected = 0;
                valueTv.setText(field.getOptions().get(selected).getName().get());
            } else {
                valueTv.setText(field.getEditableValue());
            }
            // Read-only values cannot be opened; tapping the value text copies what is shown to
            // the clipboard and shows a toast.
            if (field.isReadonly()) {
                itemView.setOnClickListener(null);
                valueTv.setOnClickListener(view -> {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Copied String", valueTv.getText());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show();
                });
                valueTv.setClickable(true);
            } else {
                // Editable rows put the same listener on the value text and the whole row, so a
                // tap on either opens the field.
                View.OnClickListener clickListener = view -> {
                    onClickListener.onFieldClick(getBindingAdapterPosition(), field);
                };
                valueTv.setOnClickListener(clickListener);
                itemView.setOnClickListener(clickListener);
            }
        }
    }

    class RemoteVH extends FieldViewHolder {
        @BindView(R.id.remove_remote_btn)
        Button removeBtn;

        @BindView(R.id.add_remote_btn)
        ImageButton addBtn;

        public RemoteVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.add_remote_btn)
        public void addRemoteBtnClick() {
            // getField is resolved at tap time from the current adapter position, not captured at
            // bind.
            if (onClickListener != null)
                onClickListener.onRemoteAddClick(getBindingAdapterPosition(), getField());
        }

        @OnClick(R.id.remove_remote_btn)
        public void removeRemoteBtnClick() {
            if (onClickListener != null)
                onClickListener.onRemoteRemoveClick(getBindingAdapterPosition(), getField());
        }

        @Override
        public void update() {
            super.update();
            Field field = getField();
            // The description set by super.update is rebuilt here, with the stored remote code
            // appended.
            String desc = field.getDescription().get();
            boolean remove = false;
            // A null, blank or "0" value counts as no remote. Any other value gets a "0x" prefix
            // if it lacks one and is wrapped in brackets, so "1A2B" turns "desc" into "desc
            // (0x1A2B)". The remove button shows only in that case.
            String value = field.getValue();
            if (value != null) {
                value = value.trim();
                if (!value.isEmpty() && !value.equals("0")) {
                    value = !value.startsWith("0x") ? "0x".concat(value) : value;
                    value = "(".concat(value).concat(")");
                    desc = desc.concat(" ").concat(value);
                    remove = true;
                }
            }
            removeBtn.setVisibility(remove ? View.VISIBLE : View.GONE);
            // A description of "0" is hidden just like an empty one.
            if (desc == null || desc.isEmpty() || desc.equals("0")) {
                descTv.setText("");
                descTv.setVisibility(View.GONE);
            } else {
                descTv.setText(desc);
                descTv.setVisibility(View.VISIBLE);
            }
        }
    }

    class BooleanVH extends FieldViewHolder {
        @BindView(R.id.bool_value_cb)
        CheckBox boolValueCb;

        public BooleanVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void update() {
            super.update();
            Field field = getField();
            // Any stored value other than "0" shows as checked.
            boolValueCb.setChecked(!field.getEditableValue().equals("0"));
            if (getField().isReadonly()) {
                boolValueCb.setOnClickListener(null);
                boolValueCb.setEnabled(false);
            } else {
                // The new state is written as "1" or "0" and stored through setFieldItem, which
                // also triggers a rebind of this row.
                boolValueCb.setOnClickListener(view -> {
                    field.setEditableValue(boolValueCb.isChecked() ? "1" : "0");
                    setFieldItem(getBindingAdapterPosition(), field);
                });
                boolValueCb.setEnabled(true);
            }
        }
    }

    class ActionButtonVH extends FieldViewHolder {
        @BindView(R.id.action_btn)
        ImageButton actionBtn;

        public ActionButtonVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void update() {
            super.update();
            Field field = getField();
            // The button fires the action. A long press on the row opens the field instead and
            // replaces the long-click listener the parent set. A plain tap on the row is disabled.
            actionBtn.setOnClickListener(view -> {
                onClickListener.onActionButtonClick(getBindingAdapterPosition(), field);
            });
            itemView.setOnLongClickListener(view ->  {
                onClickListener.onFieldClick(getBindingAdapterPosition(), field);
                return true;
            });
            itemView.setOnClickListener(null);
        }
    }

    class FieldOptionalMultiSelectVH extends FieldViewHolder {
        @BindView(R.id.value_tv)
        TextView valueTv;

        public FieldOptionalMultiSelectVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void update() {
            super.update();
            Field field = getField();
            // Only the row click is managed here; valueTv is bound but is not filled in this
            // update.
            if (field.isReadonly()) {
                itemView.setOnClickListener(null);
            } else {
                itemView.setOnClickListener(view -> {
                    onClickListener.onFieldClick(getBindingAdapterPosition(), field);
                });
            }
        }
    }

    class MultiCommandVH extends FieldViewHolder {
        @BindView(R.id.nlc_chip_group)
        ChipGroup nlcChipGroup;

        public MultiCommandVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void update() {
            super.update();
            Field field = getField();
            nlcChipGroup.setVisibility(View.VISIBLE);
            // The add button lives inside the chip group. It is fetched before removeAllViews and
            // added back after the chips, so it stays last and is found again on the next bind.
            View addBtnView = nlcChipGroup.findViewById(R.id.add_command_btn);
            nlcChipGroup.removeAllViews();
            // The stored value is turned into display commands using the scenario names, and the
            // resulting list is stored on the field.
            List<NLC> items = NlcParser.humanify(context, field.getEditableValue(), getScenarios());
            field.setNlcCache(items);
            for (int i = 0; i < items.size(); i++) {
                Chip tmp = (Chip) LayoutInflater.from(context).inflate(R.layout.chip_nlc, nlcChipGroup, false);
                tmp.setText(items.get(i).getText());
                tmp.setChipIconResource(items.get(i).getIcon());
                nlcChipGroup.addView(tmp, nlcChipGroup.getChildCount());
                // A final copy of i is needed so each chip's lambdas capture their own index.
                int finalI = i;
                if (!field.isReadonly()) {
                    tmp.setOnClickListener(view -> {
                        onClickListener.onNlcClick(getBindingAdapterPosition(), field, finalI);
                    });
                }
                // Read-only fields hide every close icon. For the optional-last-control type, chip
                // 0 can never be deleted and is instead drawn in red with white text and icon.
                if ((field.getType() != TYPE_MULTI_COMMAND_OPTIONAL_LAST_MC_CONTROL || finalI != 0) && !field.isReadonly()) {
                    tmp.setOnCloseIconClickListener(view -> {
                        onClickListener.onDeleteNlcClick(getBindingAdapterPosition(), field, finalI);
                    });
                } else {
                    tmp.setOnCloseIconClickListener(null);
                    tmp.setCloseIconVisible(false);
                    if (field.getType() == TYPE_MULTI_COMMAND_OPTIONAL_LAST_MC_CONTROL && finalI == 0) {
                        tmp.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.selected_red)));
                        tmp.setTextColor(ContextCompat.getColor(context, R.color.white));
                        tmp.setChipIconTint(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white)));
                    }
                }
            }

            // If the layout has no add button, the row click listener is also left unset.
            if (addBtnView != null) {
                nlcChipGroup.addView(addBtnView);
                addBtnView.setVisibility(field.isReadonly() ? View.GONE : View.VISIBLE);
                addBtnView.setOnClickListener(view -> {
                    onClickListener.onAddNlcClick(getBindingAdapterPosition(), field);
                });
                itemView.setOnClickListener(field.isReadonly() ? null : view -> {
                    onClickListener.onFieldClick(getBindingAdapterPosition(), field);
                });
            }
        }
    }
    //endregion

    @Inject
    public AdapterConfigurations(@ActivityContext Context context, DFieldDao fieldDao, SharedPref sharedPref) {
        // All three are injected. The context is the activity context, used for inflating,
        // resources, the clipboard and toasts.
        this.context = context;
        this.fieldDao = fieldDao;
        this.sharedPref = sharedPref;
    }

    private OnClickListener onClickListener;
    private Context context;
    private DFieldDao fieldDao;
    private SharedPref sharedPref;
    private String title;
    /**
     * Both lists are replaced by reference in their setters, not copied.
     */
    private List<Configuration> pagesDataset = new ArrayList<>();
    private List<Field> fieldsDataset =  new ArrayList<>();
    private boolean fullConfigTransferEnabled;
    /**
     * Stays null until the first multi-command row is bound. After that it is never refreshed.
     */
    private List<String> scenariosCache = null;

    private @NonNull List<String> getScenarios() {
        if (scenariosCache == null) {
            List<String> tmp = new ArrayList<>();
            // Scenarios are read for the last selected device only, from the values of fields
            // whose keys match the "81%" and "80%" patterns.
            int deviceId = sharedPref.getLastSelectedDeviceId();
            tmp.addAll(fieldDao.getFieldsValueByKey(deviceId, "81%"));
            tmp.addAll(fieldDao.getFieldsValueByKey(deviceId, "80%"));
            Set<String> scenarios = new HashSet<>();
            for (String item : tmp) {
                // Only values that contain ";" count, and the text before the first ";" is the
                // scenario name, so "abc;x;y" gives "abc". The set drops duplicates, and the order
                // of the resulting list is not defined.
                if (!item.isBlank() && item.contains(";")) {
                    scenarios.add(item.split(";")[0]);
                }
            }
            scenariosCache = new ArrayList<>(scenarios);
        }
        return scenariosCache;
    }

    public List<Field> getFields() {
        return fieldsDataset;
    }

    private int getFieldsCount() {
        return fieldsDataset.size();
    }

    private int getPageCount() {
        return pagesDataset.size();
    }

    @Override
    public int getItemCount() {
        // The count is one header plus the pages, the fields and the optional transfer row. With 2
        // pages, 3 fields and transfer enabled, that is 7 items at positions 0 to 6.
        return getPageCount() + getFieldsCount() + 1 + (isFullConfigTransferEnabled() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int pos) {
        // The transfer row is checked first because it always sits last. With 2 pages, 3 fields
        // and transfer on, position 6 is the transfer row, 1 and 2 are pages, and position 4
        // returns fieldsDataset.get(1).getType().
        if (isFullConfigTransferEnabled() && pos == getItemCount() - 1) return TYPE_FULL_TRANSFER;
        if (pos == 0) return TYPE_HEADER;
        pos--;
        if (pos < pagesDataset.size()) {
            return TYPE_CONFIGURATION;
        }
        return fieldsDataset.get(pos - getPageCount()).getType();
    }

    public boolean isFullConfigTransferEnabled() {
        return fullConfigTransferEnabled;
    }

    /**
     * The position argument is not used. Each holder finds its item through
     * getBindingAdapterPosition, and the cast relies on every holder implementing VH.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((VH) holder).update();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The order of the checks does not matter because the codes are distinct. Any code not
        // listed, including TYPE_COMPLEX_LIST, gets the generic FieldVH row.
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_FULL_TRANSFER)
            return new FullTransferVH(inflater.inflate(R.layout.row_configuration_full_transfer, parent, false));
        if (viewType == TYPE_HEADER)
            return new HeaderVH(inflater.inflate(R.layout.row_configuration_header, parent, false));
        if (viewType == TYPE_CONFIGURATION)
            return new ConfigurationVH(inflater.inflate(R.layout.row_configuration, parent, false));

        if (viewType == TYPE_REMOTE)
            return new RemoteVH(inflater.inflate(R.layout.row_field_remote, parent, false));
        if (viewType == TYPE_BOOLEAN)
            return new BooleanVH(inflater.inflate(R.layout.row_field_boolean, parent, false));
        if (viewType == TYPE_ACTION_BUTTON)
            return new ActionButtonVH(inflater.inflate(R.layout.row_field_action_button, parent, false));
        // Both multi-command types share one layout. They differ only in how MultiCommandVH.update
        // treats the first chip.
        if (viewType == TYPE_MULTI_COMMAND || viewType == TYPE_MULTI_COMMAND_OPTIONAL_LAST_MC_CONTROL)
            return new MultiCommandVH(inflater.inflate(R.layout.row_field_multi_command, parent, false));
        if (viewType == TYPE_MULTISELECT_OPTIONAL)
            return new FieldOptionalMultiSelectVH(inflater.inflate(R.layout.row_field_optional_multiselect, parent, false));

        return new FieldVH(inflater.inflate(R.layout.row_field, parent, false));
    }

    public void setFieldItem(int position, Field field) {
        // position is an adapter position and is turned into a field index the same way
        // FieldViewHolder.getField does. notifyItemChanged then rebinds only that row.
        fieldsDataset.set(position - getPageCount() - 1, field);
        notifyItemChanged(position);
    }

    public void setFieldsDataset(List<Field> fieldsDataset) {
        boolean shouldUpdate = false;
        // When the size is unchanged, the new list is taken only if some field has a newer update
        // timestamp than the field at the same index. Equal or older timestamps at every index
        // mean the call is ignored. Any change in size always replaces the list.
        if (this.fieldsDataset.size() == fieldsDataset.size()) {
            for (int i = 0; i < this.fieldsDataset.size(); i++) {
                if (fieldsDataset.get(i).getUpdateTimestamp() > this.fieldsDataset.get(i).getUpdateTimestamp()) {
                    shouldUpdate = true;
                    break;
                }
            }
        } else {
            shouldUpdate = true;
        }
        if (!shouldUpdate) return;
        this.fieldsDataset = fieldsDataset;
        notifyDataSetChanged();
    }

    public void setFullConfigTransferEnabled(boolean fullConfigTransferEnabled) {
        this.fullConfigTransferEnabled = fullConfigTransferEnabled;
        // A full refresh is needed because the switch adds or removes the last row and so changes
        // the item count.
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setPageItem(int position, Configuration configuration) {
        // Only the header comes before the pages, so adapter position 1 is page index 0.
        pagesDataset.set(position - 1, configuration);
        notifyItemChanged(position);
    }

    public void setPagesDataset(List<Configuration> pagesDataset) {
        // Unlike setFieldsDataset, this always replaces the list and refreshes.
        this.pagesDataset = pagesDataset;
        notifyDataSetChanged();
    }

    public void setTitle(String title) {
        // No notify is sent here, so the header shows the new title only on its next bind.
        this.title = title;
    }
}
