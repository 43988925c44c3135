package wakeword;

import java.util.Collections;
import java.util.Map;

/**
 * Runs on whatever thread it is posted to. It sends one map, holding only the key prob, to the
 * sink given at construction.
 */
public final class WakeEventPoster implements Runnable {
    public final r6.d_2.b_2.a_2 callback;
    public final float probability;

    public WakeEventPoster(r6.d_2.b_2.a_2 callback, float probability) {
        this.callback = callback;
        this.probability = probability;
    }

    @Override
    public final void run() {
        Map<String, Float> result = Collections.singletonMap("prob", probability);
        callback.b(result);
    }
}
