package com.cybelia.hub.communicators;

import org.jetbrains.annotations.NotNull;

public interface ConnectionListener {
    void onConnectionStatusChanged(int status, int connectionId);

    void onMessageReceived(int connectionId, @NotNull String message);

    void onNotificationReceived(int connectionId, @NotNull String title, @NotNull String text);
}
