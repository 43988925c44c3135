/*
 * Bundles unrelated callback roles into one class: consumer, channel reply, transform, listener
 * event, extractor factory and capture checker. The kind, fixed at construction, decides what
 * invoke and apply do, while the other methods ignore it. reply turns a Pigeon channel answer into
 * a Result that goes to the stored callback.
 */
package app.amap.flutter

import analytics.AnalyticsCollector
import analytics.AnalyticsListener
import android.hardware.camera2.TotalCaptureResult
import android.util.Log
import app.pigeon.PigeonError
import app.pigeon.ReplyDispatcher
import capture.CapturePipeline
import container.ContainerExtractor
import drm.DrmEvents
import extractor.Extractor
import extractor.ExtractorsFactory
import functions.Transform
import io.flutter.plugin.common.BasicMessageChannel
import playback.TimedItem
import util.Clock
import androidx.core.util.Consumer
import util.ListenerSet
import webview.pigeon2.ChannelCallbacks

/**
 * One class serves several callback interfaces. Kind picks the branch in invoke and apply; of the
 * extra constructor arguments only the reply callback is kept.
 */
class CallbackAdapter(@JvmField val kind: Int) : Consumer<Any?>, BasicMessageChannel.Reply<Any?>, Transform, ListenerSet.Event, ExtractorsFactory, CapturePipeline.ResultListener.Checker {
	/** Takes the outcome of reply; null unless given to the constructor below. */
	private var callback: ((Result<Unit>) -> Unit)? = null

	constructor(i: Int, kind: Int, eventTime: AnalyticsListener.EventTime?, flag: Boolean) : this(kind)

	/**
	 * The callback is the one that reply hands its outcome to, and this constructor always
	 * yields kind 3.
	 */
	constructor(callback: ((Result<Unit>) -> Unit)?) : this(3) {
		this.callback = callback
	}

	constructor(eventTime: AnalyticsListener.EventTime?, value: Any?, kind: Int) : this(kind)

	/**
	 * The value must be a MediaResources.Entry, whose resource is released; any other type throws
	 * ClassCastException.
	 */
	override fun accept(obj: Any?) {
		(obj as MediaResources.Entry).resource.release()
	}

	override fun isCaptureComplete(result: TotalCaptureResult?): Boolean = CapturePipeline.isConverged(result, false)

	override fun invoke(obj: Any?) {
		// Kinds 8 to 12 expect an AnalyticsListener. Every other kind expects a DrmEvents.Handler
		// and calls its dispatch.
		when (kind) {
			// the listener callbacks have no body; only the null check remains
			8 -> (obj as AnalyticsListener).javaClass
			9 -> (obj as AnalyticsListener).javaClass
			10 -> (obj as AnalyticsListener).javaClass
			11 -> (obj as AnalyticsListener).javaClass
			12 -> (obj as AnalyticsListener).javaClass
			else -> (obj as DrmEvents.Handler).dispatch()
		}
	}

	/**
	 * With kind 6, a timeUs of 2000 comes back as 2000. Other kinds build a new AnalyticsCollector
	 * from the value cast to Clock.
	 */
	override fun apply(obj: Any?): Any? = when (kind) {
		6 -> {
			val time = (obj as TimedItem).timeUs
			// an unset time is reported as zero
			if (time == -9223372036854775807L) 0L else time
		}
		else -> AnalyticsCollector(obj as Clock?) }

	override fun reply(obj: Any?) {
		// A list of more than one element is an error reply, read as the code, message and details
		// of a PigeonError. An empty or one-element list means success, and anything else means
		// the channel could not be reached. A null callback drops the outcome.
		if (obj is List<*>) {
			if (obj.size > 1) {
				callback?.invoke(Result.failure<Unit>(PigeonError(obj[0] as String, obj[1] as String, obj[2] as String?)))
			} else {
				callback?.invoke(Result.success(Unit))
			}
		} else {
			callback?.invoke(Result.failure(ChannelCallbacks.connectionFailure( "channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading'.", "")))
		}
	}

	override fun createExtractors(): Array<Extractor> = arrayOf<Extractor>(ContainerExtractor())

	companion object {
		@JvmStatic
		fun parseSoundType(str: String?): Int {
			// Tries click, tick and alert as 1, 2 and 3, so "SystemSoundType.tick" returns 2. Null
			// or any other text throws NoSuchFieldException.
			for (value in 1..3) {
				val name = when (value) {
					1 -> "SystemSoundType.click"
					2 -> "SystemSoundType.tick"
					3 -> "SystemSoundType.alert"
					else -> throw NullPointerException() }
				if (name == str) {
					return value
				}
			}
			throw NoSuchFieldException(WebViewChannelHandler.concat("No such SoundType: ", str))
		}

		@JvmStatic
		fun joinNumbers(first: Int, prefix: String, second: Int, separator: String?): String {
			// First 3, prefix "v", second 4 and separator "." give "v3.4".
			return java.lang.StringBuilder(prefix).append(first).append(separator).append(second).toString()
		}

		@JvmStatic
		fun describeError(prefix: String, error: Throwable?, middle: String?, suffix: String?): String {
			return java.lang.StringBuilder(prefix).append(error).append(middle).append(suffix).toString()
		}

		@JvmStatic
		fun replyWithError(error: PigeonError, name: String?, value: Any?) {
			ReplyDispatcher.dispatch(name, value, Result.failure<Any?>(error))
		}

		@JvmStatic
		fun replyWithSuccess(name: String?, value: Any?) {
			ReplyDispatcher.dispatch(name, value, Result.success(Unit))
		}

		@JvmStatic
		fun logError(error: Throwable, builder: java.lang.StringBuilder, tag: String?) {
			builder.append(error.message)
			Log.i(tag, builder.toString())
		}
	}
}
