package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;

/**
 * A view binding class for the layout file: `dialog_wait_for_remote.xml`
 * This class makes it easy to access views from the layout.
 */
public final class DialogWaitForRemoteBinding implements ViewBinding {

    /**
     * The root view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The done button.
     */
    @NonNull
    public final AppCompatButton doneBtn;

    /**
     * The message text.
     */
    @NonNull
    public final TextView textTv;

    /**
     * Callers get instances only through bind, which checks both child views for null first.
     */
    private DialogWaitForRemoteBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatButton doneBtn,
            @NonNull TextView textTv
    ) {
        this.rootView = rootView;
        this.doneBtn = doneBtn;
        this.textTv = textTv;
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
    public static DialogWaitForRemoteBinding bind(@NonNull View rootView) {
        // Holds the last ID tried, which is the one that failed when the block is exited early.
        int id;
        // Either both views are found and the return runs, or the first null lookup jumps to the
        // throw.
        missingId:
        {
            id = R.id.done_btn;
            AppCompatButton doneBtn = ViewBindings.findChildViewById(rootView, id);
            if (doneBtn == null) {
                break missingId;
            }

            id = R.id.text_tv;
            TextView textTv = ViewBindings.findChildViewById(rootView, id);
            if (textTv == null) {
                break missingId;
            }

            // Needs a LinearLayout root, or the cast throws ClassCastException.
            return new DialogWaitForRemoteBinding(
                    (LinearLayout) rootView,
                    doneBtn,
                    textTv
            );
        }

        // Names the missing view, e.g. com.cybelia.hub:id/text_tv, in the message of the exception
        // thrown below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate the layout and create the binding.
     */
    @NonNull
    public static DialogWaitForRemoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout and create the binding.
     */
    @NonNull
    public static DialogWaitForRemoteBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // false returns the layout root instead of the parent, so bind always receives the
        // dialog's own root.
        View root = inflater.inflate(R.layout.dialog_wait_for_remote, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }

        return bind(root);
    }

}
