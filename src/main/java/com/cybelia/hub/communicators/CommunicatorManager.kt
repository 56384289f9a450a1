/*
 * Groups a context, preferences and four data-access objects with a selected device, two nullable
 * communicators and an integer type, and offers an optional listener that reports type switches.
 */
package com.cybelia.hub.communicators

import android.content.Context
import com.cybelia.hub.database.DFieldDao
import com.cybelia.hub.database.DeviceDao
import com.cybelia.hub.database.SettingsDao
import com.cybelia.hub.database.TransactionDao
import com.cybelia.hub.models.Device
import com.cybelia.hub.shared_preferences.SharedPref

class CommunicatorManager(
    val context: Context,
    val sharedPref: SharedPref,
    val settingsDao: SettingsDao,
    val deviceDao: DeviceDao,
    val dFieldDao: DFieldDao,
    val transactionDao: TransactionDao
) {

    interface CommunicatorManagerListener {
        fun onCommunicatorSwitched(type: Int)
    }

    var device: Device? = null
    var listener: CommunicatorManagerListener? = null

    /**
     * Starts null, so users must handle its absence.
     */
    private var smsComm: SmsCommunicator? = null

    private var cloudComm: CloudCommunicator? = null

    /**
     * Starts at 3; its setter is plain and notifies no listener.
     */
    var communicatorType: Int = 3
}
