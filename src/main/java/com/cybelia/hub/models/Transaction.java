/*
 * Maps one row of the Transactions table through Room, recording a payload exchanged with an
 * address for a device. The create factories strip every line mentioning uid from the payload
 * before storing it, and keep any UID number apart in payloadUid. The static helpers work on
 * newline-separated text and touch no instance state.
 */
package com.cybelia.hub.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Random;

@Entity(tableName = "Transactions")
public class Transaction {

    /**
     * Values for the direction column; create does not check that a given direction is one of
     * them.
     */
    @Ignore
    public static final int SENT = 1;

    @Ignore
    public static final int RECEIVED = 2;

    /**
     * Left at 0 by the factories, so Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "address")
    private String address;

    @ColumnInfo(name = "payload")
    private String payload;

    @ColumnInfo(name = "direction")
    private int direction;

    @ColumnInfo(name = "device_id")
    private int deviceId;

    @ColumnInfo(name = "payload_uid")
    private int payloadUid;

    @ColumnInfo(name = "delivery")
    private int delivery = 0;

    @ColumnInfo(name = "created_at")
    private long createdAt;

    /**
     * Leaves payloadUid at 0; payload must not be null because removeUID splits it.
     */
    public static Transaction create(String address, String payload, int direction, long createdAt, int deviceId) {
        Transaction transaction = new Transaction();
        transaction.address = address;
        transaction.payload = Transaction.removeUID(payload);
        transaction.direction = direction;
        transaction.createdAt = createdAt;
        transaction.deviceId = deviceId;
        return transaction;
    }

    /**
     * Goes through the five-argument create, so the payload is still stripped before uid is
     * recorded.
     */
    public static Transaction create(String address, String payload, int direction, long createdAt, int deviceId, int uid) {
        Transaction transaction = Transaction.create(address, payload, direction, createdAt, deviceId);
        transaction.payloadUid = uid;
        return transaction;
    }

    /**
     * Returns 0 to 29999; uniqueness is not checked, so two calls can return the same number.
     */
    public static int generateUID() {
        return new Random().nextInt(30000);
    }

    /**
     * True only when some line contains uid in any case and every other line is empty:
     * "UID=12\n\n" gives true, "UID=12\nok" gives false, and "" gives false.
     */
    public static boolean isOnlyUID(String payload) {
        boolean uidFind = false;
        boolean otherFind = false;
        for (String line : payload.split("\n")) {
            boolean isUIDline = line.toLowerCase().contains("uid");
            if (isUIDline) {
                uidFind = true;
            }

            if(!isUIDline && line.length() > 0) {
                otherFind = true;
            }
        }
        return !otherFind & uidFind;
    }

    /**
     * Drops each line whose lowercase form contains uid and joins the rest with single newlines,
     * so "uid=7\nT=21" becomes "T=21"; the match is a substring, so "fluid" is dropped too.
     */
    public static String removeUID(String payload) {
        StringBuilder newload = new StringBuilder();
        for (String line : payload.split("\n")) {
            if (line.toLowerCase().contains("uid")) {
                continue;
            }

            // A separator is added only after non-empty output, so leading empty lines vanish:
            // "\nA" becomes "A".
            if (newload.length() > 0) {
                newload.append("\n");
            }
            newload.append(line);
        }

        return newload.toString();
    }

    public String getAddress() {
        return address;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getDelivery() {
        return delivery;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public int getDirection() {
        return direction;
    }

    public int getId() {
        return id;
    }

    public String getPayload() {
        return payload;
    }

    public int getPayloadUid() {
        return payloadUid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setDelivery(int delivery) {
        this.delivery = delivery;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Stores the text as given, without the stripping that create applies.
     */
    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setPayloadUid(int payloadUid) {
        this.payloadUid = payloadUid;
    }

    @Override
    public String toString() {
        return "Transaction{" +
                "id=" + id +
                ", address='" + address + '\'' +
                ", payload='" + payload + '\'' +
                ", direction=" + direction +
                ", deviceId=" + deviceId +
                ", payloadUid=" + payloadUid +
                ", delivery=" + delivery +
                ", createdAt=" + createdAt +
                '}';
    }
}
