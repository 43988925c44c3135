package com.obnovio.map;

import java.util.HashMap;

/** Sends one SSE event to Dart as a map with its "type" beside its data, while Dart listens. */
public final class SseEventForwarder {
    private final MainActivity activity;

    public SseEventForwarder(MainActivity activity) {
        this.activity = activity;
    }

    public void send(String type, HashMap data) {
        HashMap event = new HashMap<>(data);
        event.put("type", type);
        if (activity.sseEventSink != null) {
            activity.sseEventSink.success(event);
        }
    }
}
