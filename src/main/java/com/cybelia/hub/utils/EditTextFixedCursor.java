/*
 * An EditText that selects all of its text whenever it is clicked, so typing replaces the whole
 * value.
 */
package com.cybelia.hub.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextFixedCursor extends AppCompatEditText {

    public EditTextFixedCursor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> selectAll());
    }
}
