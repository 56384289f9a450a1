/*
 * Base for a transport that sends PayloadCarriers and tracks the ones waiting for an answer.
 * publishMessage links a carrier to this connection, queues it and calls its beforePost.
 * Subclasses report progress through the fire methods, which find carriers by their transaction's
 * payloadUid. A sent report leaves the carrier queued, while a delivered report removes it.
 */
package com.cybelia.hub.communicators

import android.content.Context

public abstract class Connection(val context: Context, val listener: ConnectionListener) {
    abstract val connectionType: Int
    private val payloadCarriers = ArrayList<PayloadCarrier>()

    /**
     * Each assignment through the setter is reported, even when the value is unchanged, but the
     * first value of 1 is not, because the initializer skips the setter.
     */
    var connectionStatus: Int = 1
        set(value) {
            field = value
            listener.onConnectionStatusChanged(connectionType, value)
        }

    open fun connect() {}

    open fun disconnect() {}

    open fun publishMessage(payloadCarrier: PayloadCarrier) {
        // Linking the connection lets the carrier's onFailure take itself off this queue.
        payloadCarrier.connection = this
        addPayloadCarrierToQueue(payloadCarrier)
        payloadCarrier.beforePost(connectionType)
    }

    abstract fun isConnected() : Boolean

    protected fun getPayloadCarriers(): ArrayList<PayloadCarrier> = payloadCarriers

    fun addPayloadCarrierToQueue(payloadCarrier: PayloadCarrier) {
        payloadCarriers.add(payloadCarrier)
    }

    fun removePayloadCarrier(carrier: PayloadCarrier) {
        payloadCarriers.remove(carrier)
    }

    /**
     * Only the first matching carrier is handled, and the break is needed because removing an item
     * while looping by index would shift the rest.
     */
    fun firePayloadCarrier_onDelivered(payloadUid: Int, status: Int) {
        for (i in payloadCarriers.indices) {
            if (payloadCarriers[i].transaction.payloadUid == payloadUid) {
                payloadCarriers[i].onDelivered(status)
                payloadCarriers.removeAt(i)
                break;
            }
        }
    }

    /**
     * Every matching carrier is told, and each stays queued until a delivered report or a failure
     * removes it.
     */
    fun firePayloadCarrier_onSent(payloadUid: Int, status: Int) {
        for (i in payloadCarriers.indices) {
            if (payloadCarriers[i].transaction.payloadUid == payloadUid) {
                payloadCarriers[i].onSent(status)
            }
        }
    }


}
