/*
 * Drives a serial link to the first USB serial device the prober finds, at 9600 baud, 8 data bits,
 * one stop bit and no parity. connect opens the device or, lacking permission, requests it through
 * pendingIntent, and the registered broadcast receiver calls connect again when the grant arrives.
 * Outgoing text is newline-terminated and packed by encode. Incoming bytes pass through decode,
 * either synchronously in request and write or, while enableIoListener is set, through
 * SerialInputOutputManager calling onNewData. Connection events and received text go to the shared
 * callback.
 */
package com.cybelia.hub.usb

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbManager
import android.os.Build

import com.hoho.android.usbserial.driver.UsbSerialDriver
import com.hoho.android.usbserial.driver.UsbSerialPort
import com.hoho.android.usbserial.driver.UsbSerialProber
import com.hoho.android.usbserial.util.SerialInputOutputManager

import timber.log.Timber

/*
 * Serial client for the first attached USB serial device.
 * Strings are sent and received using a compact UTF-32 based byte encoding.
 */
class UsbClient(
    context: Context,
    val manager: UsbManager,
    var enableIoListener: Boolean = true
) :
    SerialInputOutputManager.Listener {
    /**
     * Null until connect succeeds; every I/O path uses safe calls, so reads and writes before then
     * are skipped.
     */
    var port: UsbSerialPort? = null

    companion object {
        val INTENT_ACTION_USB_PERMISSION_GRANT =
            "USB_PERMISSION_GRANTED"

        /**
         * From Android 12 on, FLAG_MUTABLE lets the system attach EXTRA_PERMISSION_GRANTED to the
         * broadcast, and setPackage keeps the intent inside this app.
         */
        fun createPendingIntent(context: Context): PendingIntent {
            var PendingIntentFlag = 0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntentFlag = PendingIntentFlag or PendingIntent.FLAG_MUTABLE
            }
            return PendingIntent.getBroadcast(
                context,
                0,
                Intent(INTENT_ACTION_USB_PERMISSION_GRANT).setPackage(context.packageName),
                PendingIntentFlag
            )
        }

        // A 0x06 byte marks a character that carries a second byte; all others are single-byte.
        fun decode(bytes: ByteArray): String {
            // Each input byte becomes a four-byte big-endian UTF-32 unit: 0x06 xx gives 00 00 06
            // xx, and any other byte b gives 00 00 00 b. Example: bytes 06 41 48 decode to U+0641
            // followed by 'H'. A 0x06 as the last byte reads past the end, and the catch then
            // returns an empty string.
            return try {
                val charBytes = ArrayList<Byte>()
                var i = 0
                while (i < bytes.size) {
                    if (bytes[i] == 0x6.toByte()) {
                        charBytes.add(0)
                        charBytes.add(0)
                        charBytes.add(bytes[i])
                        // The pre-increment consumes the second byte here, so the shared i++ below
                        // steps past both.
                        charBytes.add(bytes[++i])
                    } else {
                        charBytes.add(0)
                        charBytes.add(0)
                        charBytes.add(0)
                        charBytes.add(bytes[i])
                    }
                    i++
                }
                String(charBytes.toByteArray(), Charsets.UTF_32)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * Reverses decode: from each four-byte group it keeps the low byte, plus the third byte
         * when that byte is 0x06. Example: 'A' gives 00 00 00 41 and emits 41, while U+0641 gives
         * 00 00 06 41 and emits 06 41.
         */
        fun encode(data: String): ByteArray {
            val charBytes = stringToCustomUTF32ByteArray(data)
            val result = ArrayList<Byte>()
            for (i in charBytes.indices step 4) {
                if (charBytes[i + 2] == 0x6.toByte()) {
                    result.add(charBytes[i + 2])
                    result.add(charBytes[i + 3])
                } else {
                    result.add(charBytes[i + 3])
                }
            }
            return result.toByteArray()
        }

        /**
         * Char.code never exceeds 0xFFFF, so the first two bytes of each group are always zero,
         * and each half of a surrogate pair gets its own group.
         */
        fun stringToCustomUTF32ByteArray(input: String): ByteArray {
            val charBytes = ArrayList<Byte>()
            for (i in input.indices) {
                charBytes.add(((input[i].code ushr 24) and 0xFF).toByte())
                charBytes.add(((input[i].code ushr 16) and 0xFF).toByte())
                charBytes.add(((input[i].code ushr 8) and 0xFF).toByte())
                charBytes.add(((input[i].code) and 0xFF).toByte())
            }
            return charBytes.toByteArray()
        }
    }

    var pendingIntent: PendingIntent = createPendingIntent(context)

    interface Callback {
        fun onMessageReceived(message: String)

        fun onConnect()

        fun onDisconnected()
    }

    var callback: Callback? = null
    /**
     * Created by connect or lazily by setEnableListener; it reads on its own thread and calls
     * onNewData and onRunError.
     */
    var usbIoManager: SerialInputOutputManager? = null


    interface Response {
        fun onSuccess(message: String)
    }

    /**
     * Returns false both when no driver exists and when permission is missing; in the second case
     * a later grant reaches the broadcast receiver, which calls this method again.
     */
    fun connect(): Boolean {
        Timber.d( "Connecting...")
        val availableDrivers: List<UsbSerialDriver> =
            UsbSerialProber.getDefaultProber().findAllDrivers(manager)
        if (availableDrivers.isEmpty()) {
            return false
        }
        val driver = availableDrivers[0]
        val usbDevice = driver.device
        val connection: UsbDeviceConnection? = manager.openDevice(driver.device)
        if (connection == null) {
            manager.requestPermission(usbDevice, pendingIntent)
            return false
        }

        port = driver.ports[0]
        port?.open(connection)
        port?.setParameters(
            9600,
            8,
            UsbSerialPort.STOPBITS_1,
            UsbSerialPort.PARITY_NONE
        )
        if (enableIoListener) {
            usbIoManager = SerialInputOutputManager.DEBUG.let { SerialInputOutputManager(port!!, this) }
            usbIoManager?.start()
        }
        callback?.onConnect()
        return true
    }

    /**
     * Close failures are ignored, so onDisconnected is reported even when close throws.
     */
    fun disconnect() {

        try {
            port?.close()
        } catch (e: Exception) {
        }

        callback?.onDisconnected()
    }

    /**
     * False while connect has never set a port.
     */
    fun isConnected(): Boolean {
        return port?.isOpen ?: false
    }

    /**
     * After decoding the delivered chunk, it keeps reading straight from the port in 64-byte
     * chunks with a 500 ms timeout until a read returns no bytes. It then hands the joined text to
     * the callback in one call.
     */
    override fun onNewData(data: ByteArray?) {
        if (data == null) return
        var message = decode(data)
        val buffer: ByteArray = ByteArray(64)
        var nbOfBytes = port?.read(buffer, 500) ?: 0
        while (nbOfBytes > 0) {
            var buf = ByteArray(nbOfBytes)
            System.arraycopy(buffer, 0, buf, 0, nbOfBytes)
            message += decode(buf)
            nbOfBytes = port?.read(buffer, 500) ?: 0
        }
        callback?.onMessageReceived(message)
    }

    override fun onRunError(e: Exception?) {
        e?.printStackTrace()
        callback?.onDisconnected()
    }

    /**
     * Acts only on the permission action with a true grant extra; a denial triggers no further
     * call.
     */
    var broadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (INTENT_ACTION_USB_PERMISSION_GRANT == intent.action) {
                if (intent.getBooleanExtra(
                        UsbManager.EXTRA_PERMISSION_GRANTED,
                        false
                    )
                ) {
                    connect()
                }
            }
        }
    }

    /**
     * Must precede connect so that a permission grant can trigger the reconnect; from Android 13
     * on, the receiver is not exported.
     */
    fun registerBroadcasts(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(
                broadcast,
                IntentFilter(INTENT_ACTION_USB_PERMISSION_GRANT),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            context.registerReceiver(
                broadcast,
                IntentFilter(INTENT_ACTION_USB_PERMISSION_GRANT)
            )
        }
    }
    fun unregisterBroadcasts(context: Context) {
        context.unregisterReceiver(broadcast)
    }

    /**
     * Writes message plus a newline. When response is true, it reads 64-byte chunks until a read
     * returns no bytes, the text ends in a newline, or the first read yields nothing; for example,
     * 'OK\n' arriving in one chunk ends the loop after one read. An exception disconnects the
     * client and returns the text gathered so far.
     */
    fun request(
        message: String,
        response: Boolean = true,
        readingTimeout: Int = 1000
    ): String {
        var result = ""
        try {
            Timber.d( "USB Writing... ($message)")
            port?.write(encode("$message\n"), 1000)
            if (response) {
                Timber.d( "Reading USB...")
                var nbOfBytes: Int?
                do {
                    val buffer = ByteArray(64)
                    nbOfBytes = port?.read(buffer, readingTimeout)
                    if (nbOfBytes != null) {
                        var buf = ByteArray(nbOfBytes)
                        System.arraycopy(buffer, 0, buf, 0, nbOfBytes)
                        result += decode(buf)
                    }
                } while ((nbOfBytes ?: 0) > 0 && result.isNotEmpty() && result.last() != '\n')
            }
        }catch (e: Exception){
            e.printStackTrace()
            disconnect()
        }
        return result
    }

    /**
     * When the I/O listener is off, a single 64-byte read with a 100 ms timeout is made and its
     * decoded text is passed to response. With the listener on, replies arrive through onNewData
     * and response is never called.
     */
    fun write(message: String, response: ((String) -> Unit)? = null) {
        try {
            Timber.d( "Writing...")
            port?.write(encode("$message\n"), 500)
            if(!enableIoListener) {
                val buffer = ByteArray(64)
                val nbOfBytes = port?.read(buffer, 100)
                var result = ""
                if (nbOfBytes != null) {
                    var buf = ByteArray(nbOfBytes)
                    System.arraycopy(buffer, 0, buf, 0, nbOfBytes)
                    result += decode(buf)
                }
                response?.invoke(result)
            }
        }catch (e: Exception){
            e.printStackTrace()
            disconnect()
        }
    }

    /**
     * With no port and no existing manager, enabling only changes the flag.
     */
    fun setEnableListener(enableIoListener: Boolean){
        this.enableIoListener = enableIoListener
        if(enableIoListener){
            if (usbIoManager == null) {
                usbIoManager = port?.let { SerialInputOutputManager(it, this) }
            }
            usbIoManager?.start()
        }else{
            usbIoManager?.stop()
        }
    }
}
