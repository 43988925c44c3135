/*
 * One class carries several channel and bridge roles, and every constructor reduces its state to
 * the single Int kind, besides the reply callback that one of them keeps. encode flattens a
 * CueData into a Bundle: the text, its spans grouped by span type, its layout and colour
 * fields, and its image as PNG bytes. reply reads a channel reply as a failure when it is a list
 * of more than one element, as a success otherwise, and as a channel error when it is not a list,
 * and hands that to the callback. The companion helpers keep no state.
 */
package app.pigeon

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Spanned
import bridge.Bridge
import bridge.BridgeLifecycle
import io.flutter.plugin.common.BasicMessageChannel
import common.Guards
import app.amap.flutter.WebViewChannelHandler
import media.ChannelConfig
import media.VideoSize
import options.Options
import pairs.PairFactory
import pairs.PairSink
import plugins.ListenerRegistry
import plugins.PigeonPlugin
import plugins.PluginRegistrar
import app.pigeon.ReplyDispatcher as ReplySender
import service.ServiceConnector
import sink.Sink
import spans.SpanEncoder
import subtitle.CueData
import subtitle.EmphasisMarkSpan
import subtitle.HorizontalInVerticalSpan
import subtitle.RubyTextSpan
import subtitle.SpeakerSpan
import webview.pigeon2.ChannelCallbacks
import util.Logger
import util.Messenger
import webplugin.WebViewPlugin
import java.io.ByteArrayOutputStream

/**
 * kind picks the branch in reply (0, 1 or any other value); encode, plugins and onBridge
 * ignore it.
 */
class PigeonMessageHandler(
    val kind: Int
) : BasicMessageChannel.Reply<Any?>, PluginRegistrar, ServiceConnector, Messenger.MessengerListener<Sink>,
    Bridge.BridgeListener, BridgeLifecycle {

    companion object {
        /**
         * Passes message to Logger.log along with prefix followed by kind; for example, prefix
         * "View" and kind 3 give "View3".
         */
        @JvmStatic
        fun logFormatted(kind: Int, prefix: String, message: String?) {
            Logger.log(message, StringBuilder(prefix).append(kind).toString())
        }

        /**
         * Adds two pairs to sink in a fixed order: value1 with key1 first, then value2 with key2,
         * each built by PairFactory.create.
         */
        @JvmStatic
        fun addPairs(
            value1: PairFactory.Value,
            key1: PairFactory.Key,
            sink: PairSink,
            value2: PairFactory.Value,
            key2: PairFactory.Key
        ) {
            sink.add(PairFactory.create(value1, key1))
            sink.add(PairFactory.create(value2, key2))
        }

        @JvmStatic
        fun registerListener(sink: VideoSize.ClientEventSink, registry: ListenerRegistry) {
            registry.register(VideoSize(sink))
        }

        /**
         * Forwards name and value to ReplySender.send, with target wrapped in a failed Result as
         * the third argument.
         */
        @JvmStatic
        fun sendReply(target: PigeonError, name: String?, value: Any?) {
            ReplySender.dispatch(name, value, Result.failure<Any?>(target))
        }

        /**
         * Returns the ordinal whose HapticFeedbackType name equals value, checking ordinals in
         * loop order. For example, "HapticFeedbackType.heavyImpact" returns 4 and null returns 1.
         * A string that matches no name throws NoSuchFieldException, and its message carries the
         * value.
         */
        @JvmStatic
        fun parseHapticFeedbackType(value: String?): Int {
            for (i in 1..5) {
                // Ordinal 1 has no name and only matches a null value.
                val typeName = when (i) {
                    1 -> null
                    2 -> "HapticFeedbackType.lightImpact"
                    3 -> "HapticFeedbackType.mediumImpact"
                    4 -> "HapticFeedbackType.heavyImpact"
                    5 -> "HapticFeedbackType.selectionClick"
                    else -> throw NullPointerException()
                }
                // A named entry matches only an equal string, so a null value never matches
                // ordinals 2 to 5.
                if (typeName == null && (value == null) || typeName != null && typeName == value) return i
            }
            throw NoSuchFieldException(WebViewChannelHandler.concat("No such HapticFeedbackType: ", value))
        }

        /**
         * Joins prefix, kind, middle, second and suffix in that order; for example, "a", 3, "b",
         * 7, "c" give "a3b7c". A null middle or suffix is appended as the text "null". The
         * StringBuilder itself is returned, not a String.
         */
        @JvmStatic
        fun buildMessage(kind: Int, prefix: String, second: Int, middle: String?, suffix: String?): StringBuilder {
            return StringBuilder(prefix)
                .append(kind)
                .append(middle)
                .append(second)
                .append(suffix)
        }
    }

    /** Takes the outcome of reply; null unless given to the constructor below. */
    private var callback: ((Result<Unit>) -> Unit)? = null

    /**
     * The secondary constructors keep kind; the first also keeps value, the callback that reply
     * hands its outcome to, and the others drop their other arguments. The last two fix kind to 9
     * and 11, which fall into the default branch of reply.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(kind: Int, value: Any?) : this(kind) {
        callback = value as? (Result<Unit>) -> Unit
    }
    constructor(builder: Sink.SinkBuilder, error: Exception, kind: Int) : this(kind)
    constructor(builder: Sink.SinkBuilder, size: VideoSize, options: Options) : this(9)
    constructor(builder: Sink.SinkBuilder, config: ChannelConfig, index: Int) : this(11)

    /**
     * payload must be a CueData, or the cast throws. The text is stored as given, and when it
     * is Spanned its spans are also encoded into a list of Bundles.
     */
    override fun encode(payload: Any?): Bundle {
        val p = payload as CueData
        val b = Bundle()
        val text = p.text
        if (text != null) {
            b.putCharSequence(CueData.FIELD_TEXT, text)
            if (text is Spanned) {
                val spanned = text as Spanned
                val spanKey = SpanEncoder.spanKey
                // Spans are added grouped by type in a fixed order (ruby, emphasis, horizontal-in-vertical, speaker) and
                // tagged 1 to 4 for SpanEncoder.encodeSpan. Within each group the order follows
                // getSpans.
                val list = ArrayList<Bundle>()

                for (span in spanned.getSpans(0, spanned.length, RubyTextSpan::class.java)) {
                    val bundle = Bundle()
                    bundle.putString(RubyTextSpan.FIELD_TEXT, span.text)
                    bundle.putInt(RubyTextSpan.FIELD_POSITION, span.position)
                    list.add(SpanEncoder.encodeSpan(spanned, span, 1, bundle))
                }
                for (span in spanned.getSpans(0, spanned.length, EmphasisMarkSpan::class.java)) {
                    val bundle = Bundle()
                    bundle.putInt(EmphasisMarkSpan.FIELD_MARK_SHAPE, span.markShape)
                    bundle.putInt(EmphasisMarkSpan.FIELD_MARK_FILL, span.markFill)
                    bundle.putInt(EmphasisMarkSpan.FIELD_POSITION, span.position)
                    list.add(SpanEncoder.encodeSpan(spanned, span, 2, bundle))
                }
                for (span in spanned.getSpans(0, spanned.length, HorizontalInVerticalSpan::class.java)) {
                    // Horizontal-in-vertical spans carry no extra fields, so null is passed in place of a bundle.
                    list.add(SpanEncoder.encodeSpan(spanned, span, 3, null))
                }
                for (span in spanned.getSpans(0, spanned.length, SpeakerSpan::class.java)) {
                    val bundle = Bundle()
                    bundle.putString(SpeakerSpan.FIELD_NAME, span.name)
                    list.add(SpanEncoder.encodeSpan(spanned, span, 4, bundle))
                }

                // The spans key is written only when at least one span was found, so a Spanned
                // with none of these span types encodes like plain text.
                if (!list.isEmpty()) {
                    b.putParcelableArrayList(CueData.FIELD_CUSTOM_SPANS, list)
                }
            }
        }

        // The remaining fields are written for every payload, even when text is null, so these
        // keys are always present.
        b.putSerializable(CueData.FIELD_TEXT_ALIGNMENT, p.textAlignment)
        b.putSerializable(CueData.FIELD_MULTI_ROW_ALIGNMENT, p.multiRowAlignment)
        b.putFloat(CueData.FIELD_LINE, p.line)
        b.putInt(CueData.FIELD_LINE_TYPE, p.lineType)
        b.putInt(CueData.FIELD_LINE_ANCHOR, p.lineAnchor)
        b.putFloat(CueData.FIELD_POSITION, p.position)
        b.putInt(CueData.FIELD_POSITION_ANCHOR, p.positionAnchor)
        b.putInt(CueData.FIELD_TEXT_SIZE_TYPE, p.textSizeType)
        b.putFloat(CueData.FIELD_TEXT_SIZE, p.textSize)
        b.putFloat(CueData.FIELD_SIZE, p.size)
        b.putFloat(CueData.FIELD_BITMAP_HEIGHT, p.bitmapHeight)
        b.putBoolean(CueData.FIELD_WINDOW_COLOR_SET, p.windowColorSet)
        b.putInt(CueData.FIELD_WINDOW_COLOR, p.windowColor)
        b.putInt(CueData.FIELD_VERTICAL_TYPE, p.verticalType)
        b.putFloat(CueData.FIELD_SHEAR_DEGREES, p.shearDegrees)
        b.putInt(CueData.FIELD_Z_INDEX, p.zIndex)
        // The image key is written only when an image exists. PNG is lossless, so the quality
        // argument 0 does not reduce fidelity.
        val image = p.bitmap
        if (image != null) {
            val baos = ByteArrayOutputStream()
            Guards.goFlag(image.compress(Bitmap.CompressFormat.PNG, 0, baos))
            b.putByteArray(CueData.FIELD_BITMAP_BYTES, baos.toByteArray())
        }
        return b
    }

    override fun onBridge(sink: Sink) {}

    override fun plugins(): Array<PigeonPlugin?> {
        return arrayOf(WebViewPlugin())
    }

    /**
     * All branches read response the same way: a list of more than one element gives code, message
     * and details for a PigeonError failure, a shorter list means success, and anything else gives a
     * channel error; each goes to the callback. The channel named in the error depends on kind: 0 names the download-start
     * channel, 1 names the client certificate request channel, and every other kind (including 9
     * and 11) names the visited-history channel.
     */
    override fun reply(response: Any?) {
        when (kind) {
            0 -> {
                if (response is List<*>) {
                    val args = response as List<*>
                    if (args.size > 1) {
                        val code = args[0] as String
                        val message = args[1] as String
                        val details = args[2] as String?
                        callback?.invoke(Result.failure<Unit>(PigeonError(code, message, details)))
                    } else {
                        callback?.invoke(Result.success(Unit))
                    }
                } else {
                    callback?.invoke(Result.failure(ChannelCallbacks.connectionFailure(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.DownloadListener.onDownloadStart'.",
                        ""
                    )))
                }
            }
            1 -> {
                if (response is List<*>) {
                    val args = response as List<*>
                    if (args.size > 1) {
                        val code = args[0] as String
                        val message = args[1] as String
                        val details = args[2] as String?
                        callback?.invoke(Result.failure<Unit>(PigeonError(code, message, details)))
                    } else {
                        callback?.invoke(Result.success(Unit))
                    }
                } else {
                    callback?.invoke(Result.failure(ChannelCallbacks.connectionFailure(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedClientCertRequest'.",
                        ""
                    )))
                }
            }
            else -> {
                if (response is List<*>) {
                    val args = response as List<*>
                    if (args.size > 1) {
                        val code = args[0] as String
                        val message = args[1] as String
                        val details = args[2] as String?
                        callback?.invoke(Result.failure<Unit>(PigeonError(code, message, details)))
                    } else {
                        callback?.invoke(Result.success(Unit))
                    }
                } else {
                    callback?.invoke(Result.failure(ChannelCallbacks.connectionFailure(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.doUpdateVisitedHistory'.",
                        ""
                    )))
                }
            }
        }
    }
}
