package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;

/**
 * A view binding class for the layout file: `dialog_value_hidable.xml`
 * This class makes it easy to access views from the layout.
 */
public final class DialogValueHidableBinding implements ViewBinding {

    /**
     * The root view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The cancel button.
     */
    @NonNull
    public final AppCompatButton cancelBtn;

    /**
     * The hide check box.
     */
    @NonNull
    public final AppCompatCheckBox hideCb;

    /**
     * The save button.
     */
    @NonNull
    public final AppCompatButton saveBtn;

    /**
     * The value input.
     */
    @NonNull
    public final EditText valueTv;

    /**
     * Reached only from bind after all four lookups succeed, so no field here can be null.
     */
    private DialogValueHidableBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatButton cancelBtn,
            @NonNull AppCompatCheckBox hideCb,
            @NonNull AppCompatButton saveBtn,
            @NonNull EditText valueTv
    ) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.hideCb = hideCb;
        this.saveBtn = saveBtn;
        this.valueTv = valueTv;
    }

    /**
     * Get the root view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Finds the required views in the layout and creates the binding; throws if one is missing.
     */
    @NonNull
    public static DialogValueHidableBinding bind(@NonNull View rootView) {
        // Tracks the ID of the current lookup so that the error can name it.
        int id;
        // Lookups run in field order: cancel, hide, save, value. If both hide_cb and value_tv are
        // missing, only hide_cb is reported, because the block is left at the first null.
        missingId:
        {
            id = R.id.cancel_btn;
            AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.hide_cb;
            AppCompatCheckBox hideCb = ViewBindings.findChildViewById(rootView, id);
            if (hideCb == null) {
                break missingId;
            }

            id = R.id.save_btn;
            AppCompatButton saveBtn = ViewBindings.findChildViewById(rootView, id);
            if (saveBtn == null) {
                break missingId;
            }

            id = R.id.value_tv;
            EditText valueTv = ViewBindings.findChildViewById(rootView, id);
            if (valueTv == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root. Another root type throws ClassCastException
            // before the binding is created.
            return new DialogValueHidableBinding(
                    (LinearLayout) rootView,
                    cancelBtn,
                    hideCb,
                    saveBtn,
                    valueTv
            );
        }

        // Only reached on a failed lookup. It reports a NullPointerException with the resource
        // name rather than returning null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate the layout and create the binding.
     */
    @NonNull
    public static DialogValueHidableBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so root layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout and create the binding.
     */
    @NonNull
    public static DialogValueHidableBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // false keeps inflate returning the layout root rather than the parent. The parent, if
        // given, still provides layout params.
        View root = inflater.inflate(R.layout.dialog_value_hidable, parent, false);
        if (attachToParent) {
            // parent must not be null here, since this runs only when attachToParent is true.
            parent.addView(root);
        }

        return bind(root);
    }

}
