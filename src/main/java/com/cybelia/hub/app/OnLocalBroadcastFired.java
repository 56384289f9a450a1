package com.cybelia.hub.app;

public interface OnLocalBroadcastFired {
    void onBroadCastFired();
}
