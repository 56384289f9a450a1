// Stand-in for the MQTT Android client (info.mqtt.android.service), not the real library: it hands every call
// on to the Paho mqttv3 asynchronous client (in memory persistence) instead of running an Android service.
package info.mqtt.android.service;

import android.content.Context;

import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttAndroidClient extends MqttAsyncClient {

    public MqttAndroidClient(Context context, String serverURI, String clientId) throws MqttException {
        super(serverURI, clientId, new MemoryPersistence());
    }

    /** The real client unbinds its service here; this one holds no Android resources. */
    public void unregisterResources() {
    }
}
