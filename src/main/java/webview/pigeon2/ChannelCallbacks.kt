/*
 * Bundles callback behaviours that the program hands to channels, listeners, decoders and
 * executors, and each instance picks its behaviour by the mode fixed at construction. apply
 * rebuilds a subtitle cue from a Bundle in mode 12, returns false in mode 24 and otherwise wraps a
 * held value in a completed future. invoke passes events on to player or DRM objects, and reply
 * turns a channel answer into a Result for the stored listener. The remaining overrides each do
 * one fixed job whatever the mode, and the companion object holds stateless helpers for channel
 * errors, rotations, string building and logging. The only state is mode and the optional
 * listener, both set during construction.
 */
package webview.pigeon2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.camera2.TotalCaptureResult
import android.os.Bundle
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import ai.onnxruntime.OrtProviderOptions
import ai.onnxruntime.providers.OrtTensorRTProviderOptions
import java.util.concurrent.ExecutorService
import analytics.AnalyticsListener as AnalyticsObserver
import app.pigeon.PigeonError
import common.LoadData
import common.LoadInfo
import com.google.common.util.concurrent.Futures
import drm.DrmEvents
import drm.DrmSessions
import container.ContainerExtractor
import extractor.ExtractorsFactory as ExtractorProvider
import extractor.Extractor as StreamExtractor
import holder.ValueHolder
import util.ListenerSet as ListenerRegistry
import androidx.core.util.Consumer
import io.flutter.plugin.common.BasicMessageChannel
import metadata.TagDecoder
import playback.PlaybackFailure
import player.PlayerListener
import subtitle.CueData
import subtitle.CustomSpanKeys
import subtitle.EmphasisMarkSpan
import subtitle.HorizontalInVerticalSpan
import subtitle.RubyTextSpan
import subtitle.SpeakerSpan
import timing.TimeoutFailure
import ui.SlotEntry

/**
 * One apply body serves both the Guava and the androidx Function interfaces, because both declare
 * apply with the same signature.
 */
class ChannelCallbacks(
    val mode: Int
) : Consumer<Any?>,
    BasicMessageChannel.Reply<Any?>,
    OrtProviderOptions.OrtProviderSupplier,
    TagDecoder.FramePredicate,
    com.google.common.base.Function<Any?, Any?>,
    ListenerRegistry.Event,
    ExtractorProvider,
    androidx.arch.core.util.Function<Any?, Any?> {

    /** Takes the outcome of reply; null unless given to the constructor below. */
    private var listener: ((Result<Unit>) -> Unit)? = null

    /**
     * The secondary constructors keep a mode and drop their other arguments, but the first keeps
     * the listener that reply hands its outcome to. The EventTime forms below fix it at 19, 17 or 16.
     */
    constructor(listener: (Result<Unit>) -> Unit, mode: Int) : this(mode) {
        this.listener = listener
    }
    constructor(eventTime: AnalyticsObserver.EventTime, value: Int) : this(19)
    constructor(eventTime: AnalyticsObserver.EventTime, loadInfo: LoadInfo, loadData: LoadData) : this(17)
    constructor(eventTime: AnalyticsObserver.EventTime, loadInfo: LoadInfo, loadData: LoadData, value: Int) : this(16)
    constructor(eventTime: AnalyticsObserver.EventTime, value: Any?, mode: Int) : this(mode)

    /**
     * The mode picks which conversion runs. Any mode other than 12 and 24 expects a ValueHolder
     * and returns an already completed future of its value.
     */
    override fun apply(o: Any?): Any? {
        when (mode) {
            12 -> {
                val bundle = o as Bundle
                val builder = CueData.CueBuilder()
                val text = bundle.getCharSequence(CueData.FIELD_TEXT)
                // Without text, no markers are read, so a cue that has only a bitmap skips the
                // marker loop entirely.
                if (text != null) {
                    builder.text = text
                    builder.bitmap = null
                    val markersBundles = bundle.getParcelableArrayList<Bundle>(CueData.FIELD_CUSTOM_SPANS)
                    if (markersBundles != null) {
                        // Markers are attached to a Spannable copy of the text. That copy replaces
                        // the plain text only after every marker has been applied.
                        val cueText: Spannable = SpannableString.valueOf(text)
                        for (markerBundle in markersBundles) {
                            val markerStart = markerBundle.getInt(CustomSpanKeys.FIELD_START_INDEX)
                            val markerEnd = markerBundle.getInt(CustomSpanKeys.FIELD_END_INDEX)
                            val markerFlags = markerBundle.getInt(CustomSpanKeys.FIELD_FLAGS)
                            // A marker without a type reads as -1, matches no branch below and is
                            // skipped. Any other unknown type is skipped the same way.
                            val markerType = markerBundle.getInt(CustomSpanKeys.FIELD_TYPE, -1)
                            val markerExtras = markerBundle.getBundle(CustomSpanKeys.FIELD_PARAMS)
                            // Types 1, 2 and 4 need a params Bundle, and types 1 and 4 also need a
                            // non-null string in it, or the !! assertions throw. Type 3 reads no
                            // params.
                            when (markerType) {
                                1 -> {
                                    cueText.setSpan(
                                        RubyTextSpan(
                                            markerExtras!!.getString(RubyTextSpan.FIELD_TEXT)!!,
                                            markerExtras.getInt(RubyTextSpan.FIELD_POSITION)
                                        ),
                                        markerStart,
                                        markerEnd,
                                        markerFlags
                                    )
                                }
                                2 -> {
                                    cueText.setSpan(
                                        EmphasisMarkSpan(
                                            markerExtras!!.getInt(EmphasisMarkSpan.FIELD_MARK_SHAPE),
                                            markerExtras.getInt(EmphasisMarkSpan.FIELD_MARK_FILL),
                                            markerExtras.getInt(EmphasisMarkSpan.FIELD_POSITION)
                                        ),
                                        markerStart,
                                        markerEnd,
                                        markerFlags
                                    )
                                }
                                3 -> cueText.setSpan(HorizontalInVerticalSpan(), markerStart, markerEnd, markerFlags)
                                4 -> cueText.setSpan(
                                    SpeakerSpan(markerExtras!!.getString(SpeakerSpan.FIELD_NAME)!!),
                                    markerStart,
                                    markerEnd,
                                    markerFlags
                                )
                            }
                        }
                        builder.text = cueText
                        builder.bitmap = null
                    }
                }
                // Each alignment is applied only when the bundle holds one; otherwise that builder
                // field is left untouched.
                val textAlignment = bundle.getSerializable(CueData.FIELD_TEXT_ALIGNMENT) as Layout.Alignment?
                if (textAlignment != null) {
                    builder.textAlignment = textAlignment
                }
                val multiRowAlignment = bundle.getSerializable(CueData.FIELD_MULTI_ROW_ALIGNMENT) as Layout.Alignment?
                if (multiRowAlignment != null) {
                    builder.multiRowAlignment = multiRowAlignment
                }
                // A bitmap wins over text. A parcelable Bitmap is used first, and encoded bytes
                // are used only when it is absent; either one clears the text. For example, a
                // bundle with text and bitmap bytes yields a cue with the decoded bitmap and no
                // text.
                val cueBitmap = bundle.getParcelable<Bitmap>(CueData.FIELD_BITMAP_PARCELABLE)
                if (cueBitmap != null) {
                    builder.bitmap = cueBitmap
                    builder.text = null
                } else {
                    val cueBitmapBytes = bundle.getByteArray(CueData.FIELD_BITMAP_BYTES)
                    if (cueBitmapBytes != null) {
                        // decodeByteArray returns null for bytes it cannot decode, which leaves
                        // the cue with neither a bitmap nor text.
                        builder.bitmap = BitmapFactory.decodeByteArray(cueBitmapBytes, 0, cueBitmapBytes.size)
                        builder.text = null
                    }
                }
                // Line and line type are applied only as a pair, so a bundle with FIELD_LINE but
                // no FIELD_LINE_TYPE sets neither. Text size and its type below follow the same
                // rule.
                if (bundle.containsKey(CueData.FIELD_LINE) && bundle.containsKey(CueData.FIELD_LINE_TYPE)) {
                    builder.line = bundle.getFloat(CueData.FIELD_LINE)
                    builder.lineType = bundle.getInt(CueData.FIELD_LINE_TYPE)
                }
                if (bundle.containsKey(CueData.FIELD_LINE_ANCHOR)) {
                    builder.lineAnchor = bundle.getInt(CueData.FIELD_LINE_ANCHOR)
                }
                if (bundle.containsKey(CueData.FIELD_POSITION)) {
                    builder.position = bundle.getFloat(CueData.FIELD_POSITION)
                }
                if (bundle.containsKey(CueData.FIELD_POSITION_ANCHOR)) {
                    builder.positionAnchor = bundle.getInt(CueData.FIELD_POSITION_ANCHOR)
                }
                if (bundle.containsKey(CueData.FIELD_TEXT_SIZE) && bundle.containsKey(CueData.FIELD_TEXT_SIZE_TYPE)) {
                    builder.textSize = bundle.getFloat(CueData.FIELD_TEXT_SIZE)
                    builder.textSizeType = bundle.getInt(CueData.FIELD_TEXT_SIZE_TYPE)
                }
                if (bundle.containsKey(CueData.FIELD_SIZE)) {
                    builder.size = bundle.getFloat(CueData.FIELD_SIZE)
                }
                if (bundle.containsKey(CueData.FIELD_BITMAP_HEIGHT)) {
                    builder.bitmapHeight = bundle.getFloat(CueData.FIELD_BITMAP_HEIGHT)
                }
                // The window colour flag ends true only if the bundle has a colour and
                // FIELD_WINDOW_COLOR_SET is true. A missing flag counts as false and clears the
                // flag even when a colour was read.
                if (bundle.containsKey(CueData.FIELD_WINDOW_COLOR)) {
                    builder.windowColor = bundle.getInt(CueData.FIELD_WINDOW_COLOR)
                    builder.windowColorSet = true
                }
                if (!bundle.getBoolean(CueData.FIELD_WINDOW_COLOR_SET, false)) {
                    builder.windowColorSet = false
                }
                if (bundle.containsKey(CueData.FIELD_VERTICAL_TYPE)) {
                    builder.verticalType = bundle.getInt(CueData.FIELD_VERTICAL_TYPE)
                }
                if (bundle.containsKey(CueData.FIELD_SHEAR_DEGREES)) {
                    builder.shearDegrees = bundle.getFloat(CueData.FIELD_SHEAR_DEGREES)
                }
                if (bundle.containsKey(CueData.FIELD_Z_INDEX)) {
                    builder.zIndex = bundle.getInt(CueData.FIELD_Z_INDEX)
                }
                return builder.build()
            }
            // The capture result is still cast, so an argument of the wrong type throws, but the
            // value returned is always false.
            24 -> {
                val result = o as TotalCaptureResult
                return false
            }
            else -> return Futures.immediateFuture((o as ValueHolder).value)
        }
    }

    /**
     * Mode 13 reports a player release timeout to the given listener as a playback failure whose
     * cause is the TimeoutFailure.
     */
    override fun invoke(o: Any?) {
        when (mode) {
            13 -> {
                val player = o as PlayerListener
                val timeout = TimeoutFailure("Player release timed out.")
                player.onPlayerError(PlaybackFailure(2, timeout, 1003))
            }
            // Nothing is done for these events beyond checking the listener.
            14 -> o as AnalyticsObserver
            15 -> o as AnalyticsObserver
            16 -> o as AnalyticsObserver
            17 -> o as AnalyticsObserver
            18 -> o as AnalyticsObserver
            19 -> o as AnalyticsObserver
            // Mode 20 dispatches a DRM event handler. The else below catches every other mode, so
            // invoke on an instance built for apply or reply casts its argument to a session
            // reference and completes it.
            20 -> (o as DrmEvents.Handler).dispatch()
            else -> (o as DrmSessions.Reference).complete()
        }
    }

    // The outcome of each reply goes to the listener.
    override fun reply(o: Any?) {
        // Every branch reads the answer the same way and differs only in the channel named in its
        // connection error. A List of more than one element is an error built from its first three
        // entries, and a shorter List such as [null] is success. Anything else, null included,
        // means the channel was not reached. Mode 3 names onProgressChanged, 4
        // onGeolocationPermissionsHidePrompt, 5 onPageStarted and any other mode onScaleChanged.
        when (mode) {
            3 -> {
                if (o is List<*>) {
                    if (o.size > 1) {
                        val code = o[0] as String
                        val message = o[1] as String
                        // Details may be null, while code and message are cast to non-null
                        // strings.
                        val details = o[2] as String?
                        listener?.invoke(Result.failure<Unit>(PigeonError(code, message, details)))
                    } else {
                        // When no listener is stored, outcomes are dropped here and in every
                        // branch, since each call goes through ?.invoke.
                        listener?.invoke(Result.success(Unit))
                    }
                } else {
                    listener?.invoke(Result.failure(connectionFailure(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebChromeClient.onProgressChanged'.",
                        ""
                    )))
                }
            }
            4 -> {
                if (o is List<*>) {
                    if (o.size > 1) {
                        val code = o[0] as String
                        val message = o[1] as String
                        val details = o[2] as String?
                        listener?.invoke(Result.failure<Unit>(PigeonError(code, message, details)))
                    } else {
                        listener?.invoke(Result.success(Unit))
                    }
                } else {
                    listener?.invoke(Result.failure(connectionFailure(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebChromeClient.onGeolocationPermissionsHidePrompt'.",
                        ""
                    )))
                }
            }
            5 -> {
                if (o is List<*>) {
                    if (o.size > 1) {
                        val code = o[0] as String
                        val message = o[1] as String
                        val details = o[2] as String?
                        listener?.invoke(Result.failure<Unit>(PigeonError(code, message, details)))
                    } else {
                        listener?.invoke(Result.success(Unit))
                    }
                } else {
                    listener?.invoke(Result.failure(connectionFailure(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.onPageStarted'.",
                        ""
                    )))
                }
            }
            else -> {
                if (o is List<*>) {
                    if (o.size > 1) {
                        val code = o[0] as String
                        val message = o[1] as String
                        val details = o[2] as String?
                        listener?.invoke(Result.failure<Unit>(PigeonError(code, message, details)))
                    } else {
                        listener?.invoke(Result.success(Unit))
                    }
                } else {
                    listener?.invoke(Result.failure(connectionFailure(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.onScaleChanged'.",
                        ""
                    )))
                }
            }
        }
    }

    /**
     * shutdown lets tasks already submitted finish and rejects new ones; it does not wait for them
     * to end.
     */
    override fun accept(o: Any?) {
        (o as ExecutorService).shutdown()
    }

    // The jar keeps this supplier body (create(getApiHandle())) private to its constructor.
    override fun create(): Long = OrtTensorRTProviderOptions::class.java.getDeclaredMethod("lambda\$new\$0")
        .apply { isAccessible = true }.invoke(null) as Long

    /**
     * Returns true for exactly two four-id sequences. When majorVersion is 2 the fourth id is not
     * checked, so (2, 67, 79, 77, 0) matches but (3, 67, 79, 77, 0) does not.
     */
    override fun matchesSequence(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)) ||
               (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2))
    }

    /**
     * Each call builds a new array holding a new ContainerExtractor, so extractors are never
     * shared between callers.
     */
    override fun createExtractors(): Array<StreamExtractor> {
        return arrayOf<StreamExtractor>(ContainerExtractor())
    }

    companion object {
        /** The error a pigeon reply stands for when the channel could not be reached. */
        @JvmStatic
        fun connectionFailure(code: String, message: String, details: String): PigeonError = PigeonError(code, message, details)

        /** The same error, handed to the callback of the call that could not reach the channel. */
        @JvmStatic
        fun reportConnectionFailure(code: String, message: String, details: String, apiName: String, callback: Any?) {
            // Code, message and details become one error object, while apiName and callback are
            // passed on unchanged.
            app.amap.flutter.CallbackAdapter.replyWithError(connectionFailure(code, message, details), apiName, callback)
        }

        /**
         * Tries rotations 1 to 4 through toDegrees, which makes it the inverse of that mapping.
         * For example, 180 returns 3, while 45 or -90 finds no match and throws.
         */
        @JvmStatic
        fun rotationForDegrees(degrees: Int): Int {
            for (rotation in 1..4) {
                if (toDegrees(rotation) == degrees) {
                    return rotation
                }
            }
            throw IllegalArgumentException("Invalid rotation degrees specified: " + degrees)
        }

        /**
         * Rotations 1 to 4 step by quarter turns from 0 degrees, and any other value throws.
         * rotationForDegrees never triggers that, since it passes only 1 to 4.
         */
        @JvmStatic
        fun toDegrees(rotation: Int): Int {
            return when (rotation) {
                1 -> 0
                2 -> 90
                3 -> 180
                4 -> 270
                else -> throw NullPointerException()
            }
        }

        /**
         * Adds entry to the list and returns a newly constructed SlotEntry, so the caller can fill
         * a fresh one while the added instance stays in the list.
         */
        @JvmStatic
        fun appendAndRenew(list: ArrayList<in SlotEntry>, entry: SlotEntry): SlotEntry {
            list.add(entry)
            return SlotEntry()
        }

        /**
         * The builder is changed in place, and the whole content is returned, not just the new
         * part. For example, a builder holding "x=" with 5 and ';' gives "x=5;".
         */
        @JvmStatic
        fun appendIntAndChar(builder: StringBuilder, value: Int, suffix: Char): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        /**
         * Works like appendIntAndChar for a Long and a String suffix. For example, a builder
         * holding "t" with 12 and "ms" gives "t12ms".
         */
        @JvmStatic
        fun appendLongAndString(builder: StringBuilder, value: Long, suffix: String): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        /**
         * Logs prefix followed by value at debug level. For example, prefix "count " with 3 logs
         * "count 3".
         */
        @JvmStatic
        fun logDebug(value: Int, prefix: String, tag: String) {
            Log.d(tag, StringBuilder(prefix).append(value).toString())
        }

        /**
         * The text stays appended to the caller's builder after logging, so a later call with the
         * same builder logs this text again.
         */
        @JvmStatic
        fun appendAndLogError(text: String, tag: String, builder: StringBuilder) {
            builder.append(text)
            Log.e(tag, builder.toString())
        }

        /**
         * Uses the same 1 to 4 numbering as toDegrees, so rotation 1 is PORTRAIT_UP at 0 degrees
         * and rotation 4 is LANDSCAPE_RIGHT at 270. Other values throw.
         */
        @JvmStatic
        fun rotationName(rotation: Int): String {
            return when (rotation) {
                1 -> "PORTRAIT_UP"
                2 -> "PORTRAIT_DOWN"
                3 -> "LANDSCAPE_LEFT"
                4 -> "LANDSCAPE_RIGHT"
                else -> throw NullPointerException()
            }
        }
    }
}
