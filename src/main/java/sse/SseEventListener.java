/*
 * Receives callbacks on the event source's threads and posts each one to the main handler. When
 * the posted task runs, it drops the event unless its source is still the client's current one. A
 * cancelled or replaced stream therefore stays silent.
 */
package sse;

import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;

/** Hands what the event source reports to the client's callback, on the main thread. */
public final class SseEventListener extends EventSourceListener {
    private final SseClient client;

    public SseEventListener(SseClient client) {
        this.client = client;
    }

    /**
     * This is a reference comparison. Once cancel sets eventSource to null, every task still
     * queued fails this check.
     */
    private boolean current(EventSource source) {
        return client.eventSource == source;
    }

    @Override
    public void onOpen(EventSource eventSource, Response response) {
        client.mainHandler.post(() -> {
            if (current(eventSource)) client.callback.onOpen();
        });
    }

    @Override
    public void onEvent(EventSource eventSource, String id, String type, String data) {
        client.mainHandler.post(() -> {
            if (current(eventSource)) client.callback.onEvent(id, type, data);
        });
    }

    @Override
    public void onClosed(EventSource eventSource) {
        client.mainHandler.post(() -> {
            if (current(eventSource)) client.callback.onClosed();
        });
    }

    @Override
    public void onFailure(EventSource eventSource, Throwable t, Response response) {
        // The message is built before posting. It is the throwable's message ("null" if it has
        // none), else the HTTP code as in "HTTP 404", or "HTTP 0" when there is no response.
        String msg = t != null ? String.valueOf(t.getMessage()) : "HTTP " + (response != null ? response.code() : 0);
        client.mainHandler.post(() -> {
            if (current(eventSource)) client.callback.onFailure(msg);
        });
    }
}
