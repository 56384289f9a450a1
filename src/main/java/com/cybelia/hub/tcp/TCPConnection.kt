/*
 * Adapts TcpClient to the Connection interface. connect, disconnect and isConnected are passed
 * straight to the client. Client status callbacks set connectionStatus, and received messages go
 * to the listener tagged with connectionType 2. publishMessage writes a UID line followed by the
 * payload.
 */
package com.cybelia.hub.tcp

import android.content.Context
import com.cybelia.hub.communicators.Connection
import com.cybelia.hub.communicators.ConnectionListener
import com.cybelia.hub.communicators.PayloadCarrier
import timber.log.Timber

class TCPConnection(context: Context, listener: ConnectionListener, private val IP: String, private val PORT: Int) :
    Connection(context, listener), TcpClient.TcpClientCallback {
    /**
     * Created during construction. The init block below then sets this object as its callback.
     */
    val client = TcpClient(IP, PORT)


    override fun connect() {
        Timber.d("TCP_> Open TCP connection")
        client.connect()
    }

    override fun disconnect() {
        Timber.d("TCP_> Close TCP connection")
        client.disconnect()
    }

    override val connectionType: Int
        get() = 2

    override fun isConnected(): Boolean {
        return client.isConnected()
    }

    override fun onConnected() {
        Timber.d("TCP_> Status: connected")
        // Unlike CloudConnection, which sets 3 on connect, this sets 4 as soon as the socket
        // connects.
        connectionStatus = 4
    }

    override fun onConnecting() {
        Timber.d("TCP_> Status: connecting")
        connectionStatus = 2
    }

    override fun onDisconnected() {
        Timber.d("TCP_> Status: disconnected")
        connectionStatus = 1
    }

    override fun onMessageReceived(message: String) {
        listener.onMessageReceived(connectionType, message)
    }

    override fun publishMessage(payloadCarrier: PayloadCarrier) {
        Timber.d("TCP_> Write on TCP Connection")
        super.publishMessage(payloadCarrier)
        // The lambda runs once the write completes. It reports onSent and then drops the carrier.
        // No onFailure is reported from this method.
        client.write("UID=" + payloadCarrier.transaction.payloadUid + "\n" + payloadCarrier.payload) {
            payloadCarrier.onSent(connectionType)
            removePayloadCarrier(payloadCarrier)
        }
    }


    init {
        client.callback = this
    }
}
