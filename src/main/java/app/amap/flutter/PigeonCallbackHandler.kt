package app.amap.flutter

import C.E0_2
import G6.I0_2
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
import android.webkit.ClientCertRequest
import g1.l_2
import java.io.File
import java.security.PrivateKey
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import v.m_2

/**
 * Dispatches several unrelated callbacks that act on [target]; [type] selects the behaviour.
 */
class PigeonCallbackHandler(@JvmField val type: Int, @JvmField val target: Any?) : r6.b_2.c_2, m0.b_2.c_2, r6.b_2.d_2,
    q.a_2, a3.t_2, z4.c_2, c4.b_2.a_2, e5.c_2, l_2.a_2, h1.i_2.b_2, p7.l_2.b_2, N.a_2 {

    override fun a(location: Location?) {
        val map = a3.o_2.a(location)
        (target as r6.d_2.b_2.a_2).b(map)
    }

    /**
     * Type 15 builds a zoom value from the state and the zoom range in target; every other type
     * returns its input unchanged.
     */
    override fun apply_2(o: Any?): Any? {
        when (type) {
            15 -> {
                val zoomState = o as E0_2
                val zoomRatio = zoomState.c()
                val range = target as Range<*>
                val maxZoom = range.upper as Float
                val minZoom = range.lower as Float
                val linearZoom = J.c_2.x(zoomState.c(), range.lower as Float, range.upper as Float)
                // The arguments go as ratio, upper bound, lower bound, linear zoom, so keep that
                // order.
                return O.a_2(zoomRatio, maxZoom, minZoom, linearZoom)
            }
            else -> {
                val value = o as c2.l_2?
                target as c2.d_2
                return value
            }
        }
    }

    override fun b(o: Any?) {
        (o as d1.w_2).p((target as k1.Y_2).i.d)
    }

    /**
     * The exception is not logged or forwarded; only errorWhileAcquiringPosition reaches the
     * target.
     */
    override fun c(e: Exception?) {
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
     * Each branch hands the completer to target and returns a label that describes the pending
     * operation.
     */
    override fun f(completer: m0.b_2.a_2?): Any? {
        when (type) {
            2 -> {
                val options = target as B.e_2
                val task = B.a_2(options, completer, 0)
                options.d.execute(task)
                return "clearCaptureRequestOptions"
            }
            16 -> {
                val surface = target as J.e0_2
                // The completer is assigned while holding surface.a, so code that locks the same
                // object sees either the old value or the new one, never a partial update.
                synchronized(surface.a) {
                    surface.f = completer
                }
                return "DeferrableSurface-close($surface)"
            }
            17 -> {
                val request = target as x0_2
                B0.a_2.r().execute(C.x0_2(request, completer, 5))
                // The label records uptime at call time, for example "req [fetch@12345]".
                return "$request [fetch@${SystemClock.uptimeMillis()}]"
            }
            23 -> {
                @Suppress("UNCHECKED_CAST")
                val reference = target as AtomicReference<Any?>
                reference.set(completer)
                return "Data closed"
            }
            else -> {
                val session = target as m_2
                val task = C5.f_2(session, completer, 14)
                session.c.execute(task)
                return "updateSessionConfigAsync"
            }
        }
    }

    /**
     * Every branch reads the reply the same way: a list with more than one element is an error,
     * and anything that is not a list is a channel failure.
     */
    override fun g(o: Any?) {
        val owner = target
        when (type) {
            5 -> {
                val isList = o is List<*>
                val identifier = (owner as G6.o_2).b
                // Both failure paths log the identifier; a successful reply produces no output.
                if (isList) {
                    val list = o as List<*>
                    if (list.size > 1) {
                        val code = list[0] as String
                        val message = list[1] as String
                        val details = list[2] as String?
                        Result.failure<Unit>(G6.a_2(code, message, details))
                        Log.e(
                            "PigeonProxyApiRegistrar",
                            "Failed to remove Dart strong reference with identifier: $identifier"
                        )
                    }
                } else {
                    Result.failure<Unit>(
                        G6.a_2(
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
            6 -> {
                val isList = o is List<*>
                val callback = (owner as G6.f_2).c
                if (isList) {
                    val list = o as List<*>
                    if (list.size > 1) {
                        val code = list[0] as String
                        val message = list[1] as String
                        val details = list[2] as String?
                        ProxyCallbacks.reportError(G6.a_2(code, message, details), "AndroidMessage", callback)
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
                val callback = (owner as G6.e_2).c
                if (isList) {
                    val list = o as List<*>
                    if (list.size > 1) {
                        val code = list[0] as String
                        val message = list[1] as String
                        val details = list[2] as String?
                        ProxyCallbacks.reportError(G6.a_2(code, message, details), "HttpAuthHandler", callback)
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
                        ProxyCallbacks.reportError(G6.a_2(code, message, details), "PrivateKey", callback)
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
                        ProxyCallbacks.reportError(G6.a_2(code, message, details), "View", callback)
                    }
                } else {
                    ChannelCallbacks.reportConnectionFailure(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.View.pigeon_newInstance'.",
                        "", "View", callback
                    )
                }
            }
            // Unlike the other types, a list with one element is a success, and element 0 is the
            // prompt text, which may be null.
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
                        callback(J0_2(Result.failure<String?>(G6.a_2(code, message, details))))
                    } else {
                        val text = list[0] as String?
                        callback(J0_2(Result.success(text)))
                    }
                } else {
                    callback(
                        J0_2(
                            Result.failure<String?>(
                                G6.a_2(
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
                        ProxyCallbacks.reportError(G6.a_2(code, message, details), "WebResourceResponse", callback)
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
     * Each branch replies exactly once with a list; a thrown error is turned into an error list
     * rather than propagated.
     */
    override fun h(o: Any?, reply: r6.a_2) {
        when (type) {
            1 -> {
                val api = target as A6.h_2
                var result: ArrayList<Any?> = ArrayList()
                try {
                    val externalFilesDir: File? = api.a.getExternalFilesDir(null)
                    // Index 0 holds the path, or null when getExternalFilesDir returns null.
                    result.add(0, externalFilesDir?.absolutePath)
                } catch (e: Throwable) {
                    result = A6.a_2.a(e)
                }
                reply.g(result)
            }
            3 -> {
                val api = target as B6.a_2
                var result: ArrayList<Any?> = ArrayList()
                val args = o as ArrayList<*>
                val key = args[0] as String?
                val values = args[1] as List<*>?
                try {
                    // commit() writes synchronously, and its boolean result is the reply; the
                    // value stored is a fixed prefix followed by api.b's encoding of values.
                    result.add(
                        0,
                        api.a.edit()
                            .putString(key, "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu" + api.b.a(values)).commit()
                    )
                } catch (e: Throwable) {
                    result = B6.b_2.a(e)
                }
                reply.g(result)
            }
            4 -> {
                val api = target as B6.m_2
                val args = o as List<*>
                val key = args[0] as String
                val options = args[1] as B6.p_2
                val result: List<Any?> = try {
                    listOf(api.f(key, options))
                } catch (e: Throwable) {
                    // B6.o_2 yields three nulls; any other error yields its class simple name,
                    // toString() text, and its cause with the stack trace.
                    if (e is B6.o_2) {
                        listOf(null, null, null)
                    } else {
                        listOf(
                            e.javaClass.simpleName, e.toString(),
                            ProxyCallbacks.concat("Cause: ", e.cause, ", Stacktrace: ", Log.getStackTraceString(e))
                        )
                    }
                }
                reply.g(result)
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
                    q4.a_2.s(e)
                }
                reply.g(result)
            }
            10 -> {
                target as K0_2
                val name = (o as List<*>)[0] as SslCertificate.DName
                val result: List<Any?> = try {
                    listOf(name.dName)
                } catch (e: Throwable) {
                    q4.a_2.s(e)
                }
                reply.g(result)
            }
            else -> {
                val api = target as R0
                // The identifier must arrive as a Long; any other boxed number fails the cast
                // before the try.
                val identifier = (o as List<*>)[0] as Long
                val result: List<Any?> = try {
                    (api.a as I0_2).b.a(identifier, R0.b_2(api))
                    listOf(null)
                } catch (e: Throwable) {
                    q4.a_2.s(e)
                }
                reply.g(result)
            }
        }
    }

    /**
     * Returns true only when G0.I_2.h returns null for the built payload.
     */
    fun commitContent(content: L0.f_2, flags: Int, opts: Bundle?): Boolean {
        var extras = opts
        val sdkInt = Build.VERSION.SDK_INT
        // Bit 1 asks for read permission on the content URI before it is handed on.
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                content.a.b()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                // When the permission request fails, the content is never passed on.
                return false
            }
            val inputContentInfo = content.a.d() as Parcelable
            // The caller's bundle is copied rather than changed, so the extra info is added only
            // to this call's extras.
            extras = if (extras == null) {
                Bundle()
            } else {
                Bundle(extras)
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
        }
        val contentInfo = content.a
        val data = ClipData(content.a.getDescription(), ClipData.Item(contentInfo.a()))
        val builder: G0.e_2.b_2
        // From API 31 the platform builder is used; older versions fill the compat builder fields
        // directly, and both use source value 2.
        if (sdkInt >= 31) {
            builder = G0.e_2.a_2(data, 2)
        } else {
            val compatBuilder = G0.e_2.c_2()
            builder = compatBuilder
            compatBuilder.a = data
            compatBuilder.b = 2
        }
        builder.c(contentInfo.c())
        builder.b(extras)
        val payload = builder.a()
        return G0.I_2.h(target as n.k_2, payload) == null
    }

    /**
     * When convergence is true, this registers a waiter on the session and returns its future
     * bounded by the pipeline timeout; otherwise it returns a preset result at once.
     */
    override fun apply(o: Any?): j5.d_2 {
        val converged = o as Boolean?
        val pipeline = target as v.z_2.d_2
        if (converged == true) {
            val timeoutNanos = pipeline.g
            val listener = ProxyCallbacks(16)
            // For example, g = 500,000,000 ns gives a 500 ms limit.
            val timeoutMillis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos)
            val waiter = v.z_2.f_2(listener)
            val session = pipeline.d
            session.r(waiter)
            val removal = SessionTask(session, waiter, 21)
            val future = waiter.b
            // Removal of the waiter runs on the session's executor c once the future completes, so
            // the session stops notifying it.
            future.b.c(removal, session.c)
            return m0.b_2.a(N.g_2(future, pipeline.c, timeoutMillis))
        }
        return N.l_2.c_2.b
    }
}
