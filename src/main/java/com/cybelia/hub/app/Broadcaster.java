package com.cybelia.hub.app;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In-process event bus: listeners registered for an event name are called on the main thread when it is fired.
 */
public class Broadcaster {

    private static final Map<String, List<OnLocalBroadcastFired>> listeners = new HashMap<>();

    public static synchronized void register(String event, OnLocalBroadcastFired listener) {
        List<OnLocalBroadcastFired> list = listeners.get(event);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(event, list);
        }
        if (!list.contains(listener))
            list.add(listener);
    }

    public static synchronized void unregister(String event, OnLocalBroadcastFired listener) {
        List<OnLocalBroadcastFired> list = listeners.get(event);
        if (list != null)
            list.remove(listener);
    }

    public static void fire(String event) {
        final List<OnLocalBroadcastFired> list;
        synchronized (Broadcaster.class) {
            List<OnLocalBroadcastFired> l = listeners.get(event);
            if (l == null)
                return;
            list = new ArrayList<>(l);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (OnLocalBroadcastFired listener : list)
                listener.onBroadCastFired();
        });
    }
}
