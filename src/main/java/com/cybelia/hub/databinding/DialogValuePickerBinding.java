package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;

/**
 * A view binding class for the layout file: `dialog_value_picker.xml`
 * This class makes it easy to access views from the layout.
 */
public final class DialogValuePickerBinding implements ViewBinding {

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
     * The error text.
     */
    @NonNull
    public final TextView errorTv;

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
     * Private so that bind is the only way in, and all views are passed in only after being
     * checked for null.
     */
    private DialogValuePickerBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatButton cancelBtn,
            @NonNull TextView errorTv,
            @NonNull AppCompatButton saveBtn,
            @NonNull EditText valueTv
    ) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.errorTv = errorTv;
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
    public static DialogValuePickerBinding bind(@NonNull View rootView) {
        // Keeps the ID of the view being looked up, so the throw below can name the view that was
        // not found.
        int id;
        // Breaking out of this labelled block means one lookup returned null. Later views are not
        // looked up and the first missing one is reported.
        missingId:
        {
            id = R.id.cancel_btn;
            AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.error_tv;
            TextView errorTv = ViewBindings.findChildViewById(rootView, id);
            if (errorTv == null) {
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

            // Requires the layout root to be a LinearLayout. Otherwise ClassCastException is
            // thrown instead of the missing-view error.
            return new DialogValuePickerBinding(
                    (LinearLayout) rootView,
                    cancelBtn,
                    errorTv,
                    saveBtn,
                    valueTv
            );
        }

        // Converts the ID into a name such as com.cybelia.hub:id/error_tv for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate the layout and create the binding.
     */
    @NonNull
    public static DialogValuePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the XML root's layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout and create the binding.
     */
    @NonNull
    public static DialogValuePickerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false makes inflate return the layout root, which bind expects. Adding it to the
        // parent is left to the step below.
        View root = inflater.inflate(R.layout.dialog_value_picker, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }

        return bind(root);
    }

}
