/*
 * Lets a single class serve as many different Android, Flutter, media and camera callbacks, with
 * each instance carrying an integer kind and a target object that the callbacks cast to the type
 * they expect. The accept, onActivityResult, c, d and onMethodCall callbacks ignore kind. The
 * attachCompleter, reply, invoke and onMessage callbacks branch on kind, and their final branch
 * catches every kind not matched earlier. The onMessage handlers decode a positional argument
 * list, make one platform call and reply with a list. Camera shutdown chains two instances: kind 1
 * creates a deinit future through a nested kind 18 instance, which keeps that future's completer.
 */
package webview.pigeon

import app.amap.flutter.CallbackAdapter
import webview.pigeon2.ChannelCallbacks
import C.B_2
import G6.K_2
import G6.L0_2
import G6.P0_2
import G6.R0
import G6.p1_2
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.net.http.SslCertificate
import android.os.Message
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import g1.F_2
import I.I_2
import J.M_2
import J.T_2
import java.util.concurrent.atomic.AtomicReference
import analytics.AnalyticsListener
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Consumer
import app.pigeon.PigeonError
import app.pigeon.WebViewPigeonRegistrar
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import errors.Failure
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import media.MediaMetadata
import media.VideoSize
import player.ExoPlayerImpl
import player.PlaybackInfo
import player.PlayerListener
import util.ListenerSet
import webview.pigeon2.PigeonApi

/**
 * The constructors never check that kind and target fit together, so a mismatched pair only shows
 * up as a ClassCastException when a callback casts target.
 */
class ApiCallbackDispatcher : MethodChannel.MethodCallHandler, BasicMessageChannel.MessageHandler<Any?>, BasicMessageChannel.Reply<Any?>, Consumer<Any>, I1.e_2.d_2, ListenerSet.Event, ActivityResultCallback<Any?>, CallbackToFutureAdapter.Resolver<Any?>, c4.b_2.a_2 {

    // Selects which of the merged callback bodies a call runs.
    @JvmField
    val kind: Int
    /**
     * Target is only read through casts, and the type it must have depends on which callback runs
     * and, for the branching callbacks, on kind.
     */
    @JvmField
    val target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * The callback argument is not stored. Kind 27 falls into the else branch of b, which casts
     * target to VideoSize.
     */
    constructor(callback: AnalyticsListener.EventTime, target: VideoSize) {
        this.kind = 27
        this.target = target
    }

    /**
     * Ignores kind. The pending sample is added to collector.c before the time check, so c
     * receives every sample, even one that g is never called for.
     */
    override fun accept(it: Any) {
        val sample = it as f2.c_2
        val collector = this.target as f2.k_2
        val timeUs = sample.b
        val readData = sample.c
        // The sample's c and a fields go to f2.b_2.a, and the result is paired with the sample's b
        // time to build the pending sample.
        val convertEsdsToAdts = f2.b_2.a(readData, sample.a)
        val pendingSample = f2.k_2.a_2(timeUs, convertEsdsToAdts)
        collector.c.add(pendingSample)
        // -9223372036854775807L marks an unset time, in which case every sample is output.
        if (collector.j == -9223372036854775807L || sample.d >= collector.j) {
            collector.g(pendingSample)
        }
    }

    /**
     * Completes the pending result in picker.f at most once per activity result and then sets f to
     * null.
     */
    override fun onActivityResult(it: Any?) {
        val activityResult = it as ActivityResult
        val picker = this.target as O5.a_2
        // Returns early when no result is pending, so an activity result that arrives after f was
        // cleared does nothing.
        val pendingResult = picker.f ?: return
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val intent: Intent? = activityResult.data
            if (intent != null) {
                val data: Uri? = intent.data
                if (data != null) {
                    // picker.b gets the URI before the success reply, so that call finishes before
                    // the Dart side sees the string.
                    picker.b(data)
                    picker.f.success(data.toString())
                } else {
                    picker.f.success(null)
                }
            } else {
                // A missing intent is reported as a success with null, not as an error, and the
                // same holds for a non-OK result code below.
                pendingResult.success(null)
            }
        } else {
            pendingResult.success(null)
        }
        // Clearing f here means a repeated callback takes the early return above.
        picker.f = null
    }

    /**
     * Scales a microsecond time by metadata.e per second, then passes the value to F_2.k with
     * bounds 0 and j - 1. Example: 2,500,000 µs with e = 44,100 gives 110,250 before F_2.k.
     */
    override fun c(timeUs: Long): Long {
        val metadata = this.target as I1.v_2
        return F_2.k(timeUs * metadata.e / 1000000L, 0L, metadata.j - 1L)
    }

    /**
     * Calls initializer.c.a with each element of initializer.b.w() and the constant 1, in list
     * order, and returns null as the resolved value.
     */
    override fun d(): Any? {
        val initializer = this.target as a4.k_2
        for (context in initializer.b.w() as List<U3.r_2>) {
            initializer.c.a(context, 1)
        }
        return null
    }

    /**
     * The returned string is only a label for the future. Kinds 28, 1, 18, 17 and 23 are tested in
     * that order, and every other kind stores the completer in a v.z_2.f_2 target.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        if (this.kind == 28) {
            val captureTask = (this.target as v.z_2.c_2).b
            // Kind 28 sets the value right after captureTask.i.c() returns, so its future is
            // already complete when getFuture hands it out.
            captureTask.i.c()
            completer.set(null)
            return "invokePostCaptureFuture"
        }
        
        if (this.kind == 1) {
            val cameraX = this.target as B_2
            cameraX.n.e()
            val cameraRepository: T_2 = cameraX.a
            // The lock on cameraRepository.a is held for the whole check and hand-over. This makes
            // concurrent shutdowns agree on a single deinit future in d.
            val future: ListenableFuture<*> = synchronized(cameraRepository.a) {
                // With no cameras there is nothing to release, so any deinit future already
                // pending is reused, or else an already completed future.
                if (cameraRepository.b.isEmpty()) {
                    cameraRepository.d ?: Futures.immediateFuture(null)
                } else {
                    var deinitFuture = cameraRepository.d
                    if (deinitFuture == null) {
                        // getFuture calls attachCompleter straight away with the new kind 18
                        // instance. That instance locks cameraRepository.a again while this thread
                        // already holds it, which the reentrant monitor allows, and stores the
                        // completer in e.
                        deinitFuture = CallbackToFutureAdapter.getFuture(ApiCallbackDispatcher(18, cameraRepository))
                        cameraRepository.d = deinitFuture
                    }
                    // Cameras move from b to c. The copy into c comes before any release call, so
                    // c already holds every camera when a listener runs, which can happen inside
                    // the loop if a release future is already done.
                    cameraRepository.c.addAll(cameraRepository.b.values)
                    for (camera: M_2 in cameraRepository.b.values) {
                        // With directExecutor, each listener runs on whichever thread completes
                        // that camera's release future.
                        camera.release().addListener(B.a_2(cameraRepository, camera, 5), MoreExecutors.directExecutor())
                    }
                    // b is emptied only after every release has started, so a later shutdown takes
                    // the empty branch and reuses d.
                    cameraRepository.b.clear()
                    deinitFuture
                }
            }
            // This method never completes the completer itself. It goes to B.a_2 together with
            // cameraX, and B.a_2 runs on cameraX.d once the chosen future is done.
            future.addListener(B.a_2(cameraX, completer, 1), cameraX.d)
            return "CameraX shutdownInternal"
        }
        
        if (this.kind == 18) {
            val repository = this.target as T_2
            synchronized(repository.a) {
                // Kind 18 only stores the completer, so the deinit future stays pending until
                // other code completes repository.e.
                repository.e = completer
            }
            return "CameraRepository-deinit"
        }
        
        // Kinds 17 and 23 also just hand the completer to their target, and the returned future
        // stays pending until it is set elsewhere.
        if (this.kind == 17) {
            (this.target as I_2).f = completer
            return "RequestCompleteFuture"
        }
        
        if (this.kind == 23) {
            (this.target as AtomicReference<Any?>).set(completer)
            return "mReleasedFuture"
        }
        
        val resultListener = this.target as v.z_2.f_2
        resultListener.a = completer
        return "waitFor3AResult"
    }

    /**
     * Handles Dart's answer to a pigeon_newInstance message. The four branches differ only in the
     * API name, the channel text and the class of target, which supplies the c value passed along
     * with the result.
     */
    override fun reply(it: Any?) {
        when (this.kind) {
            8 -> {
                val assetManagerApi = this.target as G6.f_2
                // A non-list reply is reported as a channel error. A list of size 0 or 1 sends
                // a success. A longer list sends its first three entries as code, message and
                // details.
                if (it is List<*>) {
                    if (it.size > 1) {
                        CallbackAdapter.replyWithError(
                            PigeonError(it[0] as String, it[1] as String, it[2] as String?),
                            "FlutterAssetManager",
                            assetManagerApi.c,
                        )
                    } else {
                        CallbackAdapter.replyWithSuccess("FlutterAssetManager", assetManagerApi.c)
                    }
                } else {
                    ChannelCallbacks.reportConnectionFailure("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.FlutterAssetManager.pigeon_newInstance'.", "", "FlutterAssetManager", assetManagerApi.c)
                }
            }
            // Kind 11 follows the same reply rule as kind 8, under the SslError name.
            11 -> {
                val sslErrorApi = this.target as G6.k_2
                if (it is List<*>) {
                    if (it.size > 1) {
                        CallbackAdapter.replyWithError(
                            PigeonError(
                                it[0] as String,
                                it[1] as String,
                                it[2] as String?
                            ),
                            "SslError",
                            sslErrorApi.c
                        )
                    } else {
                        CallbackAdapter.replyWithSuccess("SslError", sslErrorApi.c)
                    }
                } else {
                    ChannelCallbacks.reportConnectionFailure(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.SslError.pigeon_newInstance'.",
                        "",
                        "SslError",
                        sslErrorApi.c
                    )
                }
            }
            // Kind 14 is handled the same way for WebStorage.
            14 -> {
                val webStorageApi = this.target as G6.g_2
                if (it is List<*>) {
                    if (it.size > 1) {
                        CallbackAdapter.replyWithError(
                            PigeonError(
                                it[0] as String,
                                it[1] as String,
                                it[2] as String?
                            ),
                            "WebStorage",
                            webStorageApi.c
                        )
                    } else {
                        CallbackAdapter.replyWithSuccess("WebStorage", webStorageApi.c)
                    }
                } else {
                    ChannelCallbacks.reportConnectionFailure(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebStorage.pigeon_newInstance'.",
                        "",
                        "WebStorage",
                        webStorageApi.c
                    )
                }
            }
            else -> {
                // Any kind other than 8, 11 and 14 ends up here, so target must be a G6.h_2.
                val webViewFeatureApi = this.target as G6.h_2
                if (it is List<*>) {
                    if (it.size > 1) {
                        CallbackAdapter.replyWithError(
                            PigeonError(
                                it[0] as String,
                                it[1] as String,
                                it[2] as String?
                            ),
                            "WebViewFeature",
                            webViewFeatureApi.c
                        )
                    } else {
                        CallbackAdapter.replyWithSuccess("WebViewFeature", webViewFeatureApi.c)
                    }
                } else {
                    ChannelCallbacks.reportConnectionFailure(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewFeature.pigeon_newInstance'.",
                        "",
                        "WebViewFeature",
                        webViewFeatureApi.c
                    )
                }
            }
        }
    }

    override fun invoke(arg: Any?) {
        when (this.kind) {
            24 -> {
                // Kinds 24 to 26 notify a player listener. Every other kind, including 27, passes
                // the VideoSize target to an analytics listener.
                val listener = arg as PlayerListener
                listener.onMediaMetadataChanged(this.target as MediaMetadata)
            }
            25 -> {
                val listener = arg as PlayerListener
                // Only the boolean from PlaybackInfo.isPlaying() reaches the listener, not the
                // playback info itself.
                listener.onIsPlayingChanged((this.target as PlaybackInfo).isPlaying())
            }
            26 -> {
                val listener = arg as PlayerListener
                // Reads the field of the listener's player instance.
                listener.onMediaMetadataChanged((this.target as ExoPlayerImpl.ComponentListener).player.mediaMetadata)
            }
            else -> {
                val listener = arg as AnalyticsListener
                val payload = this.target as VideoSize
                listener.onVideoSizeChanged(payload)
            }
        }
    }

    /**
     * Ignores kind. Any Throwable from globalMethodHandler becomes an error result with code
     * Unexpected AndroidAudioError, the throwable's message, and the throwable as details, so the
     * channel caller still gets a reply.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val plugin = this.target as G7.b_2
        val methodResult = result
        try {
            plugin.globalMethodHandler(call, methodResult)
        } catch (error: Throwable) {
            methodResult.error("Unexpected AndroidAudioError", error.message, error)
        }
    }

    /**
     * In each branch the arguments are cast outside the try, so a badly typed argument list throws
     * out of onMessage and no reply is sent. Only the platform call's failures become an error
     * reply.
     */
    override fun onMessage(obj: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (this.kind) {
            0 -> {
                val preferencesApi = this.target as PreferencesApi
                var wrapped = ArrayList<Any?>()
                val args = obj as ArrayList<*>
                val key = args[0] as String
                try {
                    val edit = preferencesApi.preferences.edit()
                    // Adding at index 0 of the empty list gives a one-element success reply, for
                    // example [true] when commit() succeeds.
                    wrapped.add(0, edit.remove(key).commit())
                } catch (error: Throwable) {
                    // On failure the list is replaced by whatever Failure.wrap returns, so the
                    // reply carries the error form instead.
                    wrapped = Failure.wrap(error)
                }
                reply.reply(wrapped)
            }
            2 -> {
                val assetApi = this.target as C6.b_2
                var wrapped = ArrayList<Any?>()
                val args = obj as ArrayList<*>
                val name = args.get(0) as String
                try {
                    val asset = assetApi.b(name)
                    wrapped.add(0, asset)
                } catch (error: Throwable) {
                    wrapped = Failure.wrap(error)
                }
                reply.reply(wrapped)
            }
            3 -> {
                val videoPlayerApi = this.target as D6.I_2
                val creationOptions = (obj as List<*>)[0] as D6.d_2
                val wrapped: List<Any?> = try {
                    // A success is the single-element list holding whatever videoPlayerApi.a
                    // returns for the decoded creation options.
                    listOf(videoPlayerApi.a(creationOptions))
                } catch (error: Throwable) {
                    // A D6.h_2 error gives its code, message and details. Any other error gives its
                    // class name, its text, and its cause with the stack trace.
                    if (error is D6.h_2) {
                        listOf(error.code, error.message, error.details)
                    } else {
                        listOf(
                            error.javaClass.simpleName,
                            error.toString(),
                            CallbackAdapter.describeError("Cause: ", error.cause, ", Stacktrace: ", Log.getStackTraceString(error))
                        )
                    }
                }
                reply.reply(wrapped)
            }
            4 -> {
                val videoPlayer = this.target as PigeonApi
                val wrapped: List<Any?> = try {
                    val exoPlayer = videoPlayer.player as ExoPlayerImpl
                    // verifyThread is inside the try, so anything it throws is sent back as an
                    // error list before setPlayWhenReady(true) runs.
                    exoPlayer.verifyThread()
                    exoPlayer.setPlayWhenReady(true)
                    listOf(null)
                } catch (error: Throwable) {
                    if (error is D6.h_2) {
                        listOf(error.code, error.message, error.details)
                    } else {
                        listOf(
                            error.javaClass.simpleName,
                            error.toString(),
                            CallbackAdapter.describeError("Cause: ", error.cause, ", Stacktrace: ", Log.getStackTraceString(error))
                        )
                    }
                }
                reply.reply(wrapped)
            }
            6 -> {
                val messageApi = this.target as K_2
                val message = (obj as List<*>)[0] as Message
                val wrapped: List<Any?> = try {
                    // sendToTarget only queues the message on its Handler, so the null success
                    // reply can go out before the message is handled.
                    message.sendToTarget()
                    listOf(null)
                } catch (error: Throwable) {
                    Failure.wrap(error)
                }
                reply.reply(wrapped)
            }
            7 -> {
                val cookieApi: G6.T_2 = this.target as G6.v_2
                val longValue = (obj as List<*>)[0] as Long
                val wrapped: List<Any?> = try {
                    (cookieApi.a as WebViewPigeonRegistrar).instanceManager.addDartCreatedInstance(longValue, CookieManager.getInstance())
                    listOf(null)
                } catch (error: Throwable) {
                    Failure.wrap(error)
                }
                reply.reply(wrapped)
            }
            9 -> {
                val authApi = this.target as G6.H_2
                val args = obj as List<*>
                val httpAuthHandler = args[0] as HttpAuthHandler
                val username = args[1] as String
                val password = args[2] as String
                val wrapped: List<Any?> = try {
                    // Passes the Dart-supplied username and password to the WebView's pending HTTP
                    // auth request, then replies with null.
                    httpAuthHandler.proceed(username, password)
                    listOf(null)
                } catch (error: Throwable) {
                    Failure.wrap(error)
                }
                reply.reply(wrapped)
            }
            10 -> {
                val certificateApi = this.target as L0_2
                val certificate = (obj as List<*>)[0] as SslCertificate
                val wrapped: List<Any?> = try {
                    // Replies with the certificate's issuedTo value as the only element.
                    listOf(certificate.issuedTo)
                } catch (error: Throwable) {
                    Failure.wrap(error)
                }
                reply.reply(wrapped)
            }
            12 -> {
                val viewApi = this.target as P0_2
                val view = (obj as List<*>)[0] as View
                val wrapped: List<Any?> = try {
                    // The scroll offsets are passed to p1_2 in x, y order.
                    listOf(p1_2(view.getScrollX(), view.getScrollY()))
                } catch (error: Throwable) {
                    Failure.wrap(error)
                }
                reply.reply(wrapped)
            }
            else -> {
                // Every kind not listed above lands here, so target must be an R0. The only effect
                // is setting field e of the client in args[0] to args[1].
                val chromeClientApi = this.target as R0
                val args = obj as List<*>
                val chromeClient = args[0] as R0.b_2
                val booleanValue = args[1] as Boolean
                val wrapped: List<Any?> = try {
                    chromeClient.e = booleanValue
                    listOf(null)
                } catch (error: Throwable) {
                    Failure.wrap(error)
                }
                reply.reply(wrapped)
            }
        }
    }
}
