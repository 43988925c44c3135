package app.amap.flutter

import G6.R0
import G6.m1_2
import android.hardware.camera2.TotalCaptureResult
import cn.jiguang.commons.a.eb
import g1.l_2

/**
 * Dispatches several unrelated callbacks; [type] selects the behaviour.
 */
class MultiTypeHandler(@JvmField val type: Int) : e5.c_2, B1.d_2.c_2, r6.b_2.d_2, q.a_2, l_2.a_2, I1.r_2 {

    constructor(callback: Function1<*, *>?, type: Int) : this(type)

    /**
     * This constructor ignores all its arguments and always sets type 16.
     */
    constructor(eventTime: l1.b_2.a_2?, type: Int, first: Long, second: Long) : this(16)

    constructor(eventTime: l1.b_2.a_2?, value: Any?, type: Int) : this(type)

    /**
     * Type 0 maps the current track groups through ChannelCallbacks(0), type 2 returns field c,
     * type 6 ignores its input, and every other type returns false.
     */
    override fun apply_2(o: Any?): Any? {
        when (type) {
            0 -> {
                val tracks = (o as TrackSource).currentTracks()
                val mapper = ChannelCallbacks(0)
                return f5.v_2.r(f5.C_2.b(tracks.groups, mapper))
            }
            2 -> return (o as f2.c_2).c
            6 -> {
                o as Void?
                return Z.i_2.b
            }
            else -> {
                // The capture result is not inspected; this check always reports false.
                o as TotalCaptureResult?
                v.z_2.h_2.h
                return false
            }
        }
    }

    override fun b(o: Any?) {
        // Every event type forwards to a listener method with an empty body.
        o as l1.b_2
    }

    override fun e(): Array<I1.n_2> {
        return arrayOf(p2.a_2())
    }

    override fun g(o: Any?) {
        when (type) {
            4 -> if (o is List<*>) {
                val list = o
                // A reply list with more than one element carries an error as code, message and
                // details.
                if (list.size > 1) {
                    val code = list[0] as String
                    val message = list[1] as String
                    val details = list[2] as String?
                    Result.failure<Unit>(G6.a_2(code, message, details))
                    R0.b_2.h
                } else {
                    R0.b_2.h
                }
            } else {
                // A reply that is not a list means the channel could not be reached, so it is
                // reported as "channel-error" with empty details.
                ChannelCallbacks.connectionFailure(
                    "channel-error",
                    "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebChromeClient.onPermissionRequest'.",
                    ""
                )
                R0.b_2.h
            }
            else -> if (o is List<*>) {
                val list = o
                if (list.size > 1) {
                    val code = list[0] as String
                    val message = list[1] as String
                    val details = list[2] as String?
                    Result.failure<Unit>(G6.a_2(code, message, details))
                    m1_2.a_2.c
                } else {
                    m1_2.a_2.c
                }
            } else {
                ChannelCallbacks.connectionFailure(
                    "channel-error",
                    "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError'.",
                    ""
                )
                m1_2.a_2.c
            }
        }
    }

    companion object {
        @JvmStatic
        fun scaledHash(offset: Int, factor: Int, s: String): Int {
            return (s.hashCode() + offset) * factor
        }

        @JvmStatic
        fun joinAroundInt(value: Int, prefix: String, suffix: String?): String {
            return StringBuilder(prefix).append(value).append(suffix).toString()
        }

        @JvmStatic
        fun join(first: String, second: String?, third: String?, fourth: String?): String {
            // Null parts are appended as the text "null".
            return StringBuilder(first).append(second).append(third).append(fourth).toString()
        }

        @JvmStatic
        fun logWithCause(prefix: String, tag: String?, e: Throwable?) {
            // A null e is appended as "null".
            cn.jiguang.w.f_2.i(tag, StringBuilder(prefix).append(e).toString())
        }

        @JvmStatic
        fun logMessage(e: Throwable, builder: StringBuilder, tag: String?) {
            builder.append(e.message)
            eb.e(tag, builder.toString())
        }
    }
}
