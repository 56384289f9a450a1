package com.cybelia.hub.sms

import android.content.Context
import com.cybelia.hub.communicators.Connection
import com.cybelia.hub.communicators.ConnectionListener
import com.cybelia.hub.communicators.PayloadCarrier
import com.cybelia.hub.shared_preferences.SharedPref
import timber.log.Timber

/* Connection type 1: sends the payload as an SMS to the device's number; replies arrive through SmsReceiver. */
class SmsConnection(context: Context, listener: ConnectionListener, private val number: String, private val sharedPref: SharedPref) :
    Connection(context, listener) {

    override val connectionType: Int
        get() = 1

    override fun connect() {
        connectionStatus = 4
    }

    override fun disconnect() {
        connectionStatus = 1
    }

    override fun isConnected(): Boolean = connectionStatus == 4

    override fun publishMessage(payloadCarrier: PayloadCarrier) {
        super.publishMessage(payloadCarrier)
        try {
            SmsTools.send(context, number, payloadCarrier.payload, sharedPref.defaultSimCard) // the SIM chosen now
            payloadCarrier.onSent(connectionType)
        } catch (e: Exception) {
            Timber.e(e)
            payloadCarrier.onFailure(connectionType)
        }
        removePayloadCarrier(payloadCarrier)
    }
}
