/*
 * Tests the wake-word service over the channels MainActivity registers, with results arriving on
 * the event channel. After each dispatch, call takes the intent the call started and delivers it.
 * The first intent creates the service; later ones go to that same instance, so config updates
 * reach the running service. The tests check that the phrase yields a probability event at or
 * above the threshold, that a new config reaches the running loop without starting a second one,
 * that stopping ends capture and unloads the model, and how config values are clamped and kept.
 */
package wakeword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.obnovio.map.MainActivity;
import com.obnovio.map.wakeword.wake.WakeWordService;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import voice.SpeechSample;

@RunWith(RobolectricTestRunner.class)
public class WakeWordServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> events = Collections.synchronizedList(new ArrayList<>());
    private DartExecutor executor;
    /**
     * Null until the first call that starts the service; later intents reuse this one instance.
     */
    private ServiceController<WakeWordService> service;

    /** MainActivity registers the wake-word channels on its engine; the test plays Dart and listens to the events. */
    private void register() {
        executor = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine().getDartExecutor();
        executor.setDartSide((channel, message, reply) -> {
            if (channel.equals("com.obnovio.map/wakeword_event")) events.add(((MethodCall) message).arguments);
        });
        executor.dispatch("com.obnovio.map/wakeword_event", new MethodCall("listen", null), null);
    }

    /** Calls the method channel; the service gets each intent that the call sends, as Android delivers it. */
    private Object call(String method, Map<String, Object> arguments) {
        Object[] reply = new Object[1];
        executor.dispatch("com.obnovio.map/wakeword", new MethodCall(method, arguments), new MethodChannel.Result() {
            public void success(Object result) { reply[0] = result; }
            public void error(String code, String message, Object details) { reply[0] = code; }
            public void notImplemented() { reply[0] = "notImplemented"; }
        });
        // A call that starts nothing leaves the service untouched. Every later intent is delivered
        // with startId 2.
        android.content.Intent started = shadowOf(app).getNextStartedService();
        if (started != null && service == null) {
            service = Robolectric.buildService(WakeWordService.class, started).create().startCommand(0, 1);
        } else if (started != null) {
            service.withIntent(started).startCommand(0, 2);
        }
        return reply[0];
    }

    /**
     * Alternating key and value; an odd count fails with ArrayIndexOutOfBoundsException.
     */
    private static Map<String, Object> args(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    @Test
    public void spokenPhrasePostsWakeProbabilityAndStopEndsCapture() throws Exception {
        register();
        // 1000 ms of silence before the phrase.
        SpeechSample.feedMicrophone(1000);
        // Cooldown 0 lets the first detection through at once.
        assertEquals(true, call("startListening", args("threshold", 0.9, "inferIntervalMs", 100, "cooldownMs", 0)));
        WakeWordService running = service.get();
        assertEquals(100L, running.inferenceTask.inferIntervalMs);

        SpeechSample.idleUntil(() -> !events.isEmpty());
        // The probability arrives as a Float and must lie between the 0.9 threshold and 1.
        float prob = (Float) ((Map<?, ?>) events.get(0)).get("prob");
        assertTrue(prob >= 0.9f && prob <= 1f);

        // A new threshold reaches the running loop; no second loop is started.
        WakeWordRecordingLoop loop = running.inferenceTask;
        assertEquals(true, call("updateConfig", args("threshold", 0.5)));
        assertEquals(0.5f, running.config.threshold, 0f);
        assertEquals(loop, running.inferenceTask);

        assertEquals(true, call("stopListening", null));
        assertEquals(WakeWordService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        // After destroy, the executor must be terminated and the running flag cleared, and
        // getStatus must report the model unloaded.
        assertTrue(running.executor.isTerminated());
        assertFalse(running.running.get());
        assertEquals(false, ((Map<?, ?>) call("getStatus", null)).get("modelLoaded"));
    }

    @Test
    public void configValuesAreClampedAndAbsentOnesKept() throws Exception {
        register();
        // Every value is above its bound: threshold 1.5 becomes 0.999, consecutive 9 becomes 5,
        // cooldown 20000 becomes 10000 and minHighProbMs 9000 becomes 5000. updateConfig alone
        // starts no loop, so the 9000 interval cannot be read back.
        call("updateConfig", args("threshold", 1.5, "consecutive", 9, "inferIntervalMs", 9000,
                "cooldownMs", 20000, "minHighProbMs", 9000));
        WakeWordService svc = service.get();
        assertNull(svc.inferenceTask);
        assertEquals(0.999f, svc.config.threshold, 0f);
        assertEquals(5, svc.config.consecutiveRequired);
        assertEquals(10000L, svc.config.cooldownMs);
        assertEquals(5000L, svc.config.minHighProbMs);

        SpeechSample.feedMicrophone(0);
        // Every value is below its bound: threshold 0.01 becomes 0.1, consecutive 0 becomes 1,
        // interval 1 becomes 100, and both negative times become 0.
        call("startListening", args("threshold", 0.01, "consecutive", 0, "inferIntervalMs", 1,
                "cooldownMs", -5, "minHighProbMs", -5));
        assertEquals(0.1f, svc.config.threshold, 0f);
        assertEquals(1, svc.config.consecutiveRequired);
        assertEquals(100L, svc.inferenceTask.inferIntervalMs);
        assertEquals(0L, svc.config.cooldownMs);
        assertEquals(0L, svc.config.minHighProbMs);

        // Only energyTransientReject is sent, so the threshold must stay at 0.1.
        call("updateConfig", args("energyTransientReject", false));
        assertEquals(0.1f, svc.config.threshold, 0f);
        assertFalse(svc.config.energyTransientReject);
        service.destroy();
    }
}
