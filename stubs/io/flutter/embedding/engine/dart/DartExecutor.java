// Stand-in for the Flutter embedding's DartExecutor: the in-process messenger between the
// native handlers and whoever plays the Dart side (the console, or a test).
package io.flutter.embedding.engine.dart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

public class DartExecutor implements BinaryMessenger {
    /** The Dart side: receives what native code sends (method calls and events). */
    public interface DartSide {
        void onMessage(String channel, Object message, MethodChannel.Result reply);
    }

    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
    /** What native code sends before the Dart side listens waits here, as the engine's channel buffers do. */
    private final List<Object[]> buffered = new ArrayList<>();
    private DartSide dartSide;

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    public void setDartSide(DartSide side) {
        dartSide = side;
        for (Object[] m : buffered) {
            side.onMessage((String) m[0], m[1], (MethodChannel.Result) m[2]);
        }
        buffered.clear();
    }

    @Override
    public void send(String channel, Object message, MethodChannel.Result reply) {
        if (dartSide != null) {
            dartSide.onMessage(channel, message, reply);
        } else {
            buffered.add(new Object[]{channel, message, reply});
        }
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** A message from the Dart side to the native handler of {@code channel}; none there is "not implemented". */
    public void dispatch(String channel, Object message, MethodChannel.Result reply) {
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
        } else {
            handler.onMessage(message, reply);
        }
    }
}
