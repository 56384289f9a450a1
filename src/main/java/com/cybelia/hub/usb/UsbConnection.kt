/*
 * Adapts UsbClient to the Connection base class: it becomes the client's callback, maps connect
 * and disconnect events to connectionStatus values, and forwards received text to the listener
 * tagged with connectionType.
 */
package com.cybelia.hub.usb

import android.content.Context
import android.hardware.usb.UsbManager

import com.cybelia.hub.communicators.Connection
import com.cybelia.hub.communicators.ConnectionListener
import com.cybelia.hub.communicators.PayloadCarrier

import timber.log.Timber

class UsbConnection(
    context: Context,
    listener: ConnectionListener
) : Connection(
    context,
    listener
), UsbClient.Callback {
    val client: UsbClient = UsbClient(
        context,
        context.getSystemService(Context.USB_SERVICE) as UsbManager
    )

    init {
        client.callback = this
    }

    /**
     * Registers the permission receiver first, so a grant requested by client.connect can still
     * complete the connection later.
     */
    override fun connect() {
        Timber.d( "USB_> Open USB connection")
        client.registerBroadcasts(context)
        client.connect()
    }


    override fun disconnect()    {
        Timber.d( "USB_> Close USB connection")
        client.disconnect()
        client.unregisterBroadcasts(context)
    }

    override fun isConnected(): Boolean {
        return client.isConnected()
    }

    /**
     * Tries one connect if needed; while permission is pending, the second check fails the
     * carrier. The payload gains a newline here and another in client.write. The carrier is marked
     * sent once write returns, since write reports no result.
     */
    override fun publishMessage(payloadCarrier: PayloadCarrier) {
        if(!isConnected()) connect()
        if(!isConnected()) {
            payloadCarrier.onFailure(connectionType)
            return
        }

        Timber.d( "USB_> Write on USB Connection")
        super.publishMessage(payloadCarrier)
        val msg = payloadCarrier.payload + "\n"
        client.write(msg)
        payloadCarrier.onSent(connectionType)
        removePayloadCarrier(payloadCarrier)
    }

    override fun onMessageReceived(message: String) {
        listener.onMessageReceived(connectionType, message)
    }

    override fun onConnect() {
        Timber.d( "USB_> usb device connected")
        connectionStatus = 4
    }

    override fun onDisconnected() {
        Timber.d( "USB_> usb device disconnected")
        connectionStatus = 1
    }

    override val connectionType: Int
        get() = 9999
}
