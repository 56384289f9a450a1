/*
 * Sends text commands to a device, singly or in a batch, and returns the replies as a Single.
 */
package com.cybelia.hub.tcp;

import io.reactivex.Single;

import java.util.List;

public interface NetworkConnection {

    Single<List<String>> post(boolean newComm, boolean withoutSend, String... s);

    Single<String> post(boolean newComm, boolean withoutSend, String s);
}
