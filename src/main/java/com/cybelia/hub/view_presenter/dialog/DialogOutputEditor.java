/*
 * Edits a type, a name, an icon and a hidden or locked flag, then passes all four values to a
 * listener on save. The flow matches the icon and name picker: constructor values are copied into
 * the views in onViewCreated, the window widens in landscape, and cancel dismisses. The type is
 * kept in a field that a chip group listener updates. The other three values are read from the
 * views only when save is tapped.
 */
package com.cybelia.hub.view_presenter.dialog;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.chip.ChipGroup;
import com.cybelia.hub.R;
import com.cybelia.hub.view_presenter.adapteres.IconAdapter;

public class DialogOutputEditor extends DialogFragment {
    @BindView(R.id.icon_gv)
    GridView iconGv;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.hide_cb)
    CheckBox hideCb;
    @BindView(R.id.output_type_choice)
    ChipGroup typeChoice;

    /**
     * Type code 0, 1 or 2, one per chip. It starts as the constructor value and is changed by the
     * chip listener, so saveClick sends the current choice.
     */
    private int type;
    private String name;
    private int iconPos;
    private boolean isVisible;
    private boolean visibilityAsLock = false;
    private IconAdapter iconAdapter;
    private OnSaveListener onSaveListener;

    /**
     * Starts with type 0, an empty name, the first icon and visible.
     */
    public DialogOutputEditor() {
        this(0, "", 0, true);
    }

    public DialogOutputEditor(int type, String name, int iconPos, boolean isVisible) {
        this.type = type;
        this.name = name;
        this.iconPos = iconPos;
        this.isVisible = isVisible;
    }

    @OnClick(R.id.cancel_btn)
    public void cancelClick() {
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background leaves only the layout's own background visible.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return inflater.inflate(R.layout.dialog_output_editor, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null || getDialog().getWindow() == null) return;
        var width = ViewGroup.LayoutParams.WRAP_CONTENT;

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // For example, a 1080-pixel-wide landscape display gives an 864-pixel-wide window; in
            // portrait the width stays WRAP_CONTENT.
            width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
        }
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        iconAdapter = new IconAdapter(getContext());
        iconGv.setAdapter(iconAdapter);
        nameEt.setText(name);
        // The adapter receives the starting icon position, and getSelectedItemPosition later
        // reports the user's choice.
        iconAdapter.setSelectedItem(iconPos);
        hideCb.setChecked(!isVisible);
        // Changes only the label; checked still means not visible when saved.
        hideCb.setText(visibilityAsLock ? R.string.lock : R.string.hide);

        // A type other than 0, 1 or 2 leaves no chip checked, and that value is still what
        // saveClick sends unless the user picks a chip.
        if (type == 0) {
            typeChoice.check(R.id.c_one);
        } else if (type == 1) {
            typeChoice.check(R.id.c_two);
        } else if (type == 2) {
            typeChoice.check(R.id.c_three);
        }

        // Registered after the starting chip is checked, so only the user's choices reach this
        // listener.
        typeChoice.setOnCheckedStateChangeListener((group, checkedIds) -> {
            // With zero checked chips, where the group allows that, type keeps its last value; for
            // example, unchecking the second chip leaves type at 1.
            if (checkedIds.size() != 1) return;
            // Ids other than the three chips leave type unchanged.
            switch (checkedIds.get(0)) {
                case R.id.c_one:
                    type = 0;
                    break;
                case R.id.c_two:
                    type = 1;
                    break;
                case R.id.c_three:
                    type = 2;
                    break;
            }
        });
    }

    @OnClick(R.id.save_btn)
    @SuppressWarnings("ConstantConditions")
    public void saveClick() {
        if (onSaveListener != null) {
            // type comes from the field, while name, icon position and the inverted checkbox are
            // read from the views at this moment.
            onSaveListener.onSaveClick(type, nameEt.getText().toString(), iconAdapter.getSelectedItemPosition(), !hideCb.isChecked());
        }
    }

    /**
     * Returns this so the listener can be set in a chained call before showing.
     */
    public DialogOutputEditor setOnSaveListener(OnSaveListener onSaveListener) {
        this.onSaveListener = onSaveListener;
        return this;
    }

    /**
     * Has an effect only before onViewCreated reads it.
     */
    public void setVisibilityAsLock(boolean visibilityAsLock) {
        this.visibilityAsLock = visibilityAsLock;
    }

    public interface OnSaveListener {
        void onSaveClick(int type, String name, int icon, boolean isVisible);
    }
}
