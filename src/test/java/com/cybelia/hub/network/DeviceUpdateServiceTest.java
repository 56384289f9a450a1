package com.cybelia.hub.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.cybelia.hub.app.DigihubApplication;
import com.cybelia.hub.models.UpdateCheck;
import com.cybelia.hub.shared_preferences.SharedPref;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** The update check goes to the server named by the SERVER_URL setting (a tiny HTTP server on this machine). */
@RunWith(RobolectricTestRunner.class)
@Config(application = DigihubApplication.class)
public class DeviceUpdateServiceTest {

    @Test
    public void updateCheckAsksTheServerOfTheSetting() throws Exception {
        StringBuilder asked = new StringBuilder();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            asked.append(exchange.getRequestURI());
            byte[] body = "{\"update_exits\":true,\"update_link\":\"fw.bin\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        });
        server.start();
        try {
            Context app = ApplicationProvider.getApplicationContext();
            app.getSharedPreferences(SharedPref.PREF_NAME, 0).edit()
                    .putString(SharedPref.SERVER_URL, "http://127.0.0.1:" + server.getAddress().getPort() + "/").commit();
            UpdateCheck check = DigihubApplication.getApplicationComponent(app).getDeviceUpdateService()
                    .checkUpdate("2", "520", "M1", "A", 230).blockingGet();
            assertTrue(check.getUpdateExists());
            assertEquals("fw.bin", check.getUpdateLink());
            assertTrue(asked.toString(), asked.toString().contains("app_version=230"));
        } finally {
            server.stop(0);
        }
    }
}
