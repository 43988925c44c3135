package app.webview.pigeon

import A1.V_2
import A1.e0_2
import C.Z_2
import C.n_2
import D6.C_2
import D6.I_2
import G6.M_2
import G6.i0_2
import G6.m_2
import I.i_2
import I.s_2
import J.s0_2
import T.p_2
import a0.c0_2
import android.net.http.SslCertificate
import android.os.Build
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import d1.H_2
import d1.w_2
import e6.v_2
import g1.l_2
import java.io.File
import java.security.cert.X509Certificate
import java.util.Collections
import k1.D_2
import k1.Y_2
import org.json.JSONException
import org.json.JSONObject
import r6.k_2
import v.L_2
import v.z_2
import w6.t_2
import w6.y0_2

/**
 * Shared callback object; [kind] selects which callback body runs and [target] is the object it acts on.
 */
@Suppress("UNCHECKED_CAST")
class ChannelHandler(@JvmField val kind: Int, @JvmField val target: Any?) :
    r6.b_2.c_2<Any?>,
    r6.b_2.d_2<Any?>,
    s0_2.a_2,
    m0.b_2.c_2<Any?>,
    Z2.a_2,
    z4.d_2<w4.e_2>,
    l_2.a_2<w_2>,
    N.a_2<Void?, Any?> {

    override fun a(o: w4.e_2?) {
        val holder = target as a3.d_2
        holder.h(holder.f)
    }

    /**
     * The Void input is ignored. The result is an already-built future wrapping L_2 made from
     * target's a.h.
     */
    override fun apply(o: Void?): j5.d_2<Any?> {
        val h = (target as z_2.g_2).a.h
        return m0.b_2.a(L_2(2, h))
    }

    override fun b(listener: w_2) {
        // Kind 21 forwards target's e through q; every other kind passes the target itself to a.
        when (kind) {
            21 -> listener.q((target as Y_2).e)
            else -> listener.a(target as H_2)
        }
    }

    /**
     * Both a null image and an IllegalStateException become the same error, sent only when a
     * request is pending; the exception version also carries the cause. With no pending request
     * the failure is dropped.
     */
    override fun c(reader: s0_2) {
        val processor = target as s_2
        try {
            val image = reader.acquireLatestImage()
            if (image != null) {
                processor.b(image)
                return
            }
            val request = processor.a
            if (request != null) {
                val error = Z_2(2, "Failed to acquire latest image", null)
                processor.d(i_2(request.a, error))
                return
            }
        } catch (e: IllegalStateException) {
            val request = processor.a
            if (request != null) {
                val error = Z_2(2, "Failed to acquire latest image", e)
                processor.d(i_2(request.a, error))
            }
        }
    }

    /**
     * Sends error.toString() as the error code and error.a() as the message, with no details.
     */
    override fun d(error: Z2.b_2) {
        val code = error.toString()
        val message = error.a()
        (target as k_2).error(code, message, null)
    }

    /**
     * Stores the completer on the target so it can be completed later. The returned string only
     * labels the future.
     */
    override fun f(completer: m0.b_2.a_2<Any?>): Any {
        when (kind) {
            16 -> {
                // Links the target future to this completer using the executor from B0.a_2.h();
                // the false flag is passed straight to N.i_2.h.
                val executor = B0.a_2.h()
                val future = target as j5.d_2<Any?>
                N.i_2.h(false, future, completer, executor)
                return "nonCancellationPropagating[$future]"
            }
            17 -> {
                (target as p_2).l = completer
                return "SurfaceOutputImpl close future complete"
            }
            else -> {
                val released = target as c0_2
                released.k = completer
                return "ReleasedFuture $released"
            }
        }
    }

    /**
     * Handles the Dart side's reply to an outgoing call. A list longer than one entry is an error
     * triple; any other list is success; a non-list means the channel could not be reached.
     */
    override fun g(o: Any?) {
        when (kind) {
            5 -> {
                val callback = (target as G6.g_2).c
                if (o is List<*>) {
                    // A reply list of size zero or one counts as success, and this branch then
                    // calls nothing.
                    if (o.size > 1) {
                        val code = o[0] as String
                        val message = o[1] as String
                        val details = o[2] as String?
                        V_2.i(G6.a_2(code, message, details), "ClientCertRequest", callback)
                    }
                } else {
                    e0_2.h(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.ClientCertRequest.pigeon_newInstance'.",
                        "", "ClientCertRequest", callback
                    )
                }
            }
            8 -> {
                val callback = (target as G6.i_2).c
                if (o is List<*>) {
                    if (o.size > 1) {
                        val code = o[0] as String
                        val message = o[1] as String
                        val details = o[2] as String?
                        V_2.i(G6.a_2(code, message, details), "PermissionRequest", callback)
                    }
                } else {
                    e0_2.h(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.PermissionRequest.pigeon_newInstance'.",
                        "", "PermissionRequest", callback
                    )
                }
            }
            10 -> {
                val callback = (target as G6.j_2).c
                if (o is List<*>) {
                    if (o.size > 1) {
                        val code = o[0] as String
                        val message = o[1] as String
                        val details = o[2] as String?
                        V_2.i(G6.a_2(code, message, details), "SslErrorHandler", callback)
                    }
                } else {
                    e0_2.h(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.SslErrorHandler.pigeon_newInstance'.",
                        "", "SslErrorHandler", callback
                    )
                }
            }
            12 -> {
                val callback = (target as G6.i_2).c
                if (o is List<*>) {
                    if (o.size > 1) {
                        val code = o[0] as String
                        val message = o[1] as String
                        val details = o[2] as String?
                        V_2.i(G6.a_2(code, message, details), "WebResourceError", callback)
                    }
                } else {
                    e0_2.h(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebResourceError.pigeon_newInstance'.",
                        "", "WebResourceError", callback
                    )
                }
            }
            13 -> {
                val callback = (target as G6.e_2).c
                if (o is List<*>) {
                    if (o.size > 1) {
                        val code = o[0] as String
                        val message = o[1] as String
                        val details = o[2] as String?
                        V_2.i(G6.a_2(code, message, details), "WebView", callback)
                    }
                } else {
                    e0_2.h(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebView.pigeon_newInstance'.",
                        "", "WebView", callback
                    )
                }
            }
            14 -> {
                val callback = (target as G6.i_2).c
                if (o is List<*>) {
                    if (o.size > 1) {
                        val code = o[0] as String
                        val message = o[1] as String
                        val details = o[2] as String?
                        V_2.i(G6.a_2(code, message, details), "X509Certificate", callback)
                    }
                } else {
                    e0_2.h(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.X509Certificate.pigeon_newInstance'.",
                        "", "X509Certificate", callback
                    )
                }
            }
            // A null reply or a JSON error leaves handled false, so the key event callback is
            // always called exactly once.
            23 -> {
                var handled = false
                if (o != null) {
                    try {
                        handled = (o as JSONObject).getBoolean("handled")
                    } catch (e: JSONException) {
                        Log.e("KeyEventChannel", "Unable to unpack JSON message: $e")
                    }
                }
                ((target as KeyEventResponse).callback as v_2.b_2.a_2).a(handled)
            }
            25 -> {
                val callback = (target as G6.f_2).c as (Result<Unit>) -> Unit
                if (o is List<*>) {
                    if (o.size > 1) {
                        val code = o[0] as String
                        val message = o[1] as String
                        val details = o[2] as String?
                        callback(Result.failure(w6.z_2(code, message, details)))
                    } else {
                        callback(Result.success(Unit))
                    }
                } else {
                    callback(
                        Result.failure(
                            w6.z_2(
                                "channel-error",
                                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.Analyzer.analyze'.",
                                ""
                            )
                        )
                    )
                }
            }
            26 -> {
                val callback = (target as G6.j_2).c
                if (o is List<*>) {
                    if (o.size > 1) {
                        val code = o[0] as String
                        val message = o[1] as String
                        val details = o[2] as String?
                        G6.V_2.j(w6.z_2(code, message, details), "Camera", callback)
                    }
                } else {
                    i0_2.l(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.Camera.pigeon_newInstance'.",
                        "", "Camera", callback
                    )
                }
            }
            else -> {
                val callback = (target as m_2).c
                if (o is List<*>) {
                    if (o.size > 1) {
                        val code = o[0] as String
                        val message = o[1] as String
                        val details = o[2] as String?
                        G6.V_2.j(w6.z_2(code, message, details), "CameraCharacteristics", callback)
                    }
                } else {
                    i0_2.l(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CameraCharacteristics.pigeon_newInstance'.",
                        "", "CameraCharacteristics", callback
                    )
                }
            }
        }
    }

    /**
     * Every reply is a list: one element is the success value, three elements are an error (type
     * name, message, cause and stack trace). Only kind 28 replies later, from a future callback,
     * instead of calling reply.g before returning.
     */
    override fun h(o: Any?, reply: r6.a_2) {
        when (kind) {
            0 -> {
                val provider = target as PathProviderApi
                var list = ArrayList<Any?>()
                try {
                    val context = provider.context
                    val filesDir = context.filesDir
                    // filesDir can be null, so this falls back to "<dataDir>/files".
                    // Context.dataDir needs API 24.
                    list.add(0, (filesDir ?: File(context.dataDir.path, "files")).path)
                } catch (e: Throwable) {
                    list = PathProviderErrors.wrapError(e)
                }
                reply.g(list)
            }
            1 -> {
                val preferences = target as B6.a_2
                var list = ArrayList<Any?>()
                val args = o as ArrayList<*>
                val key = args[0] as String?
                val value = args[1] as Long?
                try {
                    // A null value makes value!! throw a NullPointerException here, which the
                    // catch turns into an error reply.
                    list.add(0, preferences.a.edit().putLong(key, value!!).commit())
                } catch (e: Throwable) {
                    list = B6.b_2.a(e)
                }
                reply.g(list)
            }
            2 -> {
                val checker = target as C6.b_2
                var list = ArrayList<Any?>()
                try {
                    val permissions = Collections.EMPTY_LIST
                    // The reply is true when r.i_2.a returns non-null for an empty permission
                    // list.
                    list.add(0, r.i_2.a(checker.a, permissions, false) != null)
                } catch (e: Throwable) {
                    list = C6.a_2.a(e)
                }
                reply.g(list)
            }
            3 -> {
                val api = target as I_2
                val enabled = (o as List<Any?>)[0] as Boolean
                val list: List<Any?> = try {
                    api.c.a = enabled
                    listOf(null)
                } catch (e: Throwable) {
                    // D6.h_2 maps to three nulls instead of the type, message and stack trace used
                    // for every other Throwable.
                    if (e is D6.h_2) {
                        listOf(null, null, null)
                    } else {
                        listOf(
                            e.javaClass.simpleName,
                            e.toString(),
                            V_2.h("Cause: ", e.cause, ", Stacktrace: ", Log.getStackTraceString(e))
                        )
                    }
                }
                reply.g(list)
            }
            4 -> {
                val api = target as C_2
                val list: List<Any?> = try {
                    listOf((api.e as D_2).k())
                } catch (e: Throwable) {
                    if (e is D6.h_2) {
                        listOf(null, null, null)
                    } else {
                        listOf(
                            e.javaClass.simpleName,
                            e.toString(),
                            V_2.h("Cause: ", e.cause, ", Stacktrace: ", Log.getStackTraceString(e))
                        )
                    }
                }
                reply.g(list)
            }
            6 -> {
                val args = o as List<Any?>
                val cookieManager = args[0] as CookieManager
                val webView = args[1] as WebView
                val accept = args[2] as Boolean
                val list: List<Any?> = try {
                    cookieManager.setAcceptThirdPartyCookies(webView, accept)
                    listOf(null)
                } catch (e: Throwable) {
                    q4.a_2.s(e)
                }
                reply.g(list)
            }
            7 -> {
                val args = o as List<Any?>
                val assetManager = args[0] as G6.D_2
                val name = args[1] as String
                val list: List<Any?> = try {
                    listOf(assetManager.a(name))
                } catch (e: Throwable) {
                    q4.a_2.s(e)
                }
                reply.g(list)
            }
            9 -> {
                val args = o as List<Any?>
                val certificate = args[0] as SslCertificate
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
                    q4.a_2.s(e)
                }
                reply.g(list)
            }
            11 -> {
                val args = o as List<Any?>
                val view = args[0] as View
                val mode = args[1] as M_2
                val list: List<Any?> = try {
                    // This depends on the declaration order of M_2. Ordinal 3 (UNKNOWN) has no
                    // native value, so it throws and is reported as an error. Reordering the enum
                    // changes which mode is applied.
                    when (mode.ordinal) {
                        0 -> view.overScrollMode = View.OVER_SCROLL_ALWAYS
                        1 -> view.overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
                        2 -> view.overScrollMode = View.OVER_SCROLL_NEVER
                        3 -> throw IllegalArgumentException("${M_2.UNKNOWN} doesn't represent a native value.")
                    }
                    listOf(null)
                } catch (e: Throwable) {
                    q4.a_2.s(e)
                }
                reply.g(list)
            }
            28 -> {
                val args = o as List<Any?>
                val cameraControl = args[0] as n_2
                val value = args[1] as Long
                val resultReply = y0_2(reply)
                val api = target as w6.m_2
                // The Long is narrowed with toInt(), so values outside the Int range wrap around.
                // For example 4294967297 becomes 1.
                val future = cameraControl.l(value.toInt())
                val futureCallback = w6.l_2(resultReply)
                val executor = u0.a_2.c(api.a.g)
                // The reply is sent from the future's callback on the executor built from api.a.g,
                // after h has returned.
                future.c(j5.c_2.a_2(future, futureCallback), executor)
            }
            else -> {
                val api = target as t_2
                val id = (o as List<Any?>)[0] as Long
                val list: List<Any?> = try {
                    // The Dart side sends the id as a Long and it is passed on unchanged.
                    api.a.c.a(id, C.v_2.c)
                    listOf(null)
                } catch (e: Throwable) {
                    B0.a_2.w(e)
                }
                reply.g(list)
            }
        }
    }
}
