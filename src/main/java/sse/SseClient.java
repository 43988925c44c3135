package sse;

import android.os.Handler;

import callbacks.SseCallback;

import okhttp3.OkHttpClient;
import okhttp3.sse.EventSource;

/** One SSE upload: its HTTP client, its event source and where its events go. */
public final class SseClient {
    public SseCallback callback;
    public Handler mainHandler;
    public OkHttpClient client;
    public EventSource eventSource;

    /** Ends the stream, if one is open; its listener then reports nothing more. */
    public void cancel() {
        EventSource source = eventSource;
        eventSource = null;
        if (source != null) {
            source.cancel();
        }
    }
}
