package wakeword;

import io.flutter.plugin.common.EventChannel;

import java.util.Collections;

/**
 * Runs on whatever thread it is posted to. It sends one map, holding only the key prob, to the
 * sink given at construction.
 */
public final class WakeEventPoster implements Runnable {
    public final EventChannel.EventSink sink;
    public final float probability;

    public WakeEventPoster(EventChannel.EventSink sink, float probability) {
        this.sink = sink;
        this.probability = probability;
    }

    @Override
    public final void run() {
        sink.success(Collections.singletonMap("prob", probability));
    }
}
