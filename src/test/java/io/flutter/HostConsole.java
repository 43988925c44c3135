/*
 * Turns a Robolectric run of MainActivity into a line-driven console, started from main as a
 * single JUnit test. Each stdin command becomes one of these: a method call, a listen or cancel on
 * an event channel, a platform view, a new intent, an activity result, an audio source or a wait.
 * Everything native code sends to Dart, every reply and every activity the app starts is printed
 * as one stdout line. After each successful command the main looper runs once, and services the
 * app started or stopped are created, restarted or destroyed.
 */
package io.flutter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import com.obnovio.map.MainActivity;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowAudioRecord;

/**
 * Plays the Dart side for a run by hand: starts MainActivity under Robolectric and reads one
 * command a line from standard input (README lists them). Not a test: run through {@link #main}.
 */
@RunWith(RobolectricTestRunner.class)
public class HostConsole {
    /**
     * The optional first argument goes through a system property because JUnit builds the test
     * class itself, and console() reads it as the launch intent's data uri. The exit code is 0
     * only for a run without failures.
     */
    public static void main(String[] args) {
        System.setProperty("console.data", args.length > 0 ? args[0] : "");
        org.junit.runner.Result result = JUnitCore.runClasses(HostConsole.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Channels with an active listen, whose outgoing messages print as "event" rather than
     * "invoke". The set is concurrent because the Dart-side handler may read it from threads other
     * than the one reading stdin.
     */
    private final Set<String> listening = ConcurrentHashMap.newKeySet();

    /**
     * Synchronized and flushed, so lines from different threads do not interleave and show up at
     * once to a process reading the pipe.
     */
    static synchronized void print(String line) {
        System.out.println(line);
        System.out.flush();
    }

    /**
     * JSONObject.wrap turns maps, collections, arrays and primitives into JSON values, and a null
     * value is written as the literal null.
     */
    static String json(Object value) {
        return value == null ? "null" : String.valueOf(JSONObject.wrap(value));
    }

    /**
     * Converts parsed JSON back into the plain maps and lists that method calls carry. Objects
     * become HashMaps and arrays become ArrayLists, recursively, and JSONObject.NULL becomes null.
     * For example, {"a":[1,null]} becomes {a=[1, null]}.
     */
    static Object fromJson(Object value) throws Exception {
        if (value instanceof JSONObject) {
            HashMap<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(((JSONObject) value).get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                list.add(fromJson(((JSONArray) value).get(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }

    /**
     * Prints each kind of answer on one line after the prefix, with the result or details as JSON.
     */
    static MethodChannel.Result printer(String prefix) {
        return new MethodChannel.Result() {
            public void success(Object result) { print(prefix + " success " + json(result)); }

            public void error(String code, String message, Object details) { print(prefix + " error " + code + " " + message + " " + json(details)); }

            public void notImplemented() { print(prefix + " notImplemented"); }
        };
    }

    /**
     * The running services, keyed by class name, each with the Robolectric controller that drives
     * its lifecycle.
     */
    private final Map<String, ServiceController<?>> services = new HashMap<>();

    /** Runs the main looper; services that the app started or stopped are created or destroyed, as Android would. */
    @SuppressWarnings("unchecked")
    void idle(long ms) throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Steps the looper 10 ms at a time, so ms 100 gives 11 steps. With ms 0 the loop still
        // runs once, so idle(0) drains pending tasks and service requests without sleeping.
        for (long t = 0; t <= ms; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            for (Intent i; (i = app.getNextStartedService()) != null; ) {
                String name = i.getComponent().getClassName();
                ServiceController<?> running = services.get(name);
                // A first start builds and creates the service, then delivers startCommand with
                // start id 1. Any later start of a running service delivers its new intent with
                // start id 2 and no second create.
                if (running == null) {
                    services.put(name, Robolectric.buildService((Class<Service>) Class.forName(name), i).create().startCommand(0, 1));
                } else {
                    running.withIntent(i).startCommand(0, 2);
                }
            }
            // A stop destroys the service and forgets it; a stop for a service never started is
            // ignored.
            for (Intent i; (i = app.getNextStoppedService()) != null; ) {
                ServiceController<?> running = services.remove(i.getComponent().getClassName());
                if (running != null) running.destroy();
            }
            // Sleeping lets other threads make real progress alongside the looper's simulated
            // time.
            if (ms > 0) Thread.sleep(10);
        }
    }

    @Test
    public void console() throws Exception {
        // the installer records the APK's signing certificate: the debug one that the build makes
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .signatures = new Signature[]{new Signature(Files.readAllBytes(Paths.get("target/debug.cer")))};
        Intent launch = new Intent(Intent.ACTION_MAIN);
        String data = System.getProperty("console.data", "");
        // An empty property leaves the launch intent without data.
        if (!data.isEmpty()) launch.setData(Uri.parse(data));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        MainActivity activity = controller.get();
        DartExecutor dart = activity.getFlutterEngine().getDartExecutor();
        // Every message to Dart is printed, and a reply, when one is expected, always gets
        // success(null).
        dart.setDartSide((channel, message, reply) -> {
            MethodCall call = (MethodCall) message;
            print((listening.contains(channel) ? "event " : "invoke ") + channel + " " + call.method + " " + json(call.arguments));
            if (reply != null) reply.success(null);
        });
        print("ready");
        // The last activity the app started, kept so that a later "result" command answers it. It
        // stays null until one has been printed.
        Intent started = null;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            // Splits into at most four words so the fourth, the JSON, keeps its spaces: call ch m
            // {"a": 1} gives ch, m and {"a": 1}.
            String[] w = line.trim().split("\\s+", 4);
            try {
                switch (w[0]) {
                    case "call":
                        dart.dispatch(w[1], new MethodCall(w[2], w.length > 3 ? fromJson(new JSONTokener(w[3]).nextValue()) : null), printer("reply " + w[1] + " " + w[2]));
                        break;
                    case "listen":
                        // listen carries its JSON as the third word, so the line is split again
                        // into at most three.
                        w = line.trim().split("\\s+", 3);
                        listening.add(w[1]);
                        // listen and cancel are dispatched with no Result, so their answers are
                        // not printed. The channel joins listening before dispatch and leaves only
                        // after cancel, so messages sent during either one still print as events.
                        dart.dispatch(w[1], new MethodCall("listen", w.length > 2 ? fromJson(new JSONTokener(w[2]).nextValue()) : null), null);
                        break;
                    case "cancel":
                        dart.dispatch(w[1], new MethodCall("cancel", null), null);
                        listening.remove(w[1]);
                        break;
                    case "view":
                        // Creates the view from the factory registered under the type name, with
                        // the given id and creation arguments. It is then added full-size to the
                        // decor view so that it is attached to a window.
                        PlatformView view = activity.getFlutterEngine().getPlatformViewRegistry().factories.get(w[1])
                                .create(activity, Integer.parseInt(w[2]), w.length > 3 ? fromJson(new JSONTokener(w[3]).nextValue()) : null);
                        ((ViewGroup) activity.getWindow().getDecorView()).addView(view.getView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        print("view " + w[1] + " " + w[2] + " created");
                        break;
                    case "intent":
                        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(w[1])));
                        break;
                    case "result":
                        // result splits on every space. One uri becomes the data. Two or more go
                        // into ClipData, the first creating it, so "result ok u1 u2" gives two
                        // items and no data. The code "ok" means RESULT_OK, and any other word is
                        // parsed as an integer code.
                        w = line.trim().split("\\s+");
                        Intent answer = new Intent();
                        if (w.length == 3) answer.setData(Uri.parse(w[2]));
                        for (int i = 2; w.length > 3 && i < w.length; i++) {
                            ClipData.Item item = new ClipData.Item(Uri.parse(w[i]));
                            if (answer.getClipData() == null) answer.setClipData(new ClipData("picked", new String[]{"image/*"}, item));
                            else answer.getClipData().addItem(item);
                        }
                        shadowOf(activity).receiveResult(started, "ok".equals(w[1]) ? Activity.RESULT_OK : Integer.parseInt(w[1]), answer);
                        break;
                    case "audio":
                        byte[] wav = Files.readAllBytes(Paths.get(w[1]));
                        // Skips the 44-byte header of a canonical WAV file and reads the rest as
                        // 16-bit little-endian samples.
                        ByteBuffer pcm = ByteBuffer.wrap(wav, 44, wav.length - 44).slice().order(ByteOrder.LITTLE_ENDIAN);
                        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
                            @Override
                            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                                int n = 0;
                                // Each read fills the whole requested size: samples while at least
                                // two bytes remain, zeros after. The recorder therefore hears
                                // endless silence once the file runs out, and the 1 ms sleep keeps
                                // reads from spinning.
                                for (; n < sizeInShorts; n++) audioData[offsetInShorts + n] = pcm.remaining() >= 2 ? pcm.getShort() : 0;
                                try {
                                    Thread.sleep(1);
                                } catch (InterruptedException e) {
                                    Thread.currentThread().interrupt();
                                }
                                return n;
                            }
                        });
                        break;
                    case "wait":
                        idle(Long.parseLong(w[1]));
                        break;
                    default:
                        print("unknown command: " + line);
                }
                // Runs only when the command did not throw, so a failed command skips this idle.
                idle(0);
            } catch (Exception | LinkageError e) {
                print("failed: " + line + ": " + e);
            }
            // each activity the app started, from the activity or the application, as Android received it
            for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null || (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                print("start " + (started = i).getAction() + " " + i.getDataString() + " " + i.getType());
            }
        }
    }
}
