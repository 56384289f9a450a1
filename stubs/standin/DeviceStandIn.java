// Device stand-in: NOT the real controller firmware. A plain TCP server on this machine that keeps a table of
// KEY=VALUE entries and answers the lines the app sends in the form the app's Parser reads:
//   KEY=VALUE  stores the value and answers KEY=VALUE, ok  KEY?    answers KEY=<stored value>
//   report     answers every stored entry                  SN=...  answers SN=<this stand-in's serial>
//   UID=n      answers UID=n (the app marks that command delivered)
// A setting's answer is its line, then a line "ok", as the app's USB transfer reads it.
// One request = what arrives in one read; the reply is written back as one block of lines.
// Run: java stubs/standin/DeviceStandIn.java PORT [SERIAL]
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

public class DeviceStandIn implements Runnable {

    private final Map<String, String> table = new TreeMap<>();
    private final ServerSocket server;

    public DeviceStandIn(int port, String serial) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        table.put("SN", serial);
    }

    public int getPort() {
        return server.getLocalPort();
    }

    public synchronized String get(String key) {
        return table.get(key);
    }

    /** The reply to one request. */
    public synchronized String answer(String request) {
        StringBuilder reply = new StringBuilder();
        for (String line : request.split("\n")) {
            line = line.trim();
            if (line.isEmpty()) continue;
            int eq = line.indexOf('=');
            if (line.equalsIgnoreCase("report")) {
                for (Map.Entry<String, String> e : table.entrySet())
                    reply.append(e.getKey()).append('=').append(e.getValue()).append('\n');
            } else if (line.endsWith("?")) {
                String key = line.substring(0, line.length() - 1);
                reply.append(key).append('=').append(table.getOrDefault(key, "")).append('\n');
            } else if (eq > 0 && (line.startsWith("SN=") || line.startsWith("UID="))) {
                String key = line.substring(0, eq);
                reply.append(key).append('=').append(key.equals("SN") ? table.get("SN") : line.substring(eq + 1)).append('\n');
            } else if (eq > 0) {
                table.put(line.substring(0, eq), line.substring(eq + 1));
                reply.append(line).append("\nok\n");
            }
        }
        return reply.toString();
    }

    @Override
    public void run() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                new Thread(() -> serve(socket)).start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket; InputStream in = s.getInputStream(); OutputStream out = s.getOutputStream()) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                String reply = answer(new String(buffer, 0, n, StandardCharsets.UTF_8));
                out.write(reply.getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (IOException ignored) {
        }
    }

    public DeviceStandIn start() {
        new Thread(this, "device-stand-in").start();
        return this;
    }

    public void close() throws IOException {
        server.close();
    }

    public static void main(String[] args) throws IOException {
        DeviceStandIn device = new DeviceStandIn(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "SN0001");
        System.out.println("Device stand-in on 127.0.0.1:" + device.getPort() + " SN=" + device.get("SN"));
        device.run();
    }
}
