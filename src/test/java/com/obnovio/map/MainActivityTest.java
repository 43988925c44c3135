/*
 * Drives MainActivity under Robolectric as its Dart side would. start builds the activity and
 * replaces the Dart end of the engine's executor, so every message from native code to Dart is
 * recorded in toDart. call dispatches a method call to a native channel and collects the reply,
 * and await polls for replies that come later. Every test first starts a fresh activity, then
 * checks one group of channel methods: deep links, toasts and installers, app launching and
 * restart, language, path and signature, the hot-update patch, POI searches, image picking and the
 * SSE upload stream.
 */
package com.obnovio.map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.sun.net.httpserver.HttpServer;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import sseserver.SseUploadServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** What native code sent to Dart: "channel method" and the arguments. */
    final List<Object[]> toDart = new ArrayList<>();
    ActivityController<MainActivity> controller;
    MainActivity activity;
    DartExecutor dart;

    void start(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        dart = activity.getFlutterEngine().getDartExecutor();
        // Additions are synchronized on the list because the handler may be called from whatever
        // thread sends to Dart, while the test thread reads the list.
        dart.setDartSide((channel, message, reply) -> {
            synchronized (toDart) {
                toDart.add(new Object[]{channel + " " + ((MethodCall) message).method, ((MethodCall) message).arguments});
            }
        });
    }

    /** Calls a native method as Dart does; the reply as [kind, value]. */
    Object[] call(String channel, String method, Object args) {
        // reply[0] becomes "success", "error" or "notImplemented", and reply[1] becomes the result
        // or the error code. Both stay null until an answer comes.
        Object[] reply = new Object[2];
        dart.dispatch(channel, new MethodCall(method, args), new MethodChannel.Result() {
            public void success(Object r) { reply[0] = "success"; reply[1] = r; }

            public void error(String code, String msg, Object details) { reply[0] = "error"; reply[1] = code; }

            public void notImplemented() { reply[0] = "notImplemented"; }
        });
        // Runs the tasks posted to the main looper, so handlers that answer through it have
        // replied before call returns. A reply that arrives later from another thread is still
        // null here, which is what await is for.
        shadowOf(Looper.getMainLooper()).idle();
        return reply;
    }

    /**
     * Polls up to 400 rounds of a 25 ms sleep plus 25 ms of looper time, about 10 seconds, until
     * the reply kind is set. It returns the same array whether or not an answer came, so a timeout
     * shows up as a null in the assertion.
     */
    Object[] await(Object[] reply) throws InterruptedException {
        for (int i = 0; i < 400 && reply[0] == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        return reply;
    }

    /**
     * Builds a map from alternating keys and values: map("a", 1, "b", 2) gives {a=1, b=2}, and
     * map() gives an empty map. An odd count fails on kv[i + 1].
     */
    static Map<String, Object> map(Object... kv) {
        HashMap<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @Test
    public void createSetsTheNavigationBarAndDeepLinksReachDart() {
        // The query of the custom-scheme link becomes the first message to Dart. The absent snip
        // arrives as "", and openType says the link came through onCreate.
        start(new Intent(Intent.ACTION_VIEW, Uri.parse("obnovio-poi://open?lat=39.9&lng=116.4&title=Home")));
        assertEquals(Color.WHITE, activity.getWindow().getNavigationBarColor());
        assertEquals(Color.TRANSPARENT, activity.getWindow().getNavigationBarDividerColor());
        assertEquals("ObnoVioNavigationChannel onNavigationRequest", toDart.get(0)[0]);
        assertEquals(map("lat", "39.9", "lng", "116.4", "title", "Home", "snip", "", "openType", "onCreate"), toDart.get(0)[1]);

        // A later https link arrives through onNewIntent. Its missing title and snip come as empty
        // strings, and the coordinates stay strings.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://x.example/p?lat=1&lng=2")));
        assertEquals(map("lat", "1", "lng", "2", "title", "", "snip", "", "openType", "onNewIntent"), toDart.get(1)[1]);
    }

    @Test
    public void mapChannelShowsToastsAndOpensInstallers() throws Exception {
        start(new Intent(Intent.ACTION_MAIN));
        // The reply is "ok". The following asserts show the "long" and "top" words turned into
        // Toast constants, with the top gravity also centred horizontally.
        assertEquals("ok", call("ObnoVioMapChannel", "showToast", map("content", "限行", "duration", "long", "position", "top"))[1]);
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, toast.getGravity());

        // A package the shadow package manager does not know counts as not installed. openAppStore
        // still answers true after starting a market details view for it.
        assertEquals(false, call("ObnoVioMapChannel", "isAppInstalled", map("packageName", "com.example.other"))[1]);
        assertEquals(true, call("ObnoVioMapChannel", "openAppStore", map("packageName", "com.example.other"))[1]);
        assertEquals("market://details?id=com.example.other", shadowOf(activity).getNextStartedActivity().getDataString());

        // reply[1] is the result on success and the code on error, so this compares only the
        // value, not which kind of answer it was.
        assertEquals("apkfile.exists", call("ObnoVioMapChannel", "installUpdateApp", "/no/such.apk")[1]);
        // The APK is written under the external cache dir, and the install intent reaches it
        // through a content uri of the app's provider authority.
        File apk = new File(activity.getExternalCacheDir(), "update.apk");
        Files.write(apk.toPath(), new byte[]{1});
        assertEquals("success", call("ObnoVioMapChannel", "installUpdateApp", apk.getPath())[1]);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.obnovio.map.provider", install.getData().getAuthority());

        // installPlugin leaves plugin.apk in the cache dir and answers "install".
        assertEquals("install", call("ObnoVioMapChannel", "installPlugin", null)[1]);
        assertTrue(new File(activity.getCacheDir(), "plugin.apk").exists());
        // The plugin package is unknown to the shadow package manager, so its state label is
        // "notInstalled".
        assertEquals("notInstalled", call("ObnoVioMapChannel", "pluginInstallState", null)[1]);
        // With checkActivities on, Robolectric throws when no activity resolves a started intent.
        // The second installPlugin therefore cannot start its installer and answers "ERROR".
        shadowOf(activity.getApplication()).checkActivities(true);
        assertEquals("ERROR", call("ObnoVioMapChannel", "installPlugin", null)[1]);
    }

    @Test
    public void mapChannelOpensAppsUninstallsThePluginAndRestarts() {
        start(new Intent(Intent.ACTION_MAIN));
        // Opening the app's own package starts MainActivity, while an unknown package falls back
        // to its market details page. Both calls answer true.
        assertEquals(true, call("ObnoVioMapChannel", "openApp", map("packageName", "com.obnovio.map"))[1]);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(true, call("ObnoVioMapChannel", "openApp", map("packageName", "com.example.other"))[1]);
        assertEquals("market://details?id=com.example.other", shadowOf(activity).getNextStartedActivity().getDataString());

        // Uninstalling starts ACTION_DELETE with a package: uri naming the plugin package.
        assertEquals("deletePlugin", call("ObnoVioMapChannel", "uninstallPlugin", null)[1]);
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.sogou.map.android.maps", uninstall.getDataString());

        // Only the reply kind is checked. The restart intent is started from the application, not
        // the activity, and its flags are masked so only the two task flags are compared.
        assertEquals("success", call("ObnoVioMapChannel", "restartApp", null)[0]);
        Intent restart = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, restart.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Test
    public void mapChannelStoresTheLanguageAndNamesThePathAndSignature() throws Exception {
        start(new Intent(Intent.ACTION_MAIN));
        // The chosen language is kept in the "app_language_prefs" preferences under the key
        // "language".
        assertEquals("ok", call("ObnoVioMapChannel", "setLanguage", map("language", "en"))[1]);
        assertEquals("en", activity.getSharedPreferences("app_language_prefs", 0).getString("language", null));
        // getPath answers an existing directory, with a trailing slash.
        String path = (String) call("ObnoVioMapChannel", "getPath", null)[1];
        assertTrue(path.endsWith("/") && new File(path).isDirectory());

        // The build's debug certificate is installed as the package signature. The expected
        // fingerprint is computed here in the same format: colon-joined, upper-case hex pairs of
        // its SHA-256 digest.
        byte[] certificate = Files.readAllBytes(Paths.get("target/debug.cer"));
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).signatures = new Signature[]{new Signature(certificate)};
        StringJoiner sha256 = new StringJoiner(":");
        for (byte b : MessageDigest.getInstance("SHA-256").digest(certificate)) sha256.add(String.format("%02X", b));
        assertEquals(sha256.toString(), call("ObnoVioMapChannel", "getAppSignature", null)[1]);
    }

    @Test
    public void hotUpdateInstallsThePatchTheEngineThenStartsWith() throws Exception {
        start(new Intent(Intent.ACTION_MAIN));
        // An empty soPath is refused with INVALID_PARAM.
        assertEquals("INVALID_PARAM", call("ObnoVioMapChannel", "installLibAppSo", map("soPath", ""))[1]);
        File so = File.createTempFile("libapp", ".so");
        Files.write(so.toPath(), new byte[]{1, 2, 3});
        // A new FlutterFragment is then built to read its shell arguments, which must name the
        // copied library by its absolute path under files/hotupdate. clearPatch afterwards deletes
        // that file.
        assertEquals(true, call("ObnoVioMapChannel", "installLibAppSo", map("soPath", so.getPath()))[1]);
        String installed = new File(activity.getFilesDir(), "hotupdate/libapp.so").getAbsolutePath();
        assertTrue(List.of(activity.createFlutterFragment().shellArgs.toArray()).contains("--aot-shared-library-name=" + installed));
        assertEquals(true, call("ObnoVioMapChannel", "clearPatch", null)[1]);
        assertFalse(new File(installed).exists());
    }

    @Test
    public void poiSearchesAnswerThroughTheAmapFailureCallbacks() throws Exception {
        start(new Intent(Intent.ACTION_MAIN));
        // With no network the SDK search fails, yet the answer still carries the request id with
        // an empty list. await covers the reply arriving after call has returned.
        Object[] nearby = await(call("ObnoVioMapChannel", "searchKeywords", map("pageSize", 10, "pageIndex", 1, "lat", 39.9, "lon", 116.4,
                "latLonSpan", 0.01, "radius", 1000, "poiTypeCode", "", "searchCity", "", "keyword", "cafe", "id", "k1", "searchMode", 0)));
        assertEquals(map("id", "k1", "list", List.of()), nearby[1]);
        // A failed lookup by id answers a status "0" map that echoes the id, and the photo lookup
        // answers an empty list.
        Map<?, ?> byId = (Map<?, ?>) await(call("ObnoVioMapChannel", "searchPOIById", map("poi_id", "B000A"))) [1];
        assertEquals("0", byId.get("status"));
        assertEquals("B000A", byId.get("poiId"));
        assertEquals(List.of(), await(call("ObnoVioMapChannel", "getPoiPhotos", map("poiId", "B000A")))[1]);
    }

    @Test
    public void imagePickerAnswersThePendingPickOnce() {
        start(new Intent(Intent.ACTION_MAIN));
        // The pick's reply stays empty until the activity result arrives. A second request while
        // it is pending is refused with ALREADY_PICKING.
        Object[] pick = call("ObnoVioImagePickerChannel", "pickImage", null);
        assertEquals("ALREADY_PICKING", call("ObnoVioImagePickerChannel", "pickVideo", null)[1]);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        // Once the looper runs, the result uri reaches the pending pickImage reply as a string.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("content://media/external/images/1", pick[1]);

        // A cancelled video pick answers success with null, not an error.
        Object[] video = call("ObnoVioImagePickerChannel", "pickVideo", null);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("success", video[0]);
        assertNull(video[1]);
    }

    @Test
    public void imagePickerCopiesIntoTheCacheAndClearsIt() throws Exception {
        start(new Intent(Intent.ACTION_MAIN));
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[]{7, 8, 9});
        // The copy lands in cacheDir/image_picker under the source file's name and holds the same
        // bytes.
        String cached = (String) call("ObnoVioImagePickerChannel", "copyImageToCache", map("uri", Uri.fromFile(photo).toString()))[1];
        assertEquals(new File(activity.getCacheDir(), "image_picker/" + photo.getName()).getAbsolutePath(), cached);
        assertArrayEquals(new byte[]{7, 8, 9}, Files.readAllBytes(Paths.get(cached)));
        // getFilePathFromUri turns a file uri back into its path, and clearImageCache removes the
        // copy. Both copy and lookup refuse a missing uri with INVALID_ARGUMENT.
        assertEquals(cached, call("ObnoVioImagePickerChannel", "getFilePathFromUri", map("uri", "file://" + cached))[1]);
        call("ObnoVioImagePickerChannel", "clearImageCache", null);
        assertFalse(new File(cached).exists());
        assertEquals("INVALID_ARGUMENT", call("ObnoVioImagePickerChannel", "copyImageToCache", map())[1]);
        assertEquals("INVALID_ARGUMENT", call("ObnoVioImagePickerChannel", "getFilePathFromUri", map())[1]);
    }

    @Test
    public void sseUploadStreamsTheServersEventsToDart() throws Exception {
        start(new Intent(Intent.ACTION_MAIN));
        // Port 0 lets the server pick a free port, and the finally block stops it whatever the
        // outcome.
        HttpServer server = SseUploadServer.start(0);
        try {
            File image = File.createTempFile("photo", ".jpg");
            Files.write(image.toPath(), "not really a jpeg".getBytes());
            // Listening before setSSEArguments has been called sends an error on the event channel
            // instead of a stream.
            call("ObnoVioSSEEventChannel", "listen", null);
            assertEquals("ObnoVioSSEEventChannel error", toDart.get(0)[0]);

            // The arguments name the upload url, the image to send, an api id and an Authorization
            // header.
            call("ObnoVioMapChannel", "setSSEArguments", map("url", "http://127.0.0.1:" + server.getAddress().getPort() + "/upload",
                    "sendImageFilePath", image.getPath(), "apiId", "a7", "Authorization", "Bearer t"));
            toDart.clear();
            call("ObnoVioSSEEventChannel", "listen", null);
            // Waits up to about 10 seconds for five messages to reach Dart.
            for (int i = 0; i < 400 && toDart.size() < 5; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            }
            List<Object> types = new ArrayList<>();
            for (Object[] e : toDart) types.add(((Map<?, ?>) e[1]).get("type"));
            // The stream opens with start and onOpen and then passes on the server's events in
            // order. The first event carries the api id back and reports 17 bytes, the length of
            // the test text.
            assertEquals(List.of("start", "onOpen", "onEvent", "onEvent", "onEvent"), types.subList(0, 5));
            Map<?, ?> received = (Map<?, ?>) toDart.get(2)[1];
            assertEquals("received", received.get("event"));
            assertEquals("a7", received.get("apiId"));
            assertTrue(((String) received.get("data")).contains("\"bytes\":17"));
        } finally {
            server.stop(0);
        }
    }
}
