/*
 * Connects to an MQTT broker through the Paho Android client and exposes it as a Connection. The
 * init block builds the connect options with automatic reconnect and registers this object as the
 * client callback. After each connect, connectComplete subscribes to the report and response
 * topics. Incoming messages are reshaped into text and passed to the listener. Outgoing payloads
 * get a UID line and are published to the command topic, with the result reported to the
 * PayloadCarrier. connectionStatus is shared by the action listeners and the client callbacks, so
 * whichever runs last sets its value.
 */
package com.cybelia.hub.tcp

import android.content.Context
import com.cybelia.hub.communicators.Connection
import com.cybelia.hub.communicators.ConnectionListener
import com.cybelia.hub.communicators.PayloadCarrier
import com.cybelia.hub.shared_preferences.SharedPref
import info.mqtt.android.service.MqttAndroidClient
import java.util.Locale
import java.util.Random
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * context and listener are force-unwrapped, so passing null throws NullPointerException during
 * construction; deviceId is read only by isFor.
 */
class CloudConnection(context: Context?, listener: ConnectionListener?, private val deviceId: Int, serialNumber: String, password: String, cloudPassword: String) :
    Connection(context!!, listener!!), MqttCallbackExtended {
    private var currentConnectionRequest : IMqttToken? = null
    private val mqttAndroidClient: MqttAndroidClient
    private val mqttConnectOptions: MqttConnectOptions
    private val PUB_TOPIC: String = "Acme/$serialNumber/$password/command"
    /**
     * The '+' wildcard matches any single topic level, so reports arrive whatever the third
     * segment holds, while responses arrive only for this password.
     */
    private val REPORT_TOPIC: String = "Acme/$serialNumber/+/report"
    private val RESPONSE_TOPIC: String = "Acme/$serialNumber/$password/response"
    private val clientId: String

    /**
     * Subscribes at QoS 0. A failure is only logged and not retried here; connectComplete calls
     * this again after every connect or reconnect.
     */
    private fun subscribeTopic(topic: String) {
        try {
            mqttAndroidClient.subscribe(topic, 0, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken) {
                    Timber.d("Topic: %s, Subscription: successful", topic)
                }

                override fun onFailure(
                        asyncActionToken: IMqttToken,
                        exception: Throwable
                ) {
                    Timber.d("Topic: %s, Subscription: failed", topic)
                }
            })
        } catch (e: MqttException) {
            e.printStackTrace()
        }
    }

    override fun connect() {
        if (isConnected()) return
        Timber.d("MQTT server connecting .... now")
        try {
            // Set synchronously, before the connect callbacks later move the status to 3 or 1.
            connectionStatus = 2
            currentConnectionRequest =
            mqttAndroidClient.connect(mqttConnectOptions, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken) {
                    Timber.d("MQTT server connected")
                    connectionStatus = 3
                }

                override fun onFailure(
                        asyncActionToken: IMqttToken,
                        exception: Throwable
                ) {
                    Timber.d("Failed to connect to MQTT server")
                    connectionStatus = 1
                }
            })
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    override fun isConnected(): Boolean {
        return mqttAndroidClient.isConnected
    }

    fun isFor(id: Int): Boolean {
        return deviceId == id
    }

    /**
     * Automatic reconnect is enabled, so Paho retries on its own and calls connectComplete again
     * when it succeeds.
     */
    override fun connectionLost(cause: Throwable) {
        Timber.d("connection lost")
        Timber.d(cause)
        connectionStatus = 1
    }

    override fun messageArrived(topic: String, message: MqttMessage) {
        connectionStatus = 4
        val payload = message.payload
        // Tabs become newlines, and the rewritten text is forwarded even when JSON parsing fails
        // below.
        var payloadAsString = String(payload).replace('\t', '\n')
        if (payloadAsString.startsWith("{")) {
            try {
                // Removes each ,"OK" before parsing, so a payload such as {"A":"1","OK"} can parse
                // as an object.
                payloadAsString = payloadAsString.replace(",\"OK\"", "")
                val responseObject = JSONObject(payloadAsString)
                if (responseObject.has("Type")) {
                    //Alert received
                    val type = responseObject.getString("Type")
                    // optString yields an empty string when DateTime is absent. getString throws
                    // if Data is absent, so then no notification is sent and the text is forwarded
                    // as it stands after the "OK" removal.
                    val date = responseObject.optString("DateTime")
                    val data = responseObject.getString("Data")
                    listener.onNotificationReceived(connectionType, type, data)
                    payloadAsString = String.format(
                            Locale.ENGLISH,
                            "<<Alarm>>\n\n%s\n\n%s",
                            data,
                            date
                    )
                } else {
                    // Flattens the JSON text into key=value lines. For example, {"a":"1","b":"2"}
                    // becomes a=1, a newline, b=2 and a trailing newline.
                    payloadAsString = payloadAsString.replace("{\"", "")
                        .replace("\":\"", "=")
                        .replace("\" : \"", "=")
                        .replace("\",\"", "\n")
                        .replace("\"}", "\n")
                }
            } catch (ignored: JSONException) {
            }
        }

        listener.onMessageReceived(connectionType, payloadAsString)
    }

    override fun deliveryComplete(token: IMqttDeliveryToken) {
        Timber.d("msg delivered to MQTT server")
    }

    override fun disconnect() {
        try {
            // Status is set to 1 below even when this throws an MqttException.
            mqttAndroidClient.unregisterResources()
            mqttAndroidClient.disconnect()
        } catch (e: MqttException) {
            e.printStackTrace()
        }
        Timber.d("MQTT server disconnected")
        connectionStatus = 1
    }

    override val connectionType: Int
        get() = 3

    /**
     * Runs on the first connect and on each automatic reconnect, and restores both subscriptions
     * each time.
     */
    override fun connectComplete(reconnect: Boolean, serverURI: String) {
        subscribeTopic(REPORT_TOPIC)
        subscribeTopic(RESPONSE_TOPIC)
        connectionStatus = 3
    }

    override fun publishMessage(payloadCarrier: PayloadCarrier) {
        try {
            // When not connected, a connect is started and failure is reported at once. The
            // carrier is not handed to super, so retrying is left to the caller.
            if (!isConnected()) {
                Timber.d("MQTT is not connected")
                connect()
                payloadCarrier.onFailure(connectionType)
                return
            }
            super.publishMessage(payloadCarrier)
                // A UID of 17 and a payload of ping give UID=17, a newline, then ping. trimIndent
                // removes the indentation shared by the whole body.
                val messageBody = ("UID=" + payloadCarrier.transaction.payloadUid + "\n" + payloadCarrier.payload).trimIndent()
                val mqttMessage = MqttMessage()
                mqttMessage.payload = messageBody.toByteArray()
                mqttMessage.qos = 0
            // onSent is reported only from this success callback. A publish failure or an
            // MqttException reports onFailure instead.
            mqttAndroidClient.publish(PUB_TOPIC, mqttMessage, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken) {
                    Timber.i("publish succeed! to %s", PUB_TOPIC)
                    payloadCarrier.onSent(connectionType)
                    }

                    override fun onFailure(
                        asyncActionToken: IMqttToken,
                        exception: Throwable
                    ) {
                        Timber.d("publish failed!")
                    payloadCarrier.onFailure(connectionType)
                    }
                })

        } catch (e: MqttException) {
            Timber.e(e)
            payloadCarrier.onFailure(connectionType)
        }
    }

    init {
        Timber.d("Initializing MQTT connection!")
        // nextInt(10000001) gives 0 to 10000000, so the client ids of two instances differ only by
        // chance.
        clientId = "android_" + Random().nextInt(10000001)
        mqttConnectOptions = MqttConnectOptions()
        mqttConnectOptions.userName = serialNumber
        mqttConnectOptions.password = cloudPassword.toCharArray()
        mqttConnectOptions.isAutomaticReconnect = true
        // The broker URI is read once here, so a changed value takes effect only in a new
        // instance.
        mqttAndroidClient = MqttAndroidClient(context!!, SharedPref(context).cloudUri, clientId)
        mqttAndroidClient.setCallback(this)
    }
}
