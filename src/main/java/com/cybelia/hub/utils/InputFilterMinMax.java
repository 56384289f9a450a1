/*
 * Rejects typed text unless the full resulting field value parses as a number between min and max.
 */
package com.cybelia.hub.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterMinMax implements InputFilter {

    private int min, max;

    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public InputFilterMinMax(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    private boolean isInRange(int a, int b, float c) {
        // Bounds may be given in either order, and both ends are inclusive.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            float input = Float.parseFloat(dest.toString().substring(0, dstart) + source.subSequence(start, end) + dest.toString().substring(dend));
            if (isInRange(min, max, input)) {
                return null;
            }
        } catch (NumberFormatException ignored) {
        }
        // Returning "" drops the inserted text; a pure deletion has an empty source, so deletions
        // always go through even when the remainder is out of range or empty.
        return "";
    }
}
