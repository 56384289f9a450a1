package com.cybelia.hub.utils;

import android.text.format.DateUtils;

public class TimeUtils {
    // "5 minutes ago" style text for a time in milliseconds
    public static String timestampToRelative(long timestamp) {
        return DateUtils.getRelativeTimeSpanString(timestamp, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
