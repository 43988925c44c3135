package wakeword;

import io.flutter.plugin.common.EventChannel;

import java.util.Collections;
import java.util.Map;

/**
 * Runs on whatever thread it is posted to. It sends one map, holding only the key prob, to the
 * sink given at construction.
 */
public final class WakeEventPoster implements Runnable {
    public final EventChannel.EventSink callback;
    public final float probability;

    public WakeEventPoster(EventChannel.EventSink callback, float probability) {
        this.callback = callback;
        this.probability = probability;
    }

    @Override
    public final void run() {
        Map<String, Float> result = Collections.singletonMap("prob", probability);
        callback.success(result);
    }
}
