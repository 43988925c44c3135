/*
 * Bundles many unrelated callbacks into one class, keyed by the int type and an untyped target
 * that each branch casts to the class it expects. onMessage serves host calls arriving over
 * Flutter Pigeon channels: it decodes the argument list, runs the call against target and answers
 * with a result list or an error list. reply works in the other direction, turning a Dart reply
 * into a success or a PigeonError for the callback held by target. attachCompleter hands a future
 * completer to target and returns a debug label. apply chains an optional timed wait onto a
 * capture session, and the remaining overrides each forward one event to target.
 */
package app.amap.flutter

import C.E0_2
import G6.J0_2
import G6.K0_2
import G6.R0
import G6.k_2
import J.x0_2
import android.content.ClipData
import android.location.Location
import android.net.http.SslCertificate
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.util.Log
import android.util.Range
import android.view.View
import android.webkit.ClientCertRequest
import java.io.File
import java.security.PrivateKey
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import v.m_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import app.pigeon.PigeonError
import app.pigeon.WebViewPigeonRegistrar
import app.webview.pigeon.LocationReceiver
import app.webview.pigeon.PathProviderApi
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import errors.Failure
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.EventChannel
import okhttp3.Call
import okhttp3.EventListener
import player.PlaybackInfo
import player.PlayerListener
import util.ListenerSet
import webview.pigeon.PreferencesApi
import webview.pigeon2.ChannelCallbacks

/**
 * Dispatches several unrelated callbacks that act on [target]; [type] selects the behaviour.
 */
class PigeonCallbackHandler(@JvmField val type: Int, @JvmField val target: Any?) : BasicMessageChannel.MessageHandler<Any?>, CallbackToFutureAdapter.Resolver<Any?>, BasicMessageChannel.Reply<Any?>,
    q.a_2, LocationReceiver, z4.c_2, c4.b_2.a_2, e5.c_2, ListenerSet.Event, h1.i_2.b_2, EventListener.Factory, N.a_2<Any?, Any?> {

    /** Kind 26: the factory of one given event listener. */
    override fun create(call: Call): EventListener = target as EventListener


    /**
     * The possibly null location is converted to a map by a3.o_2.a, then sent as a success event
     * on the sink held in target.
     */
    override fun onLocationReceived(location: Location?) {
        val map = a3.o_2.a(location)
        (target as EventChannel.EventSink).success(map)
    }

    override fun apply_2(o: Any?): Any? {
        when (type) {
            15 -> {
                // Type 15 needs target to be a Range whose bounds are Float. Any other bound type
                // makes the casts throw ClassCastException.
                val zoomState = o as E0_2
                val zoomRatio = zoomState.c()
                val range = target as Range<*>
                val maxZoom = range.upper as Float
                val minZoom = range.lower as Float
                // The linear value is derived from the current ratio together with the range's
                // lower and upper bounds.
                val linearZoom = J.c_2.x(zoomState.c(), range.lower as Float, range.upper as Float)
                // Arguments go in the order ratio, upper bound, lower bound, linear value.
                return O.a_2(zoomRatio, maxZoom, minZoom, linearZoom)
            }
            else -> {
                // Every other type returns its input unchanged, after checking that target has the
                // expected class.
                val value = o as c2.l_2?
                target as c2.d_2
                return value
            }
        }
    }

    /**
     * The tracks are read from target when each event is dispatched, so every listener sees the
     * tracks current at that moment.
     */
    override fun invoke(o: Any?) {
        (o as PlayerListener).onTracksChanged((target as PlaybackInfo).trackSelectorResult.tracks)
    }

    override fun c(e: Exception?) {
        // Logs only a fixed message, then reports errorWhileAcquiringPosition to target. The
        // exception is neither logged nor passed on.
        Log.e("Geolocator", "Error trying to get last the last known GPS location")
        (target as A6.e_2).d(Z2.b_2.errorWhileAcquiringPosition)
    }

    override fun d(): Any? {
        return (target as b4.c_2).c()
    }

    override fun e(timeUs: Long, data: g1.s_2?) {
        I1.f_2.a(timeUs, data, (target as p2.B_2).b)
    }

    /**
     * The returned string only labels the future. The real work is handing the completer over,
     * either to a task run on an executor or stored for later completion.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (type) {
            2 -> {
                val options = target as B.e_2
                val task = B.a_2(options, completer, 0)
                options.d.execute(task)
                return "clearCaptureRequestOptions"
            }
            16 -> {
                val surface = target as J.e0_2
                // Assigned while holding the surface's lock a, so code that reads f under the same
                // lock sees the completer.
                synchronized(surface.a) {
                    surface.f = completer
                }
                return "DeferrableSurface-close($surface)"
            }
            17 -> {
                val request = target as x0_2
                B0.a_2.r().execute(C.x0_2(request, completer, 5))
                // The label includes the uptime in milliseconds at fetch time, for example "req
                // [fetch@123456]".
                return "$request [fetch@${SystemClock.uptimeMillis()}]"
            }
            23 -> {
                @Suppress("UNCHECKED_CAST")
                val reference = target as AtomicReference<Any?>
                // Stores the completer so whoever holds the reference can complete the future
                // later. A completer already stored there is replaced.
                reference.set(completer)
                return "Data closed"
            }
            else -> {
                val session = target as m_2
                val task = C5.f_2(session, completer, 14)
                // The task built from the session and the completer runs on the session's executor
                // c, not on the calling thread.
                session.c.execute(task)
                return "updateSessionConfigAsync"
            }
        }
    }

    /**
     * Each type pairs a channel with the class of target. Every type applies the same rule: a list
     * of more than one element is an error triple, a shorter list is success, and anything that is
     * not a list means the channel could not be reached.
     */
    override fun reply(o: Any?) {
        val owner = target
        when (type) {
            5 -> {
                val isList = o is List<*>
                // The identifier is read before branching, because both error paths put it in the
                // log message.
                val identifier = (owner as G6.o_2).b
                if (isList) {
                    val list = o as List<*>
                    // Only the error paths act, by logging the identifier. A list of zero or one
                    // element leaves nothing to do.
                    if (list.size > 1) {
                        val code = list[0] as String
                        val message = list[1] as String
                        val details = list[2] as String?
                        Result.failure<Unit>(PigeonError(code, message, details))
                        Log.e(
                            "PigeonProxyApiRegistrar",
                            "Failed to remove Dart strong reference with identifier: $identifier"
                        )
                    }
                } else {
                    Result.failure<Unit>(
                        PigeonError(
                            "channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference'.",
                            ""
                        )
                    )
                    Log.e(
                        "PigeonProxyApiRegistrar",
                        "Failed to remove Dart strong reference with identifier: $identifier"
                    )
                }
            }
            // Types 6, 8, 9, 11 and the default differ only in the class of target, the name
            // passed to the CallbackAdapter helpers and the channel path. A change to the reply
            // format has to be made in each of them.
            6 -> {
                val isList = o is List<*>
                val callback = (owner as G6.f_2).c
                if (isList) {
                    val list = o as List<*>
                    if (list.size > 1) {
                        val code = list[0] as String
                        val message = list[1] as String
                        val details = list[2] as String?
                        CallbackAdapter.replyWithError(PigeonError(code, message, details), "AndroidMessage", callback)
                    } else {
                        CallbackAdapter.replyWithSuccess("AndroidMessage", callback)
                    }
                } else {
                    ChannelCallbacks.reportConnectionFailure(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.AndroidMessage.pigeon_newInstance'.",
                        "", "AndroidMessage", callback
                    )
                }
            }
            8 -> {
                val isList = o is List<*>
                // Type 8 and the default branch both read the callback from a G6.e_2 target and
                // differ only in the name passed on.
                val callback = (owner as G6.e_2).c
                if (isList) {
                    val list = o as List<*>
                    if (list.size > 1) {
                        val code = list[0] as String
                        val message = list[1] as String
                        val details = list[2] as String?
                        CallbackAdapter.replyWithError(PigeonError(code, message, details), "HttpAuthHandler", callback)
                    } else {
                        CallbackAdapter.replyWithSuccess("HttpAuthHandler", callback)
                    }
                } else {
                    ChannelCallbacks.reportConnectionFailure(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.HttpAuthHandler.pigeon_newInstance'.",
                        "", "HttpAuthHandler", callback
                    )
                }
            }
            9 -> {
                val isList = o is List<*>
                val callback = (owner as G6.h_2).c
                if (isList) {
                    val list = o as List<*>
                    if (list.size > 1) {
                        val code = list[0] as String
                        val message = list[1] as String
                        val details = list[2] as String?
                        CallbackAdapter.replyWithError(PigeonError(code, message, details), "PrivateKey", callback)
                    } else {
                        CallbackAdapter.replyWithSuccess("PrivateKey", callback)
                    }
                } else {
                    ChannelCallbacks.reportConnectionFailure(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.PrivateKey.pigeon_newInstance'.",
                        "", "PrivateKey", callback
                    )
                }
            }
            11 -> {
                val isList = o is List<*>
                val callback = (owner as k_2).c
                if (isList) {
                    val list = o as List<*>
                    if (list.size > 1) {
                        val code = list[0] as String
                        val message = list[1] as String
                        val details = list[2] as String?
                        CallbackAdapter.replyWithError(PigeonError(code, message, details), "View", callback)
                    } else {
                        CallbackAdapter.replyWithSuccess("View", callback)
                    }
                } else {
                    ChannelCallbacks.reportConnectionFailure(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.View.pigeon_newInstance'.",
                        "", "View", callback
                    )
                }
            }
            12 -> {
                val isList = o is List<*>
                @Suppress("UNCHECKED_CAST")
                val callback = (owner as G6.i_2).c as (Any?) -> Any?
                if (isList) {
                    val list = o as List<*>
                    if (list.size > 1) {
                        val code = list[0] as String
                        val message = list[1] as String
                        val details = list[2] as String?
                        callback(J0_2(Result.failure<String?>(PigeonError(code, message, details))))
                    } else {
                        // On success, the prompt text is element 0 and may be null. For example,
                        // listOf("yes") becomes J0_2(success("yes")).
                        val text = list[0] as String?
                        callback(J0_2(Result.success(text)))
                    }
                } else {
                    // A non-list reply is wrapped in J0_2 as a channel-error failure naming the
                    // onJsPrompt channel.
                    callback(
                        J0_2(
                            Result.failure<String?>(
                                PigeonError(
                                    "channel-error",
                                    "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebChromeClient.onJsPrompt'.",
                                    ""
                                )
                            )
                        )
                    )
                }
            }
            else -> {
                val isList = o is List<*>
                val callback = (owner as G6.e_2).c
                if (isList) {
                    val list = o as List<*>
                    if (list.size > 1) {
                        val code = list[0] as String
                        val message = list[1] as String
                        val details = list[2] as String?
                        CallbackAdapter.replyWithError(PigeonError(code, message, details), "WebResourceResponse", callback)
                    } else {
                        CallbackAdapter.replyWithSuccess("WebResourceResponse", callback)
                    }
                } else {
                    ChannelCallbacks.reportConnectionFailure(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebResourceResponse.pigeon_newInstance'.",
                        "", "WebResourceResponse", callback
                    )
                }
            }
        }
    }

    /**
     * Success replies are a one-element list holding the return value, or null for a call that
     * returns nothing. Errors from types 1, 3, 7, 10 and the default go through Failure.wrap,
     * while type 4 builds its own error list.
     */
    override fun onMessage(o: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (type) {
            1 -> {
                val api = target as PathProviderApi
                var result: ArrayList<Any?> = ArrayList()
                try {
                    // getExternalFilesDir(null) gives the app's external files root, or null when
                    // external storage is unavailable. A null path is sent back as null.
                    val externalFilesDir: File? = api.context.getExternalFilesDir(null)
                    result.add(0, externalFilesDir?.absolutePath)
                } catch (e: Throwable) {
                    result = Failure.wrap(e)
                }
                reply.reply(result)
            }
            3 -> {
                val api = target as PreferencesApi
                var result: ArrayList<Any?> = ArrayList()
                // The arguments are decoded outside the try, so malformed arguments throw here
                // instead of coming back as an error reply.
                val args = o as ArrayList<*>
                val key = args[0] as String?
                val values = args[1] as List<*>?
                try {
                    // The stored string is a fixed prefix followed by api.encodeList of the
                    // values. The reply carries commit()'s boolean, which is true when the write
                    // reached storage.
                    result.add(
                        0,
                        api.preferences.edit()
                            .putString(key, "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu" + api.encodeList(values)).commit()
                    )
                } catch (e: Throwable) {
                    result = Failure.wrap(e)
                }
                reply.reply(result)
            }
            4 -> {
                val api = target as B6.m_2
                val args = o as List<*>
                val key = args[0] as String
                val options = args[1] as B6.p_2
                val result: List<Any?> = try {
                    // On success, the reply holds the single value returned by api.f for the key
                    // and options.
                    listOf(api.f(key, options))
                } catch (e: Throwable) {
                    // B6.o_2 yields its code, message and details; any other error yields its class
                    // simple name, toString() text, and its cause with the stack trace.
                    if (e is B6.o_2) {
                        listOf(e.code, e.message, e.details)
                    } else {
                        listOf(
                            e.javaClass.simpleName, e.toString(),
                            CallbackAdapter.describeError("Cause: ", e.cause, ", Stacktrace: ", Log.getStackTraceString(e))
                        )
                    }
                }
                reply.reply(result)
            }
            7 -> {
                target as G6.r_2
                val args = o as List<*>
                val request = args[0] as ClientCertRequest
                val key = args[1] as PrivateKey
                @Suppress("UNCHECKED_CAST")
                val chain = args[2] as List<X509Certificate>
                val result: List<Any?> = try {
                    // The chain is passed as an array in list order.
                    request.proceed(key, chain.toTypedArray())
                    listOf(null)
                } catch (e: Throwable) {
                    Failure.wrap(e)
                }
                reply.reply(result)
            }
            10 -> {
                target as K0_2
                // The argument is read outside the try, so a value that is not a DName throws
                // instead of producing an error reply.
                val name = (o as List<*>)[0] as SslCertificate.DName
                val result: List<Any?> = try {
                    // dName is the distinguished-name text of the certificate name.
                    listOf(name.dName)
                } catch (e: Throwable) {
                    Failure.wrap(e)
                }
                reply.reply(result)
            }
            else -> {
                val api = target as R0
                // The identifier must arrive as a Long, or the cast throws before the try is
                // reached.
                val identifier = (o as List<*>)[0] as Long
                val result: List<Any?> = try {
                    (api.pigeonRegistrar as WebViewPigeonRegistrar).instanceManager.addDartCreatedInstance(identifier, R0.b_2(api))
                    listOf(null)
                } catch (e: Throwable) {
                    Failure.wrap(e)
                }
                reply.reply(result)
            }
        }
    }

    /**
     * Returns true only when ViewCompat.performReceiveContent returns null for the built payload.
     */
    fun commitContent(content: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        var extras = opts
        val sdkInt = Build.VERSION.SDK_INT
        // Bit 1 asks for read permission on the content URI before it is handed on.
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                content.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                // A failed permission request returns false at once, so performReceiveContent is
                // never tried.
                return false
            }
            val inputContentInfo = content.unwrap() as Parcelable
            // Making a copy keeps the caller's bundle unchanged when the content info key is
            // added.
            extras = if (extras == null) {
                Bundle()
            } else {
                Bundle(extras)
            }
            // The unwrapped content info travels in extras under this key only on API 25 and up,
            // and only when flag bit 1 was set.
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
        }
        val data = ClipData(content.description, ClipData.Item(content.contentUri))
        // AndroidX's builder uses the platform builder from API 31 and its compat fields before;
        // the source is SOURCE_INPUT_METHOD either way.
        val builder = ContentInfoCompat.Builder(data, ContentInfoCompat.SOURCE_INPUT_METHOD)
        // The link URI and the possibly copied extras are attached to the payload that the view in
        // target receives.
        builder.setLinkUri(content.linkUri)
        builder.setExtras(extras)
        val payload = builder.build()
        return ViewCompat.performReceiveContent(target as View, payload) == null
    }

    override fun apply(o: Any?): ListenableFuture<Any?> {
        val converged = o as Boolean?
        val pipeline = target as v.z_2.d_2
        // A null or false input skips the wait and resolves at once to null.
        if (converged == true) {
            val timeoutNanos = pipeline.g
            val listener = CallbackAdapter(16)
            // The timeout in g is in nanoseconds, and toMillis truncates it. For example,
            // 1,999,999 ns gives 1 ms.
            val timeoutMillis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos)
            val waiter = v.z_2.f_2(listener)
            val session = pipeline.d
            // The waiter is registered with the session first. The SessionTask built from the
            // session and the waiter then runs on executor c once the waiter's future completes,
            // whether it succeeded or failed.
            session.r(waiter)
            val removal = SessionTask(session, waiter, 21)
            val future = waiter.b
            future.addListener(removal, session.c)
            // The returned future is built by N.g_2 from the waiter's future, pipeline.c and the
            // timeout in milliseconds.
            return CallbackToFutureAdapter.getFuture(N.g_2(future, pipeline.c, timeoutMillis))
        }
        return Futures.immediateFuture(null)
    }
}
