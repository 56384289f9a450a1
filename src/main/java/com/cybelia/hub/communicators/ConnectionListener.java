/*
 * Callback interface for a connection's status changes, received messages and notifications, each
 * tagged with its connection type.
 */
package com.cybelia.hub.communicators;

import org.jetbrains.annotations.NotNull;

public interface ConnectionListener {
    void onConnectionStatusChanged(int connectionType, int status);

    void onMessageReceived(int connectionType, @NotNull String message);

    void onNotificationReceived(int connectionType, @NotNull String title, @NotNull String text);
}
