// Stand-in for the Flutter embedding's EventChannel. The other side sends the calls "listen" and
// "cancel"; each event goes back on the same channel as a call "success", "error" or "endOfStream".
package io.flutter.plugin.common;

import java.util.Arrays;

/**
 * Unlike Flutter's EventChannel, calls and events pass as MethodCall objects rather than as
 * codec-encoded bytes.
 */
public final class EventChannel {
    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void endOfStream();
    }

    private final BinaryMessenger messenger;
    private final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(StreamHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            MethodCall call = (MethodCall) message;
            if ("listen".equals(call.method)) {
                // A second listen here does not cancel the first, and the sink still sends after a
                // cancel.
                handler.onListen(call.arguments, new EventSink() {
                    public void success(Object event) {
                        messenger.send(name, new MethodCall("success", event), null);
                    }

                    public void error(String code, String msg, Object details) {
                        messenger.send(name, new MethodCall("error", Arrays.asList(code, msg, details)), null);
                    }

                    public void endOfStream() {
                        messenger.send(name, new MethodCall("endOfStream", null), null);
                    }
                });
            } else if ("cancel".equals(call.method)) {
                handler.onCancel(call.arguments);
            }
            if (reply != null) {
                reply.success(null);
            }
        });
    }
}
