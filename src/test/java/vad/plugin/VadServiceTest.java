/*
 * Tests voice activity detection over the channels MainActivity registers on its own engine, and
 * the detector on its own. register subscribes to the event channel and keeps each event's
 * arguments. startListening only sends the service intent, so the test builds and starts
 * VadService itself with that intent. A shadow AudioRecord fed by SpeechSample plays silence, a
 * phrase, then silence. The test checks the speech_start and speech_end events with the WAV
 * segment, the minimum speech and silence rules, stopping during speech, and the dropping of
 * segments under 250 ms.
 */
package vad.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.obnovio.map.MainActivity;
import com.obnovio.map.wakeword.vad.VadService;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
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
public class VadServiceTest {

    /**
     * Its shadow reports the services the channel calls start and stop.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Appends can come from the service side while the test thread polls in idleUntil, so the list
     * is synchronized.
     */
    private final List<Object> events = Collections.synchronizedList(new ArrayList<>());
    private DartExecutor executor;

    /** MainActivity registers the VAD channels on its engine; the test plays Dart and listens to the events. */
    private void register() {
        // This uses the engine's own executor, so the channels are the ones MainActivity
        // registered.
        executor = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine().getDartExecutor();
        executor.setDartSide((channel, message, reply) -> {
            if (channel.equals("com.obnovio.map/vad_event")) events.add(((MethodCall) message).arguments);
        });
        // A listen call opens the event stream as a Dart subscription does; events are only sent
        // after it.
        executor.dispatch("com.obnovio.map/vad_event", new MethodCall("listen", null), null);
    }

    /**
     * Answers are kept only if the handler replies before dispatch returns; an error gives back
     * just its code.
     */
    private Object call(String method, Object arguments) {
        Object[] reply = new Object[1];
        executor.dispatch("com.obnovio.map/vad", new MethodCall(method, arguments), new MethodChannel.Result() {
            public void success(Object result) { reply[0] = result; }
            public void error(String code, String message, Object details) { reply[0] = code; }
            public void notImplemented() { reply[0] = "notImplemented"; }
        });
        return reply[0];
    }

    @Test
    public void spokenPhraseBetweenSilencesGivesSpeechStartThenSpeechEndWithItsWav() throws Exception {
        register();
        // 500 ms of silence before the phrase.
        SpeechSample.feedMicrophone(500);
        assertEquals(true, call("startListening", null));
        // The call only queues the intent; the test delivers it by creating the service and
        // starting it with startId 1.
        Intent start = shadowOf(app).getNextStartedService();
        ServiceController<VadService> service = Robolectric.buildService(VadService.class, start).create().startCommand(0, 1);

        SpeechSample.idleUntil(() -> events.size() >= 2);
        assertEquals(Collections.singletonMap("type", "speech_start"), events.get(0));
        Map<?, ?> end = (Map<?, ?>) events.get(1);
        assertEquals("speech_end", end.get("type"));
        byte[] wav = Files.readAllBytes(new File((String) end.get("wavFilePath")).toPath());
        ByteBuffer header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(1, header.getShort(22));        // mono
        assertEquals(16000, header.getInt(24));      // 16 kHz
        assertEquals(16, header.getShort(34));       // PCM16
        short[] segment = SpeechSample.pcm16(wav);
        short[] speech = SpeechSample.speech();
        // The whole phrase, with less than a second of silence around it.
        assertTrue(segment.length > speech.length && segment.length < speech.length + 16000 * 2);
        // Energy within 5% of the phrase shows the segment holds the whole phrase unscaled.
        assertEquals(1.0, SpeechSample.energy(segment) / SpeechSample.energy(speech), 0.05);

        assertEquals(true, call("stopListening", null));
        // Stopping sends stopService for VadService. Destroying the service must then terminate
        // its executor, and no event beyond the two may follow.
        assertEquals(VadService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        assertTrue(service.get().executor.isTerminated());
        assertEquals(false, call("isListening", null));
        assertEquals(2, events.size());
    }

    @Test
    public void stopDuringSpeechStillReportsTheOpenSegment() throws Exception {
        register();
        SpeechSample.feedMicrophone(500);
        Map<String, Object> arguments = new HashMap<>();
        // A 60 s minimum silence means the silence after the phrase never closes the segment; only
        // stopping can.
        arguments.put("minSilenceMs", 60000);
        call("startListening", arguments);
        ServiceController<VadService> service =
                Robolectric.buildService(VadService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        SpeechSample.idleUntil(() -> events.size() == 1);

        call("stopListening", null);
        service.destroy();
        SpeechSample.idleUntil(() -> events.size() == 2);
        String path = (String) ((Map<?, ?>) events.get(1)).get("wavFilePath");
        // More than 44 bytes means the file holds samples past the WAV header.
        assertTrue(new File(path).length() > 44);
    }

    /** Runs the phrase's frames, cut into the given pieces of speech and silence, through a detector. */
    private int segments(int minSpeechMs, int minSilenceMs, int... piecesMs) throws Exception {
        // Threshold 0.5. The listener counts segment ends.
        VadDetector detector = new VadDetector(Robolectric.buildService(VadService.class).get(), 0.5f, minSpeechMs, minSilenceMs);
        int[] ends = new int[1];
        detector.listener = () -> ends[0]++;
        short[] speech = SpeechSample.speech();
        int position = 0;
        for (int p = 0; p < piecesMs.length; p++) {
            // Each 512-sample frame is 32 ms at 16 kHz, and integer division drops the rest: 1400
            // ms gives 43 frames. Even-indexed pieces carry the phrase, continuing where the last
            // speech piece stopped and wrapping at its end; odd pieces stay zero.
            for (int frame = 0; frame < piecesMs[p] / 32; frame++) {
                float[] samples = new float[512];
                for (int i = 0; i < 512 && p % 2 == 0; i++) samples[i] = speech[position++ % speech.length] / 32768f;
                detector.processFrame(samples);
            }
        }
        // Closes the detector's session once every frame has been processed.
        detector.session.close();
        return ends[0];
    }

    @Test
    public void segmentNeedsMinSpeechAndEndsOnlyAfterMinSilence() throws Exception {
        // speech 1400 ms, silence 600 ms, speech 1400 ms, silence 1000 ms
        assertEquals(1, segments(250, 800, 1400, 600, 1400, 1000));
        // A 400 ms minimum lets the 600 ms gap end the first segment, giving 2. With 800 ms the
        // gap joins both halves into the one segment ended by the final 1000 ms.
        assertEquals(2, segments(250, 400, 1400, 600, 1400, 1000));
        // The 600 ms of trailing silence is short of 800, so no segment ends.
        assertEquals(0, segments(250, 800, 1400, 600));
        // 1400 ms of speech is below the 2000 ms minimum.
        assertEquals(0, segments(2000, 400, 1400, 1000));
        // two 160 ms bursts 200 ms apart: neither lasts the 250 ms
        assertEquals(0, segments(250, 800, 160, 200, 160, 1000));
    }

    @Test
    public void segmentUnderQuarterSecondIsDroppedWithEmptyPath() throws Exception {
        register();
        call("startListening", null);
        VadService service = Robolectric.buildService(VadService.class).get();
        // All three writes must give speech_end with an empty path and leave no file. The first
        // has 3999 samples, one short of the 4000 that make 250 ms at 16 kHz.
        service.writeSpeechSegment(new float[3999], 3999, 0, true);
        service.writeSpeechSegment(new float[8000], 8000, 4001, true);
        service.writeSpeechSegment(new float[8000], 8000, 0, false);
        SpeechSample.idleUntil(() -> events.size() == 3);
        for (Object event : events) {
            Map<String, Object> expected = new HashMap<>();
            expected.put("type", "speech_end");
            expected.put("wavFilePath", "");
            assertEquals(expected, event);
        }
        // The files directory is empty or absent, either of which passes.
        File[] files = service.getExternalFilesDir(null).listFiles();
        assertFalse(files != null && files.length > 0);
    }
}
