/*
 * Wraps one outgoing payload together with the transaction that records it. The transaction is
 * built at construction with a fresh UID, which Connection uses to match later reports. The open
 * hooks only log, and subclasses add behaviour to them.
 */
package com.cybelia.hub.communicators

import com.cybelia.hub.models.Transaction
import timber.log.Timber

abstract class PayloadCarrier(val deviceId: Int, val payload: String) {
    companion object {
        /**
         * Makes a plain carrier for device id 0, with only the logging behaviour.
         */
        fun create(payload: String): PayloadCarrier {
            return object : PayloadCarrier(0, payload) {

            }
        }
    }
    var connection: Connection? = null
    /**
     * A new UID is made for each carrier, so two carriers with the same payload still get separate
     * reports.
     */
    var transaction: Transaction = Transaction.create(
        null,
        payload,
        1,
        System.currentTimeMillis(),
        deviceId,
        Transaction.generateUID()
    )

    init {
        Timber.d("Carrier is built: $transaction")
    }

    open fun beforePost(connectionType: Int) {
        Timber.d("beforePost (connType: $connectionType)")
    }

    open fun onSent(connectionType: Int) {
        Timber.d("onSent (connType: $connectionType)")
    }

    open fun onDelivered(connectionType: Int) {
        Timber.d("onDelivered (connType: $connectionType)")
    }

    open fun onFailure(connectionType: Int) {
        Timber.d("onDelivered (connType: $connectionType)")
        // If the carrier was never published, connection is null and nothing is removed.
        connection?.removePayloadCarrier(this)
    }
}
