package com.cybelia.hub.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import com.cybelia.hub.app.DigihubApplication;
import com.cybelia.hub.communicators.Communicator;
import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.database.NotificationDao;
import com.cybelia.hub.database.SettingsDao;
import com.cybelia.hub.database.TransactionDao;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.shared_preferences.SharedPref;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Receives SMS; a message from an SMS device's number is handed to that device's communicator (parsed and logged)
 * and announced by the local broadcast "sms_received" with extra "address".
 */
public class SmsReceiver extends BroadcastReceiver {

    @Inject public SharedPref sharedPref;
    @Inject public SettingsDao settingsDao;
    @Inject public DeviceDao deviceDao;
    @Inject public DFieldDao dFieldDao;
    @Inject public TransactionDao transactionDao;
    @Inject public NotificationDao notificationDao;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(intent.getAction()))
            return;
        DigihubApplication.getApplicationComponent(context).inject(this);

        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (messages == null || messages.length == 0 || messages[0].getOriginatingAddress() == null)
            return;
        String address = messages[0].getOriginatingAddress();
        StringBuilder body = new StringBuilder();
        for (SmsMessage message : messages)
            body.append(message.getMessageBody());
        Timber.d("SMS from %s", address);

        for (Device device : deviceDao.getSmsDevices()) {
            if (SmsTools.sameNumber(device.getSimNumber(), address)) {
                Communicator communicator = new Communicator(context.getApplicationContext(), sharedPref, settingsDao,
                        deviceDao, dFieldDao, transactionDao, notificationDao);
                communicator.setDevice(device);
                communicator.onMessageReceived(1, body.toString());
            }
        }

        context.sendBroadcast(new Intent("sms_received")
                .putExtra("address", address)
                .setPackage(context.getPackageName()));
    }
}
