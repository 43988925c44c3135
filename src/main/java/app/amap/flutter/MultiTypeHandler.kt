/*
 * Implements several callback interfaces on one object, where the int type fixed at construction
 * decides which branch apply and reply take. The other overrides ignore type. apply maps its input
 * per type: type 0 copies the current track groups through a ChannelCallbacks mapper into an
 * immutable list, types 2 and 6 return a field, and any other type yields false. reply decodes a
 * Pigeon channel reply into a Result and hands it to the optional callback, which only the
 * two-argument constructor sets. The companion holds static string-building and logging helpers.
 */
package app.amap.flutter

import analytics.AnalyticsListener
import android.hardware.camera2.TotalCaptureResult
import android.util.Log
import app.pigeon.PigeonError
import com.google.common.collect.ImmutableList
import com.google.common.collect.Lists
import extractor.Extractor
import extractor.ExtractorsFactory
import io.flutter.plugin.common.BasicMessageChannel
import util.ListenerSet
import webview.pigeon2.ChannelCallbacks

/**
 * Dispatches several unrelated callbacks; [type] selects the behaviour.
 */
class MultiTypeHandler(@JvmField val type: Int) : com.google.common.base.Function<Any?, Any?>, B1.d_2.c_2, BasicMessageChannel.Reply<Any?>, androidx.arch.core.util.Function<Any?, Any?>, ListenerSet.Event, ExtractorsFactory {

    /** Takes the outcome of reply; null unless given to the constructor below. */
    private var callback: Function1<Result<Unit>, Unit>? = null

    /**
     * Only this constructor stores a callback. Instances made by the other constructors keep it
     * null, so reply still builds its Result but hands it to no one.
     */
    constructor(callback: Function1<Result<Unit>, Unit>?, type: Int) : this(type) {
        this.callback = callback
    }

    /**
     * The event time and both longs are not used, and neither is the type argument: the instance
     * always gets type 16.
     */
    constructor(eventTime: AnalyticsListener.EventTime?, type: Int, first: Long, second: Long) : this(16)

    constructor(eventTime: AnalyticsListener.EventTime?, value: Any?, type: Int) : this(type)

    override fun apply(o: Any?): Any? {
        when (type) {
            0 -> {
                val tracks = (o as TrackSource).currentTracks()
                val mapper = ChannelCallbacks(0)
                // copyOf walks the lazily transformed view once, so the mapper runs once per group
                // here, and the returned list does not follow later changes to groups.
                return ImmutableList.copyOf(Lists.transform(tracks.groups, mapper) as List<Any>)
            }
            2 -> return (o as f2.c_2).c
            6 -> {
                o as Void?
                return Z.i_2.b
            }
            else -> {
                // The capture result is not inspected; this check always reports false.
                o as TotalCaptureResult?
                return false
            }
        }
    }

    override fun invoke(o: Any?) {
        // Every event type forwards to a listener method with an empty body.
        o as AnalyticsListener
    }

    /**
     * Builds a new one-element array on every call.
     */
    override fun createExtractors(): Array<Extractor> {
        return arrayOf(p2.a_2())
    }

    /**
     * A list of more than one element is an error triple of code, message and details at indices 0
     * to 2. A list of zero or one element means success. Anything else, null included, means the
     * channel could not be reached. Type 4 and the other types differ only in the channel named in
     * that last case.
     */
    override fun reply(o: Any?) {
        when (type) {
            4 -> if (o is List<*>) {
                val list = o
                // For example, listOf("E1", "bad", null) yields a failure carrying
                // PigeonError("E1", "bad", null), while an empty list yields success(Unit).
                if (list.size > 1) {
                    val code = list[0] as String
                    val message = list[1] as String
                    val details = list[2] as String?
                    callback?.invoke(Result.failure<Unit>(PigeonError(code, message, details)))
                } else {
                    callback?.invoke(Result.success(Unit))
                }
            } else {
                // A reply that is not a list becomes a channel-error failure naming the
                // onPermissionRequest channel.
                callback?.invoke(Result.failure(ChannelCallbacks.connectionFailure(
                    "channel-error",
                    "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebChromeClient.onPermissionRequest'.",
                    ""
                )))
            }
            else -> if (o is List<*>) {
                val list = o
                if (list.size > 1) {
                    val code = list[0] as String
                    val message = list[1] as String
                    val details = list[2] as String?
                    callback?.invoke(Result.failure<Unit>(PigeonError(code, message, details)))
                } else {
                    callback?.invoke(Result.success(Unit))
                }
            } else {
                // Same rule as type 4, but the failure names the onReceivedRequestError channel.
                callback?.invoke(Result.failure(ChannelCallbacks.connectionFailure(
                    "channel-error",
                    "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError'.",
                    ""
                )))
            }
        }
    }

    companion object {
        @JvmStatic
        fun scaledHash(offset: Int, factor: Int, s: String): Int {
            // Int arithmetic wraps instead of throwing. For example, a hash of 2,000,000,000 with
            // offset 200,000,000 and factor 1 gives -2,094,967,296.
            return (s.hashCode() + offset) * factor
        }

        @JvmStatic
        fun joinAroundInt(value: Int, prefix: String, suffix: String?): String {
            // StringBuilder.append writes the text "null" for a null value, so (7, "id=", null)
            // gives "id=7null".
            return StringBuilder(prefix).append(value).append(suffix).toString()
        }

        @JvmStatic
        fun join(first: String, second: String?, third: String?, fourth: String?): String {
            // Any null argument among the last three appears in the result as the text "null".
            return StringBuilder(first).append(second).append(third).append(fourth).toString()
        }

        @JvmStatic
        fun logWithCause(prefix: String, tag: String?, e: Throwable?) {
            // Logs at info level. The throwable is appended through its toString, so no stack
            // trace is written, and a null throwable appears as "null".
            Log.i(tag, StringBuilder(prefix).append(e).toString())
        }

        @JvmStatic
        fun logMessage(e: Throwable, builder: StringBuilder, tag: String?) {
            // Changes the caller's builder by appending the message before logging at error level.
            // A throwable without a message adds the text "null".
            builder.append(e.message)
            Log.e(tag, builder.toString())
        }
    }
}
