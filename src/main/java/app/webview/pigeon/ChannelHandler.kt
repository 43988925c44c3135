/*
 * One class serves as many kinds of callback: message handler, reply receiver, future resolver,
 * listener event, image-available callback and more. The integer kind fixed at construction picks
 * which body each method runs and which type target is cast to. In onMessage, incoming channel
 * messages are unpacked from an argument list, run against target or the arguments, and answered
 * with a one-element list on success or an error list on failure. In reply, answers from the other
 * side become a success or a PigeonError for the callback stored in target. Each method's when
 * falls through to its else branch for unmatched kinds, so a kind and target that don't match the
 * called method end in that branch's cast throwing ClassCastException.
 */
package app.webview.pigeon

import C.Z_2
import C.n_2
import D6.I_2
import G6.M_2
import G6.m_2
import I.i_2
import I.s_2
import J.s0_2
import T.p_2
import a0.c0_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.ContextCompat
import app.amap.flutter.CallbackAdapter
import app.pigeon.PigeonError
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import errors.Failure
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodChannel
import media.VideoSize
import player.ExoPlayerImpl
import player.PlaybackInfo
import player.PlayerListener
import util.ListenerSet
import webview.pigeon2.ChannelCallbacks
import webview.pigeon2.PigeonApi
import android.net.http.SslCertificate
import android.os.Build
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import java.io.File
import java.security.cert.X509Certificate
import java.util.Collections
import org.json.JSONException
import org.json.JSONObject
import v.L_2
import v.z_2
import w6.t_2
import w6.y0_2

/**
 * Shared callback object; [kind] selects which callback body runs and [target] is the object it acts on.
 */
@Suppress("UNCHECKED_CAST")
class ChannelHandler(@JvmField val kind: Int, @JvmField val target: Any?) :
    BasicMessageChannel.MessageHandler<Any?>,
    BasicMessageChannel.Reply<Any?>,
    s0_2.a_2,
    CallbackToFutureAdapter.Resolver<Any?>,
    Z2.a_2,
    z4.d_2<w4.e_2>,
    ListenerSet.Event,
    N.a_2<Void?, Any?> {

    /**
     * Ignores both kind and the argument; target must be an a3.d_2, and its h is called with the
     * value of its own f field.
     */
    override fun a(o: w4.e_2?) {
        val holder = target as a3.d_2
        holder.h(holder.f)
    }

    /**
     * The input is ignored; a fresh future is built each call from an L_2 constructed with 2 and
     * the h value reached through target's a field.
     */
    override fun apply(o: Void?): ListenableFuture<Any?> {
        val h = (target as z_2.g_2).a.h
        return CallbackToFutureAdapter.getFuture(L_2(2, h))
    }

    /**
     * Called with a listener object; o must be a PlayerListener or the cast throws before any
     * callback runs.
     */
    override fun invoke(o: Any?) {
        val listener = o as PlayerListener
        // Kind 21 forwards target's playback state; every other kind passes the target itself on.
        when (kind) {
            21 -> listener.onPlaybackStateChanged((target as PlaybackInfo).playbackState)
            else -> listener.onVideoSizeChanged(target as VideoSize)
        }
    }

    /**
     * A non-null image goes to processor.b and the method returns. A null image, or an
     * IllegalStateException thrown while acquiring or inside processor.b, reports the same "Failed
     * to acquire latest image" error through processor.d. This happens only when processor.a is
     * non-null; otherwise the case is dropped silently.
     */
    override fun c(reader: s0_2) {
        val processor = target as s_2
        try {
            val image = reader.acquireLatestImage()
            if (image != null) {
                processor.b(image)
                return
            }
            // Reached only when no image was available; the error carries no cause.
            val request = processor.a
            if (request != null) {
                val error = Z_2(2, "Failed to acquire latest image", null)
                processor.d(i_2(request.a, error))
                return
            }
        } catch (e: IllegalStateException) {
            // Same report as the null-image case, but the caught exception is attached as the
            // cause.
            val request = processor.a
            if (request != null) {
                val error = Z_2(2, "Failed to acquire latest image", e)
                processor.d(i_2(request.a, error))
            }
        }
    }

    /**
     * Passes an error to a MethodChannel.Result: the error's toString() becomes the code and its
     * a() the message, and details are always null.
     */
    override fun d(error: Z2.b_2) {
        val code = error.toString()
        val message = error.a()
        (target as MethodChannel.Result).error(code, message, null)
    }

    /**
     * Each branch stores or links the completer so the returned future completes later. The string
     * returned becomes the future's debug tag in CallbackToFutureAdapter.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        when (kind) {
            16 -> {
                // Links the target future to this completer using the direct executor; the false
                // flag is passed straight to N.i_2.h.
                val executor = MoreExecutors.directExecutor()
                val future = target as ListenableFuture<Any?>
                N.i_2.h(false, future, completer, executor)
                // The tag embeds the linked future's own toString for debugging.
                return "nonCancellationPropagating[$future]"
            }
            // The completer is only kept in target's l field; the future stays pending until
            // something completes it through that field.
            17 -> {
                (target as p_2).l = completer
                return "SurfaceOutputImpl close future complete"
            }
            else -> {
                // Every kind other than 16 and 17 expects a c0_2 target and keeps the completer in
                // its k field.
                val released = target as c0_2
                released.k = completer
                return "ReleasedFuture $released"
            }
        }
    }

    /**
     * Handles the answer to an outgoing channel message. For most kinds a list with more than one
     * element is an error, with code, message and details at indices 0, 1 and 2. A non-list
     * answer, null included, is reported as a connection failure naming that kind's
     * pigeon_newInstance channel.
     */
    override fun reply(o: Any?) {
        when (kind) {
            5 -> {
                val callback = (target as G6.g_2).c
                if (o is List<*>) {
                    // A reply list of size zero or one counts as success, and this branch then
                    // hands the callback a success.
                    if (o.size > 1) {
                        // Example: a reply of ["bad-arg", "no cert", null] becomes
                        // PigeonError("bad-arg", "no cert", null) for the ClientCertRequest
                        // callback.
                        val code = o[0] as String
                        val message = o[1] as String
                        val details = o[2] as String?
                        CallbackAdapter.replyWithError(PigeonError(code, message, details), "ClientCertRequest", callback)
                    } else {
                        CallbackAdapter.replyWithSuccess("ClientCertRequest", callback)
                    }
                } else {
                    ChannelCallbacks.reportConnectionFailure(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.ClientCertRequest.pigeon_newInstance'.",
                        "", "ClientCertRequest", callback
                    )
                }
            }
            // Same success/error/connection-failure mapping as kind 5, with a G6.i_2 target and
            // PermissionRequest labels; kinds 12 and 14 also cast to G6.i_2.
            8 -> {
                val callback = (target as G6.i_2).c
                if (o is List<*>) {
                    if (o.size > 1) {
                        val code = o[0] as String
                        val message = o[1] as String
                        val details = o[2] as String?
                        CallbackAdapter.replyWithError(PigeonError(code, message, details), "PermissionRequest", callback)
                    } else {
                        CallbackAdapter.replyWithSuccess("PermissionRequest", callback)
                    }
                } else {
                    ChannelCallbacks.reportConnectionFailure(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.PermissionRequest.pigeon_newInstance'.",
                        "", "PermissionRequest", callback
                    )
                }
            }
            // Same mapping with a G6.j_2 target and SslErrorHandler labels.
            10 -> {
                val callback = (target as G6.j_2).c
                if (o is List<*>) {
                    if (o.size > 1) {
                        val code = o[0] as String
                        val message = o[1] as String
                        val details = o[2] as String?
                        CallbackAdapter.replyWithError(PigeonError(code, message, details), "SslErrorHandler", callback)
                    } else {
                        CallbackAdapter.replyWithSuccess("SslErrorHandler", callback)
                    }
                } else {
                    ChannelCallbacks.reportConnectionFailure(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.SslErrorHandler.pigeon_newInstance'.",
                        "", "SslErrorHandler", callback
                    )
                }
            }
            // Same mapping with a G6.i_2 target and WebResourceError labels.
            12 -> {
                val callback = (target as G6.i_2).c
                if (o is List<*>) {
                    if (o.size > 1) {
                        val code = o[0] as String
                        val message = o[1] as String
                        val details = o[2] as String?
                        CallbackAdapter.replyWithError(PigeonError(code, message, details), "WebResourceError", callback)
                    } else {
                        CallbackAdapter.replyWithSuccess("WebResourceError", callback)
                    }
                } else {
                    ChannelCallbacks.reportConnectionFailure(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebResourceError.pigeon_newInstance'.",
                        "", "WebResourceError", callback
                    )
                }
            }
            // Same mapping with a G6.e_2 target and WebView labels.
            13 -> {
                val callback = (target as G6.e_2).c
                if (o is List<*>) {
                    if (o.size > 1) {
                        val code = o[0] as String
                        val message = o[1] as String
                        val details = o[2] as String?
                        CallbackAdapter.replyWithError(PigeonError(code, message, details), "WebView", callback)
                    } else {
                        CallbackAdapter.replyWithSuccess("WebView", callback)
                    }
                } else {
                    ChannelCallbacks.reportConnectionFailure(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebView.pigeon_newInstance'.",
                        "", "WebView", callback
                    )
                }
            }
            // Same mapping with a G6.i_2 target and X509Certificate labels.
            14 -> {
                val callback = (target as G6.i_2).c
                if (o is List<*>) {
                    if (o.size > 1) {
                        val code = o[0] as String
                        val message = o[1] as String
                        val details = o[2] as String?
                        CallbackAdapter.replyWithError(PigeonError(code, message, details), "X509Certificate", callback)
                    } else {
                        CallbackAdapter.replyWithSuccess("X509Certificate", callback)
                    }
                } else {
                    ChannelCallbacks.reportConnectionFailure(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.X509Certificate.pigeon_newInstance'.",
                        "", "X509Certificate", callback
                    )
                }
            }
            23 -> {
                // Defaults to not handled. A null reply skips parsing without a log, and a
                // JSONObject lacking a boolean "handled" key throws JSONException, which is
                // logged. In every case onFrameworkResponse is called exactly once.
                var handled = false
                if (o != null) {
                    try {
                        handled = (o as JSONObject).getBoolean("handled")
                    } catch (e: JSONException) {
                        Log.e("KeyEventChannel", "Unable to unpack JSON message: $e")
                    }
                }
                (target as KeyEventResponse).callback.onFrameworkResponse(handled)
            }
            25 -> {
                // Unlike the other kinds, the stored callback is a Kotlin function taking
                // Result<Unit>, called directly rather than through CallbackAdapter; the cast is
                // unchecked, so a mismatched function type fails only when it is invoked.
                val callback = (target as G6.f_2).c as (Result<Unit>) -> Unit
                if (o is List<*>) {
                    // Example: ["code", "msg", null] has size 3, so the callback gets
                    // Result.failure(PigeonError("code", "msg", null)); [null] has size 1 and
                    // yields Result.success(Unit).
                    if (o.size > 1) {
                        val code = o[0] as String
                        val message = o[1] as String
                        val details = o[2] as String?
                        callback(Result.failure(PigeonError(code, message, details)))
                    } else {
                        callback(Result.success(Unit))
                    }
                } else {
                    callback(
                        Result.failure(
                            PigeonError(
                                "channel-error",
                                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.Analyzer.analyze'.",
                                ""
                            )
                        )
                    )
                }
            }
            26 -> {
                // Same mapping as the webview kinds, with a G6.j_2 target and Camera labels.
                val callback = (target as G6.j_2).c
                if (o is List<*>) {
                    if (o.size > 1) {
                        val code = o[0] as String
                        val message = o[1] as String
                        val details = o[2] as String?
                        CallbackAdapter.replyWithError(PigeonError(code, message, details), "Camera", callback)
                    } else {
                        CallbackAdapter.replyWithSuccess("Camera", callback)
                    }
                } else {
                    ChannelCallbacks.reportConnectionFailure(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.Camera.pigeon_newInstance'.",
                        "", "Camera", callback
                    )
                }
            }
            else -> {
                // Any kind not matched above expects an m_2 target and uses CameraCharacteristics
                // labels.
                val callback = (target as m_2).c
                if (o is List<*>) {
                    if (o.size > 1) {
                        val code = o[0] as String
                        val message = o[1] as String
                        val details = o[2] as String?
                        CallbackAdapter.replyWithError(PigeonError(code, message, details), "CameraCharacteristics", callback)
                    } else {
                        CallbackAdapter.replyWithSuccess("CameraCharacteristics", callback)
                    }
                } else {
                    ChannelCallbacks.reportConnectionFailure(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CameraCharacteristics.pigeon_newInstance'.",
                        "", "CameraCharacteristics", callback
                    )
                }
            }
        }
    }

    /**
     * Each branch replies through reply. Success is a list whose only element is the result, or
     * null for calls with no result. Failures use Failure.wrap, or, for kinds 3 and 4, an inline
     * three-element code/message/details list. Kind 28 alone replies later, from a future
     * callback.
     */
    override fun onMessage(o: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            // o is ignored. The path comes from the context's filesDir, or falls back to a "files"
            // folder under dataDir when filesDir is null. Example: a dataDir of /data/user/0/pkg
            // gives /data/user/0/pkg/files.
            0 -> {
                val provider = target as PathProviderApi
                var list = ArrayList<Any?>()
                try {
                    val context = provider.context
                    val filesDir = context.filesDir
                    list.add(0, (filesDir ?: File(context.dataDir.path, "files")).path)
                } catch (e: Throwable) {
                    list = Failure.wrap(e)
                }
                reply.reply(list)
            }
            1 -> {
                val preferences = target as webview.pigeon.PreferencesApi
                var list = ArrayList<Any?>()
                // args[0] is the key and args[1] the Long value; the reply holds the Boolean
                // returned by commit on the preferences editor.
                val args = o as ArrayList<*>
                val key = args[0] as String?
                val value = args[1] as Long?
                try {
                    // A null value makes value!! throw NullPointerException inside the try, so the
                    // caller gets an error list rather than a stored entry.
                    list.add(0, preferences.preferences.edit().putLong(key, value!!).commit())
                } catch (e: Throwable) {
                    list = Failure.wrap(e)
                }
                reply.reply(list)
            }
            2 -> {
                // Passes checker.a, an empty list and false to r.i_2.a and replies true exactly
                // when that call returns non-null.
                val checker = target as C6.b_2
                var list = ArrayList<Any?>()
                try {
                    val permissions = Collections.EMPTY_LIST
                    list.add(0, r.i_2.a(checker.a, permissions, false) != null)
                } catch (e: Throwable) {
                    list = Failure.wrap(e)
                }
                reply.reply(list)
            }
            3 -> {
                // Stores the Boolean from args[0] into api.c.a and replies [null].
                val api = target as I_2
                val enabled = (o as List<Any?>)[0] as Boolean
                val list: List<Any?> = try {
                    api.c.a = enabled
                    listOf(null)
                } catch (e: Throwable) {
                    // D6.h_2 maps to its code, message and details instead of the stack trace used
                    // for every other Throwable.
                    if (e is D6.h_2) {
                        listOf(e.code, e.message, e.details)
                    } else {
                        listOf(
                            e.javaClass.simpleName,
                            e.toString(),
                            CallbackAdapter.describeError("Cause: ", e.cause, ", Stacktrace: ", Log.getStackTraceString(e))
                        )
                    }
                }
                reply.reply(list)
            }
            4 -> {
                // Replies with the player's current position; the player must be an ExoPlayerImpl
                // or the cast failure becomes an error reply.
                val api = target as PigeonApi
                val list: List<Any?> = try {
                    listOf((api.player as ExoPlayerImpl).currentPosition())
                } catch (e: Throwable) {
                    // Same error mapping as kind 3: D6.h_2 keeps its own fields, and anything else
                    // gets its class name, toString and a cause-plus-stack-trace description.
                    if (e is D6.h_2) {
                        listOf(e.code, e.message, e.details)
                    } else {
                        listOf(
                            e.javaClass.simpleName,
                            e.toString(),
                            CallbackAdapter.describeError("Cause: ", e.cause, ", Stacktrace: ", Log.getStackTraceString(e))
                        )
                    }
                }
                reply.reply(list)
            }
            6 -> {
                // Arguments are the CookieManager, the WebView it applies to and the accept flag;
                // the reply is [null] once the setting is applied.
                val args = o as List<Any?>
                val cookieManager = args[0] as CookieManager
                val webView = args[1] as WebView
                val accept = args[2] as Boolean
                val list: List<Any?> = try {
                    cookieManager.setAcceptThirdPartyCookies(webView, accept)
                    listOf(null)
                } catch (e: Throwable) {
                    Failure.wrap(e)
                }
                reply.reply(list)
            }
            7 -> {
                // Replies with whatever assetManager.a returns for the given name.
                val args = o as List<Any?>
                val assetManager = args[0] as G6.D_2
                val name = args[1] as String
                val list: List<Any?> = try {
                    listOf(assetManager.a(name))
                } catch (e: Throwable) {
                    Failure.wrap(e)
                }
                reply.reply(list)
            }
            9 -> {
                val args = o as List<Any?>
                val certificate = args[0] as SslCertificate
                // SslCertificate.getX509Certificate exists only from API 29; earlier versions log
                // at debug level and reply [null] rather than an error.
                val list: List<Any?> = try {
                    val x509Certificate: X509Certificate?
                    if (Build.VERSION.SDK_INT >= 29) {
                        x509Certificate = certificate.x509Certificate
                    } else {
                        Log.d(
                            "SslCertificateProxyApi",
                            "SslCertificate.getX509Certificate requires Build.VERSION_CODES.Q."
                        )
                        x509Certificate = null
                    }
                    listOf(x509Certificate)
                } catch (e: Throwable) {
                    Failure.wrap(e)
                }
                reply.reply(list)
            }
            11 -> {
                // Maps the M_2 value by ordinal: 0 to OVER_SCROLL_ALWAYS, 1 to
                // OVER_SCROLL_IF_CONTENT_SCROLLS and 2 to OVER_SCROLL_NEVER. Ordinal 3 throws, and
                // the catch turns that into an error reply. Any other ordinal leaves the view
                // unchanged and still replies [null].
                val args = o as List<Any?>
                val view = args[0] as View
                val mode = args[1] as M_2
                val list: List<Any?> = try {
                    when (mode.ordinal) {
                        0 -> view.overScrollMode = View.OVER_SCROLL_ALWAYS
                        1 -> view.overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
                        2 -> view.overScrollMode = View.OVER_SCROLL_NEVER
                        3 -> throw IllegalArgumentException("${M_2.UNKNOWN} doesn't represent a native value.")
                    }
                    listOf(null)
                } catch (e: Throwable) {
                    Failure.wrap(e)
                }
                reply.reply(list)
            }
            28 -> {
                // No reply is sent here. The Long is narrowed with toInt, which keeps only the low
                // 32 bits, so 4294967297 becomes 1. The future from cameraControl.l gets a w6.l_2
                // callback wrapping the reply in y0_2, run on the main executor obtained from
                // api.a.g.
                val args = o as List<Any?>
                val cameraControl = args[0] as n_2
                val value = args[1] as Long
                val resultReply = y0_2(reply)
                val api = target as w6.m_2
                val future = cameraControl.l(value.toInt())
                val futureCallback = w6.l_2(resultReply)
                val executor = ContextCompat.getMainExecutor(api.a.g)
                Futures.addCallback(future, futureCallback, executor)
            }
            else -> {
                // Any kind not matched above registers a Dart-created instance under the Long
                // identifier in args[0], paired with C.v_2.c, and replies [null]; any exception
                // from the instance manager is returned as an error list.
                val api = target as t_2
                val id = (o as List<Any?>)[0] as Long
                val list: List<Any?> = try {
                    api.a.instanceManager.addDartCreatedInstance(id, C.v_2.c)
                    listOf(null)
                } catch (e: Throwable) {
                    Failure.wrap(e)
                }
                reply.reply(list)
            }
        }
    }
}
