/*
 * Wraps the row_widget layout, whose root is a SquareFrameLayout with no child views bound, so the
 * binding carries only that root. Both inflate overloads inflate the layout and pass the root
 * straight to bind.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cybelia.hub.R;
import com.cybelia.hub.utils.SquareFrameLayout;

public final class RowWidgetBinding implements ViewBinding {
    @NonNull
    private final SquareFrameLayout rootView;

    private RowWidgetBinding(@NonNull SquareFrameLayout rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public SquareFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowWidgetBinding bind(@NonNull View rootView) {
        // With no children to look up, the only checks are this null test and the cast below. The
        // cast throws ClassCastException unless the root is a SquareFrameLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }


        return new RowWidgetBinding((SquareFrameLayout) rootView);
    }
}
