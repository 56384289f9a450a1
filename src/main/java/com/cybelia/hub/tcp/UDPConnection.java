/*
 * Sends text commands to one device over UDP and returns the replies as RxJava Singles, storing
 * each request and each non-empty reply as a transaction. Each post builds a Client, whose
 * constructor opens the socket, then sends through it and closes it; the list variant reuses one
 * Client for all commands in order. A reply not received within RESPONSE_TIMEOUT ends the Single
 * in error.
 */
package com.cybelia.hub.tcp;

import android.annotation.SuppressLint;

import com.cybelia.hub.database.TransactionDao;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.models.Transaction;

import io.reactivex.Single;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class UDPConnection implements NetworkConnection {

    /**
     * Read timeout in milliseconds, set before every send; a receive that waits longer throws
     * SocketTimeoutException.
     */
    private final int RESPONSE_TIMEOUT = 3000;
    private TransactionDao transactionDao;
    private Device device;

    public UDPConnection(TransactionDao transactionDao, Device device) {
        this.transactionDao = transactionDao;
        this.device = device;
    }

    /**
     * @param newComm     ignored in UDP
     * @param withoutSend when true, no response is awaited
     */
    @Override
    @SuppressLint("DefaultLocale")
    public Single<String> post(boolean newComm, boolean withoutSend, String s) {
        // Saved with the value 1 when post is called, not on subscription, so it is stored once
        // however many times the Single is subscribed.
        transactionDao.save(Transaction.create(String.format(Locale.ENGLISH, "%s:%d", device.getIp(), device.getPort()),
                s,
                1,
                System.currentTimeMillis(),
                device.getId()
        ));
        // Runs on each subscription, so each subscriber sends the command again over a new socket.
        return Single.create(emitter -> {
            try {
                Timber.d("_> starting connection");
                Timber.d("_> " + s);
                Client client = new Client(device.getIp(), device.getPort());
                // withoutSend is passed as noReply: the command is still sent, but send returns ""
                // at once, so no reply is stored and the Single emits "".
                String response = client.send(s, withoutSend);
                client.close();
                Timber.d("_> response length: %d", response.length());
                Timber.d("_> %s", response);
                Timber.d("_> END of connection");
                if (!response.isEmpty()) {
                    // Saved with the value 2; unlike the list variant, the reply is not trimmed.
                    transactionDao.save(Transaction.create(String.format(Locale.ENGLISH, "%s:%d", device.getIp(), device.getPort()),
                            response,
                            2,
                            System.currentTimeMillis(),
                            device.getId()
                    ));
                }
                emitter.onSuccess(response);
            } catch (Exception e) {
                Timber.d(e);
                emitter.onError(e);
            }
        });
    }

    /**
     * Uses one client for all requests; newComm is ignored.
     * When ignoreResponse is true, no response is awaited.
     */
    @Override
    public Single<List<String>> post(boolean newComm, boolean ignoreResponse, String... params) {
        // A failed send or receive errors the Single and drops the answers gathered so far; with
        // no params an empty list is emitted.
        return Single.create(emitter -> {
            try {
                List<String> answers = new ArrayList<>();
                Timber.d("_> starting connection");
                Client client = new Client(device.getIp(), device.getPort());
                for (String s : params) {
                    transactionDao.save(Transaction.create(
                            String.format(Locale.ENGLISH, "%s:%d", device.getIp(), device.getPort()),
                            s,
                            1,
                            System.currentTimeMillis(),
                            device.getId()
                    ));
                    Timber.d("_> writing to the target machine");
                    Timber.d("_> %s", s);
                    // Trimmed before storing; with ignoreResponse true the "" is still added, so
                    // answers has one entry per command, in params order.
                    String res = client.send(s, ignoreResponse).trim();
                    Timber.d("_> length: %d", res.length());
                    Timber.d("_> %s", res);
                    if (!res.isEmpty()) {
                        transactionDao.save(Transaction.create(
                                String.format(Locale.ENGLISH, "%s:%d", device.getIp(), device.getPort()),
                                res,
                                2,
                                System.currentTimeMillis(),
                                device.getId()
                        ));
                    }
                    answers.add(res);
                }
                client.close();
                Timber.d("_> END of connection");
                emitter.onSuccess(answers);
            } catch (Exception e) {
                Timber.d(e);
                emitter.onError(e);
            }
        });
    }

    /**
     * Wraps one DatagramSocket bound to an ephemeral local port; as an inner class it reads the
     * outer RESPONSE_TIMEOUT.
     */
    public class Client {

        private int port;
        private byte[] buffer;
        private InetAddress address;
        private DatagramSocket socket;

        public Client(String ip, int port) throws SocketException, UnknownHostException {
            this.port = port;
            socket = new DatagramSocket();
            // Resolves the host once; an unknown host throws from the constructor, before anything
            // is sent.
            address = InetAddress.getByName(ip);
        }

        public void close() {
            socket.close();
        }

        public String send(String s, boolean noReply) throws IOException {
            socket.setSoTimeout(RESPONSE_TIMEOUT);
            buffer = s.getBytes();
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length, address, port);
            socket.send(packet);
            if (noReply) return "";

            // A reply longer than 1024 bytes is cut to this size; getLength gives the bytes
            // actually received, so the string holds only the reply.
            buffer = new byte[1024];
            DatagramPacket receivePacket = new DatagramPacket(buffer, buffer.length);
            socket.receive(receivePacket);

            return new String(receivePacket.getData(), 0, receivePacket.getLength());
        }
    }
}
