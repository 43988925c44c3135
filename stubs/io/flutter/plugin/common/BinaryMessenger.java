// Stand-in for the Flutter embedding's BinaryMessenger (the engine is not available here).
// Messages travel in process, by channel name, as StandardMessageCodec-style values.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Where a channel's handler runs; the stand-in runs every handler on the caller's thread. */
    interface TaskQueue {
    }

    /** Receives what the other side sends on one channel; answers through {@code reply} (may be null). */
    interface BinaryMessageHandler {
        void onMessage(Object message, MethodChannel.Result reply);
    }

    void send(String channel, Object message, MethodChannel.Result reply);

    void setMessageHandler(String channel, BinaryMessageHandler handler);
}
