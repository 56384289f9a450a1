package com.cybelia.hub.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.util.DisplayMetrics;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {

    public static int dipsToPixels(Context context, int dips) {
        return Math.round(dips * context.getResources().getDisplayMetrics().density);
    }

    // "5.2.0" -> 50200; a plain number is taken as is; -1 when missing or invalid
    public static int verToInt(String version) {
        if (version == null || version.trim().isEmpty()) return -1;
        try {
            String v = version.trim().replaceAll("[^0-9.]", "");
            if (!v.contains(".")) return Integer.parseInt(v);
            String[] parts = v.split("\\.");
            int result = 0;
            for (int i = 0; i < 3; i++) {
                result = result * 100 + (i < parts.length && !parts[i].isEmpty() ? Integer.parseInt(parts[i]) : 0);
            }
            return result;
        } catch (Exception e) {
            return -1;
        }
    }

    // line number `index` of a text, "" when there is none
    public static String getLine(String text, int index) {
        if (text == null) return "";
        String[] lines = text.split("\n");
        return index < lines.length ? lines[index] : "";
    }

    // number of lines of a text
    public static int lc(String text) {
        if (text == null || text.isEmpty()) return 0;
        return text.split("\n").length;
    }

    // Arabic-Indic and Persian digits to 0-9
    public static String arabicToDecimal(String number) {
        if (number == null) return null;
        char[] chars = number.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            char ch = chars[i];
            if (ch >= '\u0660' && ch <= '\u0669') chars[i] = (char) (ch - '\u0660' + '0');
            else if (ch >= '\u06f0' && ch <= '\u06f9') chars[i] = (char) (ch - '\u06f0' + '0');
        }
        return new String(chars);
    }

    public static boolean isNumeric(String text) {
        return text != null && text.matches("\\+?[0-9]+");
    }

    public static int getDrawableResourceByName(Context context, String name) {
        if (name == null || name.isEmpty()) return 0;
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getWindowWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    // "hh:mm" or "hh:mm:ss" (a single number is seconds) -> seconds; 0 when invalid
    public static long stringTimeToSeconds(String time) {
        if (time == null) return 0;
        try {
            String[] parts = time.trim().split(":");
            long[] factors = parts.length == 3 ? new long[]{3600, 60, 1} : parts.length == 2 ? new long[]{3600, 60} : new long[]{1};
            long seconds = 0;
            for (int i = 0; i < factors.length; i++) {
                seconds += Long.parseLong(parts[i].trim()) * factors[i];
            }
            return seconds;
        } catch (Exception e) {
            return 0;
        }
    }

    public static String timeInMillisToGregorianString(long millis) {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH).format(new Date(millis));
    }

    public static void vibrate(Context context, int millis) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) vibrator.vibrate(millis);
    }

    public static int byteCount(String text) {
        return text == null ? 0 : text.getBytes(StandardCharsets.UTF_8).length;
    }
}
