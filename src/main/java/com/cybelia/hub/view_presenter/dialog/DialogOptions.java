/*
 * Lists the given items as one button each, in array order, and reports the index of the tapped
 * button to a listener. Items that are not already strings are labelled with String.valueOf.
 * Indices registered with addDangerItem are drawn in red. Items and danger indices must be
 * supplied before the view is created, and with no items the dialog dismisses itself at once.
 */
package com.cybelia.hub.view_presenter.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybelia.hub.R;

import java.util.ArrayList;
import java.util.List;

public class DialogOptions<T> extends DialogFragment {
    @BindView(R.id.list)
    LinearLayout listLL;

    private T[] data;
    private OnOptionClickedListener onOptionClickedListener;
    /**
     * Indices into data whose buttons get red text. Duplicates are harmless, since only membership
     * is checked.
     */
    private List<Integer> dangerItems = new ArrayList<>();

    public DialogOptions() {
    }

    public DialogOptions(T[] items) {
        this.data = items;
    }

    /**
     * Must be called before onViewCreated builds the buttons; an index outside the array simply
     * never matches.
     */
    public DialogOptions addDangerItem(int item) {
        dangerItems.add(item);

        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = inflater.inflate(R.layout.dialog_option, null);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Covers the no-argument constructor, such as when the framework recreates the fragment,
        // by closing the dialog instead of showing an empty list.
        if (data == null) {
            dismiss();
            return;
        }

        for (byte i = 0; i < data.length; i++) {
            Button b = (Button) LayoutInflater.from(getContext()).inflate(R.layout.dialog_option_item, null);

            // The byte index is widened to int so that contains compares Integer values; a boxed
            // Byte would never equal them.
            if (dangerItems.contains((int) i)) {
                b.setTextColor(Color.RED);
            }
            var item = data[i];
            b.setText(item instanceof String ? (String) item : String.valueOf(item));

            // Copied to a final local for the lambda and narrowed back to a byte for the listener;
            // for example, the third button reports position 2.
            final int position = i;
            b.setOnClickListener(v -> {
                // The listener is read at tap time, so it may be set after the buttons are built.
                if (onOptionClickedListener != null) {
                    onOptionClickedListener.onOptionClicked(this, (byte) position);
                }
            });

            listLL.addView(b);
        }
    }

    public DialogOptions setOnOptionClickedListener(OnOptionClickedListener onOptionClickedListener) {
        this.onOptionClickedListener = onOptionClickedListener;

        return this;
    }

    public interface OnOptionClickedListener {
        void onOptionClicked(DialogOptions dialog, byte position);
    }
}
