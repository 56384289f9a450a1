/*
 * Form for adding or editing a device addressed by a SIM number, with a name field, a number field
 * and a button that asks the fragment to open a contact chooser. The chosen number comes back
 * through onContactSelected, and save() checks both fields before passing a filled Device to the
 * base save(Device).
 */
package com.cybelia.hub.view_presenter.fragments.add_device.view_holder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.cybelia.hub.R;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.utils.Utils;
import com.cybelia.hub.view_presenter.fragments.add_device.FragmentAddDeviceInterface;

public class AddDeviceSmsVH extends AddDeviceViewHolder {

    @BindView(R.id.name_et)
    MaterialEditText nameEt;

    @BindView(R.id.sim_number_et)
    MaterialEditText simNumberEt;

    @BindView(R.id.choose_contact_btn)
    ImageButton chooseContactBtn;

    public AddDeviceSmsVH(LayoutInflater inflater, FragmentAddDeviceInterface fragment) {
        super(inflater, fragment);
        ButterKnife.bind(this, view);
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_add_device_sms;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Attached before the edit prefill, so the prefill's setText calls already run the
        // watchers.
        setTextWatcher(nameEt);
        setTextWatcher(simNumberEt);

        if (fragment.isEditing()) {
            nameEt.setText(fragment.getEditTargetDevice().getName());
            simNumberEt.setText(fragment.getEditTargetDevice().getSimNumber());
        }
    }

    private void setTextWatcher(MaterialEditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // Only non-empty text clears the error; erasing the field leaves it unmarked until
                // the next save().
                if (editable.length() > 0) {
                    editText.setHelperText("");
                    editText.setUnderlineColor(context.getResources().getColor(R.color.gray_v2));
                }
            }
        });
    }

    @Override
    public void save() {
        String name = nameEt.getText().toString();
        String simNumber = simNumberEt.getText().toString();
        // The check below runs on the converted text, and that converted text is what gets stored.
        simNumber = Utils.arabicToDecimal(simNumber);

        boolean hasError = false;
        if (name.isEmpty()) {
            nameEt.setHelperText("Can not be empty");
            nameEt.setHelperTextColor(context.getResources().getColor(R.color.red));
            nameEt.setUnderlineColor(context.getResources().getColor(R.color.red));
            hasError = true;
        }

        // This is the only check on the number, so whatever Utils.isNumeric accepts is stored as
        // it is.
        if (!Utils.isNumeric(simNumber)) {
            simNumberEt.setHelperText("It's not a valid number");
            simNumberEt.setHelperTextColor(context.getResources().getColor(R.color.red));
            simNumberEt.setUnderlineColor(context.getResources().getColor(R.color.red));
            hasError = true;
        }

        if (hasError)
            return;

        Device device;
        // Editing reuses the fragment's target device object, so the base save() updates it
        // instead of inserting.
        if (fragment.isEditing()) {
            device = fragment.getEditTargetDevice();
        } else {
            device = Device.createSmsDevice();
        }

        device.setName(name);
        device.setSimNumber(simNumber);

        save(device);
    }

    @OnClick(R.id.choose_contact_btn)
    public void onChooseContactClick() {
        fragment.launchContactChooser();
    }

    @Override
    public void onContactSelected(String phoneNumber) {
        // Runs of whitespace are removed from the picked number, so "12 34 56" becomes "123456";
        // the field's watcher then clears any error shown on it.
        simNumberEt.setText(phoneNumber.replaceAll("\\s+", ""));
    }
}
