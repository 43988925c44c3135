/*
 * Routes several unrelated callback interfaces through one class, choosing behaviour by the kind
 * fixed at construction. reply turns a channel reply into a Result for the stored callback: a list
 * of two or more items becomes a PigeonError, a shorter list a success, and anything else a
 * connection failure naming a channel picked by kind. apply_2 maps its argument by kind, a scores
 * an entry by its name, and create fetches a provider handle through reflection. Only the
 * Function1 constructor sets the callback, so instances built any other way make reply do nothing.
 */
package app.platform

import ai.onnxruntime.OrtProviderOptions
import ai.onnxruntime.providers.OrtCUDAProviderOptions
import android.os.Build
import app.pigeon.PigeonError
import com.google.common.collect.ImmutableList
import io.flutter.plugin.common.BasicMessageChannel
import webview.pigeon2.ChannelCallbacks

/**
 * Shared callback implementation; [kind] selects which callback body runs.
 */
class PlatformDispatcher(
    @JvmField val kind: Int,
) :
    q.a_2,
    BasicMessageChannel.Reply<Any?>,
    OrtProviderOptions.OrtProviderSupplier,
    e5.c_2,
    g1.l_2.a_2<Any?>,
    t1.t_2.d_2 {
    /** Takes the outcome of reply; null unless given to the constructor below. */
    private var callback: ((Result<Unit>) -> Unit)? = null

    /**
     * Kind is kept, and owner is the callback that reply hands its outcome to; the other
     * constructors' arguments are ignored.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(owner: Function1<*, *>, kind: Int) : this(kind) {
        // Only the Function1 type itself is checked at runtime here, so an owner expecting a
        // different argument type fails only when reply invokes it.
        callback = owner as (Result<Unit>) -> Unit
    }

    /**
     * The callback stays null, so reply's safe calls invoke nothing for instances made here or by
     * the two constructors below.
     */
    constructor(event: l1.b_2.a_2, value: Int, kind: Int) : this(kind)

    /**
     * This constructor always sets kind to 10, so apply_2 takes its default branch and reply handles
     * the onFormResubmission reply.
     */
    constructor(event: l1.b_2.a_2, loadInfo: A1.t_2, loadData: A1.w_2) : this(10)

    constructor(event: l1.b_2.a_2, value: Any?, kind: Int) : this(kind)

    /**
     * Scores field a: 1 for either preferred prefix, -1 for the one listed name below API 26,
     * otherwise 0; for example a name starting with c2.android scores 1 on every API level.
     */
    override fun a(value: Any?): Int {
        val name = (value as t1.p_2).a
        return when {
            name.startsWith("OMX.google") -> 1
            name.startsWith("c2.android") -> 1
            Build.VERSION.SDK_INT < Build.VERSION_CODES.O && name == "OMX.MTK.AUDIO.DECODER.RAW" -> -1
            else -> 0
        }
    }

    // The jar keeps this supplier body (create(getApiHandle())) private to its constructor.
    override fun create(): Long = OrtCUDAProviderOptions::class.java.getDeclaredMethod("lambda\$new\$0")
        .apply { isAccessible = true }.invoke(null) as Long

    /**
     * Kind 0 and every unlisted kind only check that the value is a List and return null; a
     * non-List throws ClassCastException.
     */
    override fun apply_2(value: Any?): Any? {
        when (kind) {
            0 -> {
                value as List<*>
                return null
            }
            6 -> {
                return (value as f1.a_2).r
            }
            // ImmutableList.of throws NullPointerException on a null element, so field a must be
            // non-null.
            14 -> {
                return ImmutableList.of((value as B1.h_2).a)
            }
            else -> {
                value as List<*>
                return null
            }
        }
    }

    /**
     * Returns nothing; the cast throws ClassCastException when the value is not an l1.b_2.
     */
    override fun b(value: Any?) {
        // Every event only requires a listener to be present.
        value as l1.b_2
    }

    // Handles the reply of a Pigeon call: an error list, an empty success or a missing connection.
    override fun reply(value: Any?) {
        // All three branches share the same list handling and differ only in the channel named on
        // failure.
        when (kind) {
            1 -> {
                if (value is List<*>) {
                    // Two or more items mean an error reply carrying code, message and an optional
                    // details string at index 2; an empty or one-item list counts as success.
                    if (value.size > 1) {
                        callback?.invoke(Result.failure<Unit>(
                            PigeonError(
                                value[0] as String,
                                value[1] as String,
                                value[2] as String?
                            )
                        ))
                    } else {
                        callback?.invoke(Result.success(Unit))
                    }
                } else {
                    // A null or non-list reply means the channel could not be reached.
                    callback?.invoke(Result.failure(ChannelCallbacks.connectionFailure(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebChromeClient.onGeolocationPermissionsShowPrompt'.",
                        ""
                    )))
                }
            }
            2 -> {
                if (value is List<*>) {
                    if (value.size > 1) {
                        callback?.invoke(Result.failure<Unit>(
                            PigeonError(
                                value[0] as String,
                                value[1] as String,
                                value[2] as String?
                            )
                        ))
                    } else {
                        callback?.invoke(Result.success(Unit))
                    }
                } else {
                    callback?.invoke(Result.failure(ChannelCallbacks.connectionFailure(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.onLoadResource'.",
                        ""
                    )))
                }
            }
            else -> {
                if (value is List<*>) {
                    if (value.size > 1) {
                        callback?.invoke(Result.failure<Unit>(
                            PigeonError(
                                value[0] as String,
                                value[1] as String,
                                value[2] as String?
                            )
                        ))
                    } else {
                        callback?.invoke(Result.success(Unit))
                    }
                } else {
                    callback?.invoke(Result.failure(ChannelCallbacks.connectionFailure(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.onFormResubmission'.",
                        ""
                    )))
                }
            }
        }
    }

    /**
     * surround returns the builder rather than a String so callers can keep appending; surround(3,
     * "[", "]") yields a builder holding [3].
     */
    companion object {
        @JvmStatic
        fun concat(first: String, second: String): String =
            StringBuilder(first).append(second).toString()

        @JvmStatic
        fun surround(value: Int, prefix: String, suffix: String): StringBuilder =
            StringBuilder(prefix).append(value).append(suffix)
    }
}
