package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;

/**
 * A view binding class for the layout file: `dialog_time_picker.xml`
 * This class makes it easy to access views from the layout.
 */
public final class DialogTimePickerBinding implements ViewBinding {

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
     * The hour part of the time.
     */
    @NonNull
    public final NumberPicker hourNp;

    /**
     * The minute part of the time.
     */
    @NonNull
    public final NumberPicker minuteNp;

    /**
     * The save button.
     */
    @NonNull
    public final AppCompatButton saveBtn;

    /**
     * Private, so instances come only from bind, which passes each view only after checking that
     * it is non-null.
     */
    private DialogTimePickerBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatButton cancelBtn,
            @NonNull NumberPicker hourNp,
            @NonNull NumberPicker minuteNp,
            @NonNull AppCompatButton saveBtn
    ) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.hourNp = hourNp;
        this.minuteNp = minuteNp;
        this.saveBtn = saveBtn;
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
    public static DialogTimePickerBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so that after a failed lookup the exception
        // names the view that was missing.
        int id;
        // A null lookup breaks out of this block and skips the remaining lookups. Only a fully
        // successful run reaches the return inside it.
        missingId:
        {
            id = R.id.cancel_btn;
            AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.hour_np;
            NumberPicker hourNp = ViewBindings.findChildViewById(rootView, id);
            if (hourNp == null) {
                break missingId;
            }

            id = R.id.minute_np;
            NumberPicker minuteNp = ViewBindings.findChildViewById(rootView, id);
            if (minuteNp == null) {
                break missingId;
            }

            id = R.id.save_btn;
            AppCompatButton saveBtn = ViewBindings.findChildViewById(rootView, id);
            if (saveBtn == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout. Any other root type throws
            // ClassCastException here.
            return new DialogTimePickerBinding(
                    (LinearLayout) rootView,
                    cancelBtn,
                    hourNp,
                    minuteNp,
                    saveBtn
            );
        }

        // Turns the numeric ID into its resource name for the message, in package:type/entry form,
        // e.g. com.cybelia.hub:id/hour_np.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate the layout and create the binding.
     */
    @NonNull
    public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the XML root have no parent to build layout
        // params from, so they are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout and create the binding.
     */
    @NonNull
    public static DialogTimePickerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false so that the inflated root, not the parent, is returned and
        // handed to bind. A given parent still supplies the layout params.
        View root = inflater.inflate(R.layout.dialog_time_picker, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

}
