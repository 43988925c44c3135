package app.webview.pigeon

import A1.N_2
import A1.V_2
import A1.e0_2
import C.q_2
import C.x0_2
import D6.I_2
import G6.J0_2
import G6.h0_2
import G6.j_2
import J.Z_2
import a0.c0_2
import a3.o_2
import a3.t_2
import a4.i_2
import android.content.Intent
import android.location.Location
import android.util.Log
import android.webkit.ClientCertRequest
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import d1.w_2
import g1.l_2
import java.io.File
import java.util.concurrent.TimeUnit
import k1.D_2
import k1.Y_2
import r6.k_2
import v.C_2
import v.z_2

/**
 * Shared implementation of several callback interfaces; [kind] selects the behaviour
 * and [target] is the object that behaviour works on.
 */
class ChannelHandler2(val kind: Int, val target: Any?) :
    r6.b_2.c_2, r6.b_2.d_2, m0.b_2.c_2, t_2, c4.b_2.a_2, l_2.a_2, N.a_2 {

    /**
     * `source` is not kept; only `kind` and `target` decide behaviour.
     */
    constructor(source: Any?, target: Any?, kind: Int) : this(kind, target)

    /**
     * This form always selects kind 24; `event` and `time` are not kept.
     */
    constructor(event: l1.b_2.a_2, target: Any?, time: Long) : this(24, target)

    override fun a(location: Location) {
        val map = o_2.a(location)
        (target as k_2).success(map)
    }

    override fun apply(input: Any?): j5.d_2 {
        val checker = h0_2(23)
        val owner = target as z_2.g_2
        val executor = owner.c
        // The timeout is stored in nanoseconds and converted for the wrapper; 5_000_000_000 ns
        // becomes 5000 ms.
        val timeoutMs = TimeUnit.NANOSECONDS.toMillis(z_2.g_2.f)
        val callback = z_2.f_2(checker)
        val control = owner.a
        // The callback is registered before the removal listener is attached, so once the future
        // completes the same callback is taken off `control` again, on `control.c`.
        control.r(callback)
        val removal = N_2(control, callback, 21)
        val future = callback.b
        future.b.c(removal, control.c)
        return m0.b_2.a(N.g_2(future, executor, timeoutMs))
    }

    override fun b(`object`: Any?) {
        when (kind) {
            // Kind 21 passes the `f` value of the `Y_2` target; kind 23 passes the target itself.
            21 -> (`object` as w_2).t((target as Y_2).f)

            23 -> (`object` as l1.b_2).c(target as k1.e_2)

            else -> `object` as l1.b_2
        }
    }

    override fun d(): Any? {
        (target as i_2).i.a()
        // The result is always null; only the side effect on the target matters.
        return null
    }

    /**
     * Each branch hands `completer` on to the work that finishes the future and returns a label
     * naming that future.
     */
    override fun f(completer: m0.b_2.a_2): Any? = when (kind) {
        13 -> {
            val listener = q_2(5, completer)
            val executor = B0.a_2.h()
            val future = target as j5.d_2
            future.c(listener, executor)
            "transformVoidFuture [$future]"
        }

        15 -> {
            val holder = target as c0_2
            holder.m = completer
            "ReadyToReleaseFuture $holder"
        }

        17 -> {
            val source = target as d0.f_2
            source.a.execute(x0_2(source, completer, 7))
            "AudioSource-release"
        }

        else -> {
            val future = C_2(completer)
            (target as Z_2.a_2).b(future)
            "submitStillCapture"
        }
    }

    override fun g(replyObject: Any?) {
        when (kind) {
            6 -> {
                val callback = (target as j_2).c
                if (replyObject is List<*>) {
                    // An error reply is read as [code, message, details]; a list of one element is
                    // a success and leaves the callback untouched here.
                    if (replyObject.size > 1) {
                        val code = replyObject[0] as String
                        val message = replyObject[1] as String
                        val details = replyObject[2] as String?
                        V_2.i(G6.a_2(code, message, details), "CustomViewCallback", callback)
                    }
                } else {
                    e0_2.h(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.CustomViewCallback.pigeon_newInstance'.",
                        "", "CustomViewCallback", callback
                    )
                }
            }

            7 -> {
                val callback = (target as G6.m_2).c
                if (replyObject is List<*>) {
                    if (replyObject.size > 1) {
                        val code = replyObject[0] as String
                        val message = replyObject[1] as String
                        val details = replyObject[2] as String?
                        V_2.i(G6.a_2(code, message, details), "GeolocationPermissionsCallback", callback)
                    }
                } else {
                    e0_2.h(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.GeolocationPermissionsCallback.pigeon_newInstance'.",
                        "", "GeolocationPermissionsCallback", callback
                    )
                }
            }

            9 -> {
                val callback = (target as G6.l_2).c
                if (replyObject is List<*>) {
                    if (replyObject.size > 1) {
                        val code = replyObject[0] as String
                        val message = replyObject[1] as String
                        val details = replyObject[2] as String?
                        V_2.i(G6.a_2(code, message, details), "SslCertificateDName", callback)
                    }
                } else {
                    e0_2.h(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.SslCertificateDName.pigeon_newInstance'.",
                        "", "SslCertificateDName", callback
                    )
                }
            }

            11 -> {
                val callback = (target as G6.i_2).c as W6.l_2
                if (replyObject is List<*>) {
                    if (replyObject.size > 1) {
                        val code = replyObject[0] as String
                        val message = replyObject[1] as String
                        val details = replyObject[2] as String?
                        val failure = J6.g_2.a(G6.a_2(code, message, details))
                        callback.b(J0_2(failure))
                    } else if (replyObject[0] == null) {
                        val failure = J6.g_2.a(
                            G6.a_2(
                                "null-error",
                                "Flutter api returned null value for non-null return value.", ""
                            )
                        )
                        callback.b(J0_2(failure))
                    } else {
                        // The only success path: the first element is the Boolean confirm result
                        // handed to the callback.
                        val confirmed = replyObject[0] as Boolean
                        callback.b(J0_2(confirmed))
                    }
                } else {
                    val failure = J6.g_2.a(
                        G6.a_2(
                            "channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebChromeClient.onJsConfirm'.",
                            ""
                        )
                    )
                    callback.b(J0_2(failure))
                }
            }

            else -> {
                val callback = (target as j_2).c
                if (replyObject is List<*>) {
                    if (replyObject.size > 1) {
                        val code = replyObject[0] as String
                        val message = replyObject[1] as String
                        val details = replyObject[2] as String?
                        V_2.i(G6.a_2(code, message, details), "WebResourceErrorCompat", callback)
                    }
                } else {
                    e0_2.h(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebResourceErrorCompat.pigeon_newInstance'.",
                        "", "WebResourceErrorCompat", callback
                    )
                }
            }
        }
    }

    /**
     * Each branch answers through `result.g` exactly once, with a success list or, when the work
     * throws, a wrapped error list.
     */
    override fun h(call: Any?, result: r6.a_2) {
        when (kind) {
            0 -> (target as A6.h_2).let { tag ->
                val _wrapError: List<Any?> = try {
                    val context = tag.a
                    val dir = context.getDir("flutter", 0)
                    // When getDir gives null, the path is built from the data directory plus
                    // "app_flutter"; the reply is a one-element list holding the path.
                    arrayListOf<Any?>((dir ?: File(context.dataDir.path, "app_flutter")).path)
                } catch (throwable: Throwable) {
                    A6.a_2.a(throwable)
                }

                result.g(_wrapError)
            }

            1 -> (target as B6.a_2).let { adapter ->
                val row = call as ArrayList<*>
                val first = row[0] as String?
                val second = row[1] as Double?
                val _wrapError: List<Any?> = try {
                    // A null Double throws here and is caught, so the caller gets an error reply
                    // rather than a stored value.
                    val text = second!!.toString()
                    // The number is stored as text behind a fixed prefix; 1.5 is saved as that
                    // prefix followed by "1.5". The reply carries commit()'s Boolean result.
                    arrayListOf<Any?>(
                        adapter.a.edit()
                            .putString(first, "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBEb3VibGUu" + text).commit()
                    )
                } catch (throwable: Throwable) {
                    B6.b_2.a(throwable)
                }

                result.g(_wrapError)
            }

            2 -> (target as C6.b_2).let { adapter ->
                val _wrapError: List<Any?> = try {
                    // The reply is a one-element list holding null, since the broadcast has no
                    // result to return.
                    val intent = Intent("close action")
                    adapter.a.sendBroadcast(intent)
                    arrayListOf<Any?>(null)
                } catch (throwable: Throwable) {
                    C6.a_2.a(throwable)
                }

                result.g(_wrapError)
            }

            3 -> {
                val list = call as List<Any?>
                val assetName = list[0] as String
                val packageName = list[1] as String?
                val adapter = target as I_2
                val _wrapError: List<Any?> = try {
                    // Without a package name the asset name is looked up as given; otherwise it is
                    // resolved as "packages/<package>/<asset>", for example "packages/foo/img.png"
                    // where the separator is "/".
                    val path = if (packageName == null) {
                        (adapter.b.c.b as i6.d_2).b(assetName)
                    } else {
                        val lookup = adapter.b.d.b as i6.d_2
                        val separator = File.separator
                        lookup.b("packages" + separator + packageName + separator + assetName)
                    }
                    K6.k_2.a(path)
                } catch (throwable: Throwable) {
                    // D6.h_2 failures are reported with all three error fields null; any other
                    // throwable carries its class name, text, cause and stack trace.
                    if (throwable is D6.h_2) {
                        K6.l_2.e(null, null, null)
                    } else {
                        K6.l_2.e(
                            throwable.javaClass.simpleName,
                            throwable.toString(),
                            "Cause: " + throwable.cause + ", Stacktrace: " + Log.getStackTraceString(throwable)
                        )
                    }
                }

                result.g(_wrapError)
            }

            4 -> (target as D6.C_2).let { adapter ->
                val _wrapError: List<Any?> = try {
                    K6.k_2.a((adapter.e as D_2).e())
                } catch (throwable: Throwable) {
                    if (throwable is D6.h_2) {
                        K6.l_2.e(null, null, null)
                    } else {
                        K6.l_2.e(
                            throwable.javaClass.simpleName,
                            throwable.toString(),
                            "Cause: " + throwable.cause + ", Stacktrace: " + Log.getStackTraceString(throwable)
                        )
                    }
                }

                result.g(_wrapError)
            }

            // The client certificate request is always cancelled; no certificate is ever supplied
            // from here.
            5 -> {
                val request = (call as List<Any?>)[0] as ClientCertRequest
                val _wrapError: List<Any?> = try {
                    request.cancel()
                    K6.k_2.a(null)
                } catch (throwable: Throwable) {
                    q4.a_2.s(throwable)
                }

                result.g(_wrapError)
            }

            8 -> {
                val list = call as List<Any?>
                val request = list[0] as PermissionRequest
                val resources = list[1] as List<String>
                val _wrapError: List<Any?> = try {
                    // Exactly the resources listed by the caller are granted; an empty list grants
                    // nothing.
                    request.grant(resources.toTypedArray())
                    K6.k_2.a(null)
                } catch (throwable: Throwable) {
                    q4.a_2.s(throwable)
                }

                result.g(_wrapError)
            }

            10 -> {
                val handler = (call as List<Any?>)[0] as SslErrorHandler
                val _wrapError: List<Any?> = try {
                    // The SSL error is always cancelled, so the load does not proceed past it.
                    handler.cancel()
                    K6.k_2.a(null)
                } catch (throwable: Throwable) {
                    q4.a_2.s(throwable)
                }

                result.g(_wrapError)
            }

            28 -> (target as w6.b_2).let { adapter ->
                val identifier = (call as List<Any?>)[0] as Long
                val _wrapError: List<Any?> = try {
                    adapter.a.c.a(identifier, w6.b_2.a_2(adapter))
                    K6.k_2.a(null)
                } catch (throwable: Throwable) {
                    B0.a_2.w(throwable)
                }

                result.g(_wrapError)
            }

            else -> {
                val camera = (call as List<Any?>)[0] as C.m_2
                val _wrapError: List<Any?> = try {
                    K6.k_2.a(camera.getCameraInfo())
                } catch (throwable: Throwable) {
                    B0.a_2.w(throwable)
                }

                result.g(_wrapError)
            }
        }
    }
}
