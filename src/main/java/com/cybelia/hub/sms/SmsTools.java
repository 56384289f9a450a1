package com.cybelia.hub.sms;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.PhoneNumberUtils;
import android.telephony.SmsManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.util.Pair;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class SmsTools {

    /** The active SIM cards: subscription id and a label. */
    public static List<Pair<Integer, String>> getSimList(Context context) {
        List<Pair<Integer, String>> list = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED)
            return list;
        SubscriptionManager manager = context.getSystemService(SubscriptionManager.class);
        List<SubscriptionInfo> infos = manager == null ? null : manager.getActiveSubscriptionInfoList();
        if (infos != null)
            for (SubscriptionInfo info : infos)
                list.add(new Pair<>(info.getSubscriptionId(),
                        "SIM " + (info.getSimSlotIndex() + 1) + " - " + info.getDisplayName()));
        return list;
    }

    /** Label of the SIM card of the given subscription id, "" when there is none. */
    public static String getSelectedSimInfo(Context context, int subscriptionId) {
        for (Pair<Integer, String> sim : getSimList(context))
            if (sim.first == subscriptionId)
                return sim.second;
        return "";
    }

    /** Sends a text to a number, through the SIM of the given subscription id (default SIM when -1). */
    public static void send(Context context, String number, String text, int subscriptionId) {
        SmsManager smsManager = subscriptionId >= 0
                ? SmsManager.getSmsManagerForSubscriptionId(subscriptionId) : SmsManager.getDefault();
        smsManager.sendMultipartTextMessage(number, null, smsManager.divideMessage(text), null, null);
    }

    /** Two phone numbers are the same when their last 10 digits are, or when the platform matches them (local and international forms). */
    public static boolean sameNumber(String a, String b) {
        if (a == null || b == null)
            return false;
        String x = a.length() > 10 ? a.substring(a.length() - 10) : a;
        String y = b.length() > 10 ? b.substring(b.length() - 10) : b;
        return x.equals(y) || PhoneNumberUtils.compare(a, b);
    }
}
