/*
 * Routes callbacks from many unrelated sources through one class: the integer type picks the
 * branch, and target supplies the object that branch acts on. Message-channel handlers in
 * onMessage decode the argument list, call into a platform or app object and reply with a
 * one-element list on success or an error list on failure. invoke forwards player and analytics
 * events to a listener. attachCompleter schedules camera or fetch work and returns a label, and
 * onMethodCall changes a sensor stream's sampling period. upload posts a gzip-compressed JSON body
 * and reduces the outcome to a status, an optional redirect URL and a long value. Type and target
 * are fixed at construction, so each instance serves only the branch it was built for, and a
 * mismatched pair fails with ClassCastException at the first cast.
 */
package app.webview.pigeon

import C.M_2
import D6.I_2
import G6.J_2
import G6.O0_2
import G6.R0
import T3.s_2
import analytics.AnalyticsListener
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.amap.flutter.CallbackAdapter
import app.pigeon.PigeonError
import app.pigeon.ValueCallbackAdapter
import app.pigeon.WebViewCallbackWrapper
import app.pigeon.WebViewPigeonRegistrar
import errors.Failure
import io.flutter.plugin.common.BasicMessageChannel
import media.Format
import media.PlaybackController
import player.ExoPlayerImpl
import player.PlaybackInfo
import player.PlayerListener
import util.ListenerSet
import webview.pigeon.PreferencesApi
import webview.pigeon2.ChannelCallbacks
import webview.pigeon2.PigeonApi
import android.app.Activity
import android.net.http.SslCertificate
import android.net.http.SslError
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebStorage
import h0.u_2
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.security.cert.Certificate
import java.security.cert.CertificateEncodingException
import java.util.Arrays
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import v.z_2

/**
 * Shared callback object for several plugin channels: [type] selects the behaviour
 * and [target] holds the object that behaviour works on.
 */
class PluginCallbackHandler(@JvmField val type: Int, @JvmField val target: Any?) :
    BasicMessageChannel.MessageHandler<Any?>, CallbackToFutureAdapter.Resolver<Any?>, BasicMessageChannel.Reply<Any?>, H6.b_2.b_3, ActivityResultCallback<Any?>, z4.b_2<Any?>,
    MethodChannel.MethodCallHandler, ListenerSet.Event {

    /**
     * Fixes type at 28, which invoke has no case for, so its else branch delivers the stored
     * Format to an AnalyticsListener through onInputFormatChanged.
     */
    constructor(eventSource: AnalyticsListener.EventTime?, format: Format?) : this(28, format)

    /**
     * Completes the pending result held in plugin.f and then clears it; when nothing is pending it
     * returns at once. A RESULT_OK result carrying a data URI passes the URI to plugin.b and
     * replies with its string form. A missing intent, a missing URI or any other result code
     * replies with null.
     */
    override fun onActivityResult(o: Any?) {
        val result = o as ActivityResult
        val plugin = target as O5.a_2
        val pending = plugin.f ?: return
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            intent?.also {
                it.data?.also { uri ->
                    plugin.b(uri)
                    // Reads plugin.f again rather than pending, so this path needs plugin.b to
                    // leave the field set.
                    plugin.f!!.success(uri.toString())
                } ?: plugin.f!!.success(null)
            } ?: pending.success(null)
        } else {
            pending.success(null)
        }
        // Clearing the field after replying means a later activity result finds nothing pending
        // and returns early instead of answering the same request twice.
        plugin.f = null
    }

    /**
     * Dispatches one ListenerSet event to listener o using the value captured in target. Type 25
     * reports play-when-ready and playback state, 26 the available commands and 27 the cue list.
     * Every other type casts o to AnalyticsListener and reports an input format change.
     */
    override fun invoke(o: Any?) {
        when (type) {
            25 -> {
                val eventListener = o as PlayerListener
                val state = target as PlaybackInfo
                val flag = state.playWhenReady
                eventListener.onPlayerStateChanged(flag, state.playbackState)
                return
            }

            26 -> {
                (o as PlayerListener).onAvailableCommandsChanged(target as d1.b_2)
                return
            }

            27 -> {
                (o as PlayerListener).onCues(target as List<*>)
                return
            }

            else -> {
                (o as AnalyticsListener).onInputFormatChanged(target as Format)
                return
            }
        }
    }

    /**
     * Completion callback for a settings check task. A failed task, or a successful one with a
     * null result, replies with the locationServicesDisabled code and message. Otherwise it
     * replies true when either state flag is set: flags a=false and b=true give true, and a null
     * state object gives false.
     */
    override fun c(task: z4.o_2<Any?>) {
        val successful = task.b()
        val resultCallback = target as a3.b_2
        val locationServicesDisabled = Z2.b_2.locationServicesDisabled
        if (!successful) {
            resultCallback.a.error(locationServicesDisabled.toString(), locationServicesDisabled.a(), null)
            return
        }
        val response = task.a() as w4.e_2?
        if (response != null) {
            val states = response.a.b
            val firstUsable = states != null && states.a
            val secondUsable = (states != null && states.b)
            val anyUsable = firstUsable || secondUsable
            resultCallback.a.success(anyUsable)
            return
        }
        resultCallback.a.error(locationServicesDisabled.toString(), locationServicesDisabled.a(), null)
    }

    override fun d(view: View?): Boolean {
        // Returns true when view is an instance of any class in the target array, checked in array
        // order. An empty array gives false, and so does a null view, since Class.isInstance(null)
        // is false.
        for (cls in (target as Array<Class<*>>)) {
            if (cls.isInstance(view)) {
                return true
            }
        }
        return false
    }

    /**
     * Sends one request and turns the outcome into a response of status code, optional redirect
     * URL and a long value. Failures while opening the connection or writing the body become 500
     * or 400 responses instead of exceptions. Failures after the body is written are not caught
     * here and reach the caller.
     */
    fun upload(request: S3.b_2.a_2): S3.b_2.b_3 {
        val backend = target as S3.b_2
        val tag = Y3.a_2.c("CctTransportBackend")
        // Priority 4 is Log.INFO, so the request URL is logged only when info logging is enabled
        // for the tag.
        val loggable = Log.isLoggable(tag, 4)
        val url = request.a
        if (loggable) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val connection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30000 ms, while the read timeout comes from the
        // backend's g field.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.g
        connection.doOutput = true
        // Redirects are not followed automatically; 301, 302 and 307 are handed back to the caller
        // with their Location URL further down.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/")
        // The body is written through a GZIPOutputStream below, matching this header;
        // Accept-Encoding asks for a compressed reply, which is unwrapped when reading.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.c
        // The key header is sent only when the request carries a key.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The nested use blocks close the gzip stream before the connection stream, which
            // writes the gzip trailer before the request completes.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipStream ->
                    val dataEncoder = backend.a
                    val body = request.b
                    val bufferedWriter = BufferedWriter(OutputStreamWriter(gzipStream))
                    val encoderConfig = dataEncoder.a as n5.d_2
                    val objectEncoder = n5.e_2(bufferedWriter, encoderConfig.a, encoderConfig.b, encoderConfig.c, encoderConfig.d)
                    objectEncoder.e(body)
                    objectEncoder.g()
                    // The BufferedWriter is never closed, so this flush moves buffered characters
                    // into the gzip stream before the use block closes it.
                    objectEncoder.b.flush()
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are subclasses of IOException, so they
            // must be caught before the general IOException clause, or they would be reported as
            // 400 instead of 500.
            Y3.a_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return S3.b_2.b_3(500, null, 0L)
        } catch (e: UnknownHostException) {
            Y3.a_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return S3.b_2.b_3(500, null, 0L)
        } catch (e: l5.b_2) {
            Y3.a_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return S3.b_2.b_3(400, null, 0L)
        } catch (e: IOException) {
            Y3.a_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return S3.b_2.b_3(400, null, 0L)
        }
        // Reading the status can throw IOException, which is not caught here and propagates out of
        // upload.
        val responseCode = connection.responseCode
        val statusTag = Y3.a_2.c("CctTransportBackend")
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        Y3.a_2.a(
            "CctTransportBackend",
            "Content-Type: %s",
            connection.getHeaderField("Content-Type")
        )
        Y3.a_2.a(
            "CctTransportBackend",
            "Content-Encoding: %s",
            connection.getHeaderField("Content-Encoding")
        )
        // A redirect returns its Location header as the next URL with a zero third value; for
        // example, a 307 yields status 307, that URL and 0.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val headerField = connection.getHeaderField("Location")
            return S3.b_2.b_3(responseCode, URL(headerField), 0L)
        } else if (responseCode != 200) {
            // Any other non-200 status is passed through with no URL and zero.
            return S3.b_2.b_3(responseCode, null, 0L)
        } else {
            connection.inputStream.use { inputStream ->
                val bodyStream =
                    if ("gzip" == connection.getHeaderField("Content-Encoding")) GZIPInputStream(inputStream) else inputStream
                bodyStream.use { stream ->
                    val waitMillis = s_2.a(BufferedReader(InputStreamReader(stream))).a
                    return S3.b_2.b_3(responseCode, null, waitMillis)
                }
            }
        }
    }

    /**
     * Starts work that will later complete the given completer and returns a label string that
     * CallbackToFutureAdapter uses only to describe the future. Types 1 and 23 hand the completer
     * to a task on an executor. Any other type completes it before returning.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (this.type) {
            1 -> {
                val camera = target as B.e_2
                val task = B.b_2(
                    camera,
                    completer,
                    0
                )
                // The future stays pending until the task run on camera.d's executor sets the
                // completer.
                camera.d.execute(task)
                return "addCaptureRequestOptions"
            }

            23 -> {
                val fetcher = target as u_2.b_2
                fetcher.encoder.i.execute(M_2(fetcher, completer, 11))
                return "fetchData"
            }

            else -> {
                val flashTask = target as z_2.g_2
                // The completer is set to null on both paths; only when e.c() is true does it
                // first log and call a.t(2).
                if (!flashTask.e.c()) {
                    completer.set(null)
                } else {
                    Log.d("Camera2CapturePipeline", "ScreenFlashTask#preCapture: enable torch")
                    flashTask.a.t(2)
                    completer.set(null)
                }
                return "EnableTorchInternal"
            }
        }
    }

    /**
     * Handles the reply to the pigeon_newInstance call and forwards its outcome to the callback
     * held by target.
     */
    override fun reply(o: Any?) {
        val callback = (target as G6.k_2).c
        // A reply that is not a list is reported as a connection failure on the named channel
        // instead of a success or an error.
        if (o is List<*>) {
            // A list longer than one element is read as an error code, message and details. A
            // shorter list is a success.
            if (o.size > 1) {
                // Index 2 is read as the details, so ["code", "msg", null] yields a PigeonError
                // with null details.
                val code = o[0] as String
                val message = o[1] as String
                val details = o[2] as String?
                CallbackAdapter.replyWithError(PigeonError(code, message, details), "WebViewPoint", callback)
                return
            }
            CallbackAdapter.replyWithSuccess("WebViewPoint", callback)
            return
        }
        ChannelCallbacks.reportConnectionFailure("channel-error",
            "Unable to establish connection on channel: 'dev.flutter.pigeon." +
                    "webview_flutter_android.WebViewPoint.pigeon_newInstance'.",
            "", "WebViewPoint", callback)
    }

    /**
     * Handles one incoming message for the type chosen at construction. Most branches cast message
     * to their expected argument list, make one call and reply with a one-element list holding the
     * result, or [null] for calls with no value. A thrown error becomes the list from
     * Failure.wrap, or in types 4 and 5 a code, message and details list. Type 7 sends no reply of
     * its own.
     */
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (this.type) {
            0 -> {
                val pathApi = target as PathProviderApi
                var wrapped = ArrayList<Any?>()
                try {
                    // Type 0 ignores the message and replies with the cache directory path.
                    wrapped.add(0, pathApi.context.cacheDir.path)
                } catch (e: Throwable) {
                    wrapped = Failure.wrap(e)
                }
                reply.reply(wrapped)
            }

            2 -> {
                val api = target as PreferencesApi
                var wrapped = ArrayList<Any?>()
                val args = message as ArrayList<*>
                val firstText = args[0] as String?
                val secondText = args[1] as String?
                try {
                    wrapped.add(0, api.setEncodedStringList(firstText, secondText))
                } catch (e: Throwable) {
                    wrapped = Failure.wrap(e)
                }
                reply.reply(wrapped)
            }

            3 -> {
                val api = target as C6.b_2
                var wrapped = ArrayList<Any?>()
                val args = message as ArrayList<*>
                val text = args[0] as String?
                val flag = args[1] as Boolean?
                val firstOption = args[2] as C6.a_2.e_2?
                val secondOption = args[3] as C6.a_2.a_3?
                try {
                    wrapped.add(0, api.e(text, flag, firstOption, secondOption))
                } catch (e: Throwable) {
                    wrapped = Failure.wrap(e)
                }
                reply.reply(wrapped)
            }

            4 -> {
                val api = target as I_2
                val args = message as List<*>
                val id = args[0] as Long
                val wrapped = try {
                    api.c(id)
                    // On success the reply is [null], since api.c returns no value to send.
                    listOf(null)
                } catch (e: Throwable) {
                    // D6.h_2 is encoded as its code, message and details. Any other throwable
                    // becomes its class name, text, and cause with stack trace.
                    if (e is D6.h_2) listOf(
                        e.code,
                        e.message,
                        e.details
                    ) else listOf(
                        e.javaClass.simpleName,
                        e.toString(),
                        "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(
                            e
                        )
                    )
                }
                reply.reply(wrapped)
            }

            5 -> {
                val api = target as PigeonApi
                val args = message as List<*>
                val position = args[0] as Long
                val wrapped = try {
                    val player = api.player as PlaybackController
                    // Seeks within the current media item to the position given as a Long. The
                    // player must also be an ExoPlayerImpl; otherwise the cast throws and the
                    // error is sent as the reply.
                    player.seekTo((player as ExoPlayerImpl).currentMediaItemIndex(), position)
                    listOf(null)
                } catch (e: Throwable) {
                    if (e is D6.h_2) listOf(
                        e.code,
                        e.message,
                        e.details
                    ) else listOf(
                        e.javaClass.simpleName,
                        e.toString(),
                        "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(
                            e
                        )
                    )
                }
                reply.reply(wrapped)
            }

            6 -> {
                val args = message as List<*>
                val certificate = args[0] as Certificate
                val wrapped = try {
                    val encoded: ByteArray
                    try {
                        // The checked CertificateEncodingException is rethrown as RuntimeException
                        // so the outer catch wraps it like any other error; on success the reply
                        // carries the encoded bytes.
                        encoded = certificate.encoded
                    } catch (e: CertificateEncodingException) {
                        throw RuntimeException(e)
                    }
                    listOf(encoded)
                } catch (e: Throwable) {
                    Failure.wrap(e)
                }
                reply.reply(wrapped)
            }

            7 -> {
                val args = message as List<*>
                val cookieManager = args[0] as CookieManager
                val resultCallback = WebViewCallbackWrapper(reply)
                // No reply is sent directly in this branch; reply is handed to the wrapper, which
                // is passed to removeAllCookies inside its callback.
                cookieManager.removeAllCookies(ValueCallbackAdapter(resultCallback, 0))
            }

            8 -> {
                val args = message as List<*>
                val assetManager = args[0] as G6.D_2
                val path = args[1] as String
                val wrapped = try {
                    val entries: List<*>
                    try {
                        val names = assetManager.a.list(path)
                        // A null from list becomes an empty list, so the reply is [[]] rather than
                        // [null].
                        entries = if (names == null) ArrayList<Any?>() else Arrays.asList(*names)
                    } catch (e: IOException) {
                        // Only the IOException's message is kept in the rethrown exception, so its
                        // cause is not passed on.
                        throw RuntimeException(e.message)
                    }
                    listOf(entries)
                } catch (e: Throwable) {
                    Failure.wrap(e)
                }
                reply.reply(wrapped)
            }

            9 -> {
                val api = target as J_2
                val args = message as List<*>
                val identifier = args[0] as Long
                val name = args[1] as String
                val wrapped = try {
                    (api.a as WebViewPigeonRegistrar).instanceManager.addDartCreatedInstance(identifier, G6.I_2(name, api))
                    listOf(null)
                } catch (e: Throwable) {
                    Failure.wrap(e)
                }
                reply.reply(wrapped)
            }

            10 -> {
                val args = message as List<*>
                val sslCertificate = args[0] as SslCertificate
                val wrapped = try {
                    val validNotBeforeDate = sslCertificate.validNotBeforeDate
                    // Replies with the start of validity in epoch milliseconds, or [null] when the
                    // certificate has no such date.
                    listOf(if (validNotBeforeDate != null) validNotBeforeDate.time else null)
                } catch (e: Throwable) {
                    Failure.wrap(e)
                }
                reply.reply(wrapped)
            }

            11 -> {
                val args = message as List<*>
                val sslError = args[0] as SslError
                val errorType = args[1] as O0_2
                val wrapped = try {
                    // Maps the error type's ordinal to the SslError constant it stands for
                    val primaryError = when (errorType.ordinal) {
                        0 -> 4
                        1 -> 1
                        2 -> 2
                        3 -> 5
                        4 -> 0
                        5 -> 3
                        6 -> throw IllegalArgumentException("$errorType doesn't represent a native value.")
                        else -> -1
                    }
                    listOf(sslError.hasError(primaryError))
                } catch (e: Throwable) {
                    Failure.wrap(e)
                }
                reply.reply(wrapped)
            }

            12 -> {
                val args = message as List<*>
                val view = args[0] as View
                val enabled = args[1] as Boolean
                val wrapped = try {
                    view.isHorizontalScrollBarEnabled = enabled
                    listOf(null)
                } catch (e: Throwable) {
                    Failure.wrap(e)
                }
                reply.reply(wrapped)
            }

            13 -> {
                val args = message as List<*>
                val client = args[0] as R0.b_2
                val enabled = args[1] as Boolean
                val wrapped = try {
                    client.g = enabled
                    listOf(null)
                } catch (e: Throwable) {
                    Failure.wrap(e)
                }
                reply.reply(wrapped)
            }

            else -> {
                // All types not matched above end here and clear all data in the WebStorage passed
                // as the first argument.
                val args = message as List<*>
                val webStorage = args[0] as WebStorage
                val wrapped = try {
                    webStorage.deleteAllData()
                    listOf(null)
                } catch (e: Throwable) {
                    Failure.wrap(e)
                }
                reply.reply(wrapped)
            }
        }
    }

    /**
     * Changes the sampling period of one of four sensor stream handlers, picked by method name.
     * The new period is stored first. If a listener is registered, it is unregistered and
     * registered again with that period. Unknown or null method names reply notImplemented.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val method = call.method
        val streamHandler: a6.c_2?

        if (method != null) {
            val plugin = target as a6.a_2
            streamHandler = when (method) {
                "setAccelerationSamplingPeriod" -> plugin.f
                "setMagnetometerSamplingPeriod" -> plugin.i
                "setUserAccelerometerSamplingPeriod" -> plugin.g
                "setGyroscopeSamplingPeriod" -> plugin.h
                else -> null
            }
        } else {
            streamHandler = null
        }
        // The safe call skips this assignment when no handler was found. When one was found, a
        // null argument throws NullPointerException here before any reply is sent.
        streamHandler?.e = (call.arguments as Int?)!!
        // Registering again with the stored period is what applies it; unregistering first keeps
        // the listener registered once rather than twice.
        if (streamHandler?.c != null) {
            val sensorManager = streamHandler.a
            sensorManager.unregisterListener(streamHandler.c)
            sensorManager.registerListener(streamHandler.c, streamHandler.d, streamHandler.e)
        }
        // also returns the handler after replying success, so only a null handler, meaning an
        // unknown or null method, reaches notImplemented.
        if (streamHandler?.also({ result.success(null) }) == null) {
            result.notImplemented()
        }
    }
}
