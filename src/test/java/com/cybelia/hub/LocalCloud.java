package com.cybelia.hub;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import java.net.ServerSocket;
import java.util.Properties;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import standin.DeviceStandIn;

/** The cloud on this machine: an MQTT broker, and the device SN1 (password pw) answering there from its stand-in. */
final class LocalCloud implements AutoCloseable {
    final String uri;
    final MqttClient device;
    private final Server broker = new Server();

    LocalCloud(DeviceStandIn standIn) throws Exception {
        int port;
        try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        config.setProperty("port", String.valueOf(port));
        config.setProperty("websocket_port", "disabled");
        config.setProperty("allow_anonymous", "true");
        config.setProperty("persistence_enabled", "false");
        broker.startServer(new MemoryConfig(config));
        uri = "tcp://127.0.0.1:" + port;
        device = new MqttClient(uri, "device", new MemoryPersistence());
        device.connect();
        device.subscribe("Acme/SN1/pw/command", (topic, message) -> device.publish("Acme/SN1/pw/response",
                new MqttMessage(standIn.answer(new String(message.getPayload())).getBytes())));
    }

    @Override
    public void close() throws Exception {
        device.disconnect();
        broker.stopServer();
    }
}
