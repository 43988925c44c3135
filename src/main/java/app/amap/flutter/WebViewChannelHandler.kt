/*
 * Combines several callback roles in one class, with the kind choosing the branch in reply, apply
 * and createExtractors. reply follows the Pigeon reply pattern: a list of more than one entry is
 * an error, a shorter list is success, and a non-list is a connection failure naming the channel
 * of that kind. The class also supplies a camera preview surface backed by a detached
 * SurfaceTexture and loads the FLAC extractor through reflection. Its companion holds string and
 * logging helpers.
 */
package app.amap.flutter

import analytics.AnalyticsListener
import android.graphics.SurfaceTexture
import android.view.Surface
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import app.pigeon.PigeonError
import app.platform.Preview
import app.platform.SurfaceRequest
import audio.AudioExtractor
import metadata.TagDecoder
import com.amap.api.col.s.n as jo
import com.amap.api.services.core.AMapException
import decoder.DecoderEvaluation
import com.google.common.util.concurrent.MoreExecutors
import extractor.DefaultExtractorsFactory
import extractor.Extractor
import extractor.ExtractorsFactory
import functions.Transform
import mapping.Mapper
import media.Format
import io.flutter.plugin.common.BasicMessageChannel
import output.OutputItem
import stream.StreamExtractor
import surfaces.SurfaceReleaser
import util.ListenerSet
import util.Logger
import webview.pigeon2.ChannelCallbacks
import widgets.ViewHelper
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import kotlin.math.max
import org.json.JSONException

/**
 * Kind and the reply callback are stored. The fixed-kind constructors map to kinds 20 to 25 and drop
 * their arguments.
 */
class WebViewChannelHandler(@JvmField val kind: Int) : Transform, BasicMessageChannel.Reply<Any?>, TagDecoder.FramePredicate, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, Mapper, ExtractorsFactory, Preview.SurfaceProvider, ViewHelper.Listener,
    ListenerSet.Event {
	/** Takes the outcome of reply; null unless given to the constructor below. */
	private var callback: ((Result<Unit>) -> Unit)? = null

	constructor(value: Int, time: Long, eventTime: AnalyticsListener.EventTime?) : this(23)

	/**
	 * The callback is kept for reply to hand its outcome to.
	 */
	constructor(callback: ((Result<Unit>) -> Unit)?, kind: Int) : this(kind) {
		this.callback = callback
	}

	constructor(eventTime: AnalyticsListener.EventTime?, value: Int) : this(21)

	constructor(eventTime: AnalyticsListener.EventTime?, time: Long) : this(25)

	constructor(eventTime: AnalyticsListener.EventTime?, format: Format?, evaluation: DecoderEvaluation?) : this(24)

	constructor(eventTime: AnalyticsListener.EventTime?, text: String?, first: Long, second: Long) : this(22)

	constructor(eventTime: AnalyticsListener.EventTime?, flag: Boolean) : this(20)

	override fun reply(obj: Any?) {
		// Kind 1 reports on JavaScriptChannel.postMessage, kind 2 on
		// WebChromeClient.onShowCustomView, and any other kind on WebViewClient.onPageFinished.
		// Only the error text differs between the branches.
		when (kind) {
			1 -> {
				if (obj is List<*>) {
					if (obj.size > 1) {
						callback?.invoke(Result.failure<Unit>(PigeonError(obj[0] as String, obj[1] as String, obj[2] as String?)))
					} else {
						callback?.invoke(Result.success(Unit)) }
				} else {
					callback?.invoke(Result.failure(ChannelCallbacks.connectionFailure(
						"channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage'.", ""))) }
			}
			2 -> {
				if (obj is List<*>) {
					if (obj.size > 1) {
						callback?.invoke(Result.failure<Unit>(PigeonError(obj[0] as String, obj[1] as String, obj[2] as String?)))
					} else {
						callback?.invoke(Result.success(Unit))
					}
				} else {
					callback?.invoke(Result.failure(ChannelCallbacks.connectionFailure("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebChromeClient.onShowCustomView'.", "")))
				}
			}
			else -> {
				if (obj is List<*>) {
					if (obj.size > 1) {
						callback?.invoke(Result.failure<Unit>(PigeonError(obj[0] as String, obj[1] as String, obj[2] as String?)))
					} else {
						callback?.invoke(Result.success(Unit))
					}
				} else {
					callback?.invoke(Result.failure(ChannelCallbacks.connectionFailure("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.onPageFinished'.", "")))
				}
			}
		}
	}

	override fun matchesSequence(i: Int, i2: Int, i3: Int, i4: Int, i5: Int): Boolean = false

	override fun isFocused(field: View): Boolean = field.hasFocus()

	override fun apply(obj: Any?): Any? = when (kind) {
		// Kind 0 returns the simple class name of the underlying extractor. Kind 6 returns the
		// value unchanged, and other kinds cast it to OutputItem, letting null through.
		0 -> (obj as Extractor).underlying().javaClass.simpleName
		6 -> obj
		else -> (obj as OutputItem?)
	}

	override fun invoke(obj: Any?) {
		// The cast comes before the branch, so a value that is not an AnalyticsListener throws for
		// every kind.
		val listener = obj as AnalyticsListener
		when (kind) {
			// the listener callbacks have no body; only the null check remains
			20 -> listener.javaClass
			21 -> listener.javaClass
			22 -> listener.javaClass
			23 -> listener.javaClass
			24 -> listener.javaClass
			else -> listener.javaClass
		}
	}

	companion object {
		@JvmStatic
		fun scaleSize(i: Int, i2: Int, i3: Int, i4: Int, len: Int) = max((i4 + ((i * i2) / i3)), len)

		@JvmStatic
		fun newAMapException(e: JSONException?, tag: String?, method: String?, message: String?): AMapException {
			// The exception goes to jo.a together with the tag and method, and the new
			// AMapException carrying message is returned, not thrown.
			jo.a(e, tag, method)
			return AMapException(message)
		}

		@JvmStatic
		fun fromEnd(index: Int, list: ArrayList<*>): Any? {
			// Index 1 gives the last element and index size gives the first. An index of 0 or one
			// above size throws IndexOutOfBoundsException.
			return list[list.size - index]
		}

		@JvmStatic
		fun formatFragment(str: String, fragment: Fragment?, str2: String?): String {
			val builder = java.lang.StringBuilder(str)
			builder.append(fragment).append(str2)
			return builder.toString()
		}

		@JvmStatic
		fun concat(str: String?, str2: String?): String {
			// Kotlin string concatenation writes a null argument as the text "null".
			val stringSelection: String = str + str2
			return stringSelection
		}

		@JvmStatic
		fun appendInt(builder: java.lang.StringBuilder, number: Int, str: String?): String {
			builder.append(number)
			builder.append(str)
			return builder.toString()
		}

		@JvmStatic
		fun newBuilder(str: String, obj: String?, str2: String?): java.lang.StringBuilder {
			val builder = java.lang.StringBuilder(str)
			builder.append(obj).append(str2)
			return builder
		}

		@JvmStatic
		fun postLog(first: String, second: String?, tag: String?) {
			Logger.log(tag, java.lang.StringBuilder(first).append(second).toString())
		}

		@JvmStatic
		fun logError(error: Throwable, builder: java.lang.StringBuilder, tag: String?) {
			builder.append(error.message)
			Log.d(tag, builder.toString())
		}
	}

	override fun attachSurface(request: SurfaceRequest) {
		// The buffer size follows the requested resolution, and the texture is detached from any
		// GL context right after creation. The SurfaceReleaser receives both the surface and the
		// texture and runs through the direct executor on whichever thread calls it.
		val texture = SurfaceTexture(0)
		texture.setDefaultBufferSize(request.resolution.width, request.resolution.height)
		texture.detachFromGLContext()
		val surface = Surface(texture)
		request.provideSurface(surface, MoreExecutors.directExecutor(), SurfaceReleaser(surface, texture))
	}

	/**
	 * Kind 7 yields a single AudioExtractor; every other kind yields a single StreamExtractor.
	 */
	override fun createExtractors(): Array<Extractor> = when (kind) {
		7 -> arrayOf<Extractor>(AudioExtractor())
		else -> arrayOf<Extractor>(StreamExtractor()) }

	@Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
	override fun loadFlacExtractor(): Constructor<out Extractor>? {
		// FlacLibrary.isAvailable is called reflectively. Only a Boolean true result returns
		// FlacExtractor's constructor that takes an int; any other result gives null. A missing
		// class or method throws one of the declared exceptions.
		val libraryClass = Class.forName("androidx.media3.decoder.flac.FlacLibrary")
		val method = libraryClass.getMethod("isAvailable")
		val ret = method.invoke(null)
		return if (true == ret) Class.forName("androidx.media3.decoder.flac.FlacExtractor")
			.asSubclass(Extractor::class.java)
			.getConstructor(Int::class.javaPrimitiveType) else null
	}
}
