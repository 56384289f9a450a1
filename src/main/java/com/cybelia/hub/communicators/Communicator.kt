/*
 * Handles one device's traffic in both directions. Incoming payloads are handed to a Parser and,
 * unless Transaction.isOnlyUID accepts them, logged as transactions. Incoming notifications are
 * stored and, if that device has notifications turned on, shown as system notifications. Outgoing
 * posts are built for the current connection type, stripped of repeated lines and, for some
 * connection types, given the serial number in front. They are then wrapped in a PayloadCarrier
 * whose callbacks save and update the transaction record as the connection reports progress.
 * device, connection, connectionType and getAddress come from BaseCommunicator.
 */
package com.cybelia.hub.communicators

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.cybelia.hub.R
import com.cybelia.hub.database.DFieldDao
import com.cybelia.hub.database.DeviceDao
import com.cybelia.hub.database.NotificationDao
import com.cybelia.hub.database.SettingsDao
import com.cybelia.hub.database.TransactionDao
import com.cybelia.hub.models.Notification
import com.cybelia.hub.models.Transaction
import com.cybelia.hub.shared_preferences.SharedPref
import com.cybelia.hub.utils.MinimalObserver
import timber.log.Timber

class Communicator(
    context: Context,
    sharedPref: SharedPref, settingsDao: SettingsDao,
    deviceDao: DeviceDao,
    dFieldDao: DFieldDao, transactionDao: TransactionDao,
    val notificationDao: NotificationDao
) : BaseCommunicator(context, sharedPref, settingsDao, deviceDao, dFieldDao, transactionDao) {

    override fun onConnectionStatusChanged(connectionType: Int, status: Int) {
        super.onConnectionStatusChanged(connectionType, status)
        Timber.d("")
    }

    override fun onMessageReceived(connectionType: Int, payload: String) {
        super.onMessageReceived(connectionType, payload)
        Timber.d(
            "onMessageReceived: connection($connectionType), payload(\n\t${payload.replace(
                "\n",
                "\n\t"
            )})"
        )
        // A new Parser is made for each message and bound to the current device, and it is given
        // the transaction DAO before saveData runs; the observer's onFinished is empty, so nothing
        // waits on the parse finishing.
        var parser = Parser(context, dFieldDao, device)
        parser.setTransactionDao(transactionDao)
        parser.saveData(payload, object : MinimalObserver() {
            override fun onFinished() {
            }
        })

        // Payloads that Transaction.isOnlyUID accepts are parsed but not logged; any other payload
        // is saved with this connection's address and the time it arrived.
        if (!Transaction.isOnlyUID(payload)) {
            transactionDao.save(
                Transaction.create(
                    getAddress(connectionType),
                    payload,
                    2,
                    System.currentTimeMillis(),
                    device.id
                )
            )
        }
    }

    /**
     * The lint suppression covers the notify call, which can need notification permission on newer
     * Android versions.
     */
    @SuppressLint("MissingPermission")
    override fun onNotificationReceived(connectionType: Int, title: String, text: String) {
        super.onNotificationReceived(connectionType, title, text)

        // The record is saved first so that its returned row id can serve as the system
        // notification id, and it is kept whether or not a system notification is shown.
        val id = notificationDao.create(
            Notification(
                device.id,
                connectionType,
                title,
                text,
                1,
                false,
                "",
                System.currentTimeMillis()
            )
        )

        // On Android 8 and later the notification only appears if a channel with id "alerts"
        // exists; each stored row gives a new id, so for example ids 5 and 6 show as two separate
        // notifications.
        if (sharedPref.isDeviceNotificationEnabled(device.id)) {
            val builder = NotificationCompat.Builder(context, "alerts")
                .setSmallIcon(R.drawable.alert)
                .setContentTitle(device.name)
                .setContentText(text)
                .setSmallIcon(R.drawable.cybelia_logo_outline)
                .setAutoCancel(true)
                .setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
                .setLights(Color.RED, 3000, 3000)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)

            val notificationManager = NotificationManagerCompat.from(context)
            notificationManager.notify(id.toInt(), builder.build())
        }
    }

    override fun post(payload: BuildPayload, carrier: PayloadCarrier?) {
        // An empty built payload returns before any transaction is created or any callback fires.
        val postString = payload.getPayload(connectionType)
        if (postString.isEmpty()) return
        // Repeated lines are dropped, keeping the first of each in order, so "a\nb\na" becomes
        // "a\nb"; several blank lines also collapse into one.
        val filteredPostString = postString.split("\n").distinct().joinToString("\n")


        // With no connection the post is dropped without a sign, and the caller's carrier never
        // gets a callback.
        connection?.let { connection ->
            // the serial number is prepended only for these connection types
            val finalPost = when (connection.connectionType) {
                9999,
                2 -> {
                    // With serial number "X1" and body "a\nb" this gives "SN=X1\na\nb"; a null or
                    // blank serial leaves the body unchanged.
                    if (!device.serialNumber.isNullOrBlank()) {
                        "SN=${device.serialNumber}\n$filteredPostString"
                    } else {
                        filteredPostString
                    }
                }
                else -> {
                    filteredPostString
                }
            }

            // The wrapper's transaction holds finalPost, including any SN line, while the caller's
            // carrier only receives forwarded callbacks.
            connection.publishMessage(
                object : PayloadCarrier(device.id, finalPost) {
                    override fun beforePost(connectionType: Int) {
                        super.beforePost(connectionType)
                        carrier?.beforePost(connectionType)
                        // Connection.publishMessage calls beforePost after queuing, so the
                        // transaction is saved and given its row id here, before onSent or
                        // onDelivered use that id.
                        transaction.address = getAddress(connectionType)
                        transaction.id = transactionDao.save(transaction).toInt()
                    }

                    override fun onDelivered(connectionType: Int) {
                        super.onDelivered(connectionType)
                        carrier?.onDelivered(connectionType)
                        // Delivery writes the whole transaction back, while onSent only marks the
                        // saved row by id.
                        transaction.delivery = 2
                        transactionDao.update(transaction)
                    }

                    // The base onFailure takes this wrapper off the connection's queue, and the
                    // transaction row keeps whatever was last saved.
                    override fun onFailure(connectionType: Int) {
                        super.onFailure(connectionType)
                        carrier?.onFailure(connectionType)

                        //todo  try using alternative connection
                        Timber.w("post failed (connType: $connectionType)")
                    }

                    override fun onSent(connectionType: Int) {
                        super.onSent(connectionType)
                        carrier?.onSent(connectionType)
                        transaction.delivery = 1
                        transactionDao.markSent(transaction.id)
                    }
                }
            )
        }
    }

}
