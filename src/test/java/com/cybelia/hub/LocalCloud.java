package com.cybelia.hub;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import java.net.ServerSocket;
import java.util.Properties;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import standin.DeviceStandIn;

/** The cloud on this machine: an MQTT broker, and the device SN1 (password pw) answering there from its stand-in. */
public final class LocalCloud implements AutoCloseable {
    public final String uri;
    final MqttClient device;
    private final Server broker = new Server();

    public LocalCloud(DeviceStandIn standIn) throws Exception {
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
        // QoS 0: a QoS 1 publish from inside the client's own callback waits for an ack that callback thread delivers.
        device.subscribe("Acme/SN1/pw/command", (topic, message) -> device.getTopic("Acme/SN1/pw/response")
                .publish(standIn.answer(new String(message.getPayload())).getBytes(), 0, false));
    }

    @Override
    public void close() throws Exception {
        device.disconnectForcibly(1000);
        broker.stopServer();
    }
}
