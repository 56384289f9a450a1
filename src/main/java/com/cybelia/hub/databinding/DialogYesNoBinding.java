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
 * A view binding class for the layout file: `dialog_yes_no.xml`
 * This class makes it easy to access views from the layout.
 */
public final class DialogYesNoBinding implements ViewBinding {

    /**
     * The root view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The "no" button.
     */
    @NonNull
    public final AppCompatButton noBtn;

    /**
     * The message text.
     */
    @NonNull
    public final TextView textTv;

    /**
     * The "yes" button.
     */
    @NonNull
    public final AppCompatButton yesBtn;

    /**
     * Private, so instances exist only after bind has found all three views.
     */
    private DialogYesNoBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatButton noBtn,
            @NonNull TextView textTv,
            @NonNull AppCompatButton yesBtn
    ) {
        this.rootView = rootView;
        this.noBtn = noBtn;
        this.textTv = textTv;
        this.yesBtn = yesBtn;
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
    public static DialogYesNoBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so it names the view whose lookup failed.
        int id;
        // No is looked up before text and yes. A null result leaves this block at once, and only
        // that first missing ID is reported.
        missingId:
        {
            id = R.id.no_btn;
            AppCompatButton noBtn = ViewBindings.findChildViewById(rootView, id);
            if (noBtn == null) {
                break missingId;
            }

            id = R.id.text_tv;
            TextView textTv = ViewBindings.findChildViewById(rootView, id);
            if (textTv == null) {
                break missingId;
            }

            id = R.id.yes_btn;
            AppCompatButton yesBtn = ViewBindings.findChildViewById(rootView, id);
            if (yesBtn == null) {
                break missingId;
            }

            // The root must be a LinearLayout. Any other type throws ClassCastException here.
            return new DialogYesNoBinding(
                    (LinearLayout) rootView,
                    noBtn,
                    textTv,
                    yesBtn
            );
        }

        // Converts the failing ID into its resource name, e.g. com.cybelia.hub:id/no_btn, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate the layout and create the binding.
     */
    @NonNull
    public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout and create the binding.
     */
    @NonNull
    public static DialogYesNoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false so that inflate returns the layout root. The parent, when
        // given, only contributes layout params.
        View root = inflater.inflate(R.layout.dialog_yes_no, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }

        return bind(root);
    }

}
