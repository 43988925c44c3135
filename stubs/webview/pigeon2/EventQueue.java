// Stand-in for video_player's queuing event sink (the plugin's code is not served): events wait in
// {@code events} until a listener is there, and flush hands them on in order.
package webview.pigeon2;

import java.util.ArrayList;

import io.flutter.plugin.common.EventChannel;

public final class EventQueue {
    public final ArrayList<Object> events = new ArrayList<>();
    public EventChannel.EventSink sink;

    public void flush() {
        if (sink == null) {
            return;
        }
        for (Object event : events) {
            sink.success(event);
        }
        events.clear();
    }
}
