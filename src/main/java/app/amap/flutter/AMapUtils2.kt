/*
 * Static helpers for the plugin: copying streams, Guava-style checks on arguments, indexes and
 * state, closing with suppressed errors, formatting durations and strings, and logging. The checks
 * build their messages with Strings.lenientFormat only after a check fails. The position checks
 * share badPositionMessage for their text, and closeWithSuppression passes close failures through
 * addSuppressed. The helpers keep no state except debugEnabled, which each log helper reads on
 * every call. The instance side reports time from the elapsed realtime clock and finishes requests
 * when they are released.
 */
package app.amap.flutter

import android.net.Uri
import android.os.SystemClock
import android.util.Log
import app.platform.PlatformDispatcher
import com.google.common.base.Strings
import decoder.DecoderState
import exif.ExifStreams
import flowcontrol.AbortFlowException
import kotlinx.coroutines.flow.Flow
import flows.ValueCollector
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugins.GeneratedPluginRegistrant
import kotlin.jvm.internal.Ref.ObjectRef
import requests.Request
import requests.RequestHandler
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner
import webview.pigeon2.ChannelCallbacks as Builders
import timing.TimeSource
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable

open class AMapUtils2 : TimeSource, RequestHandler {
	companion object {
		/**
		 * Read by logInfo, logWarning and logError on every call; while it is false they log
		 * nothing and never touch the message.
		 */
		@JvmField
		var debugEnabled = false

		@JvmStatic
		@Throws(IOException::class)
		fun copyStream(input: InputStream?, output: OutputStream?) {
			val buffer = ByteArray(8192)

			// Copies in 8 KB chunks until read returns -1 and writes only the bytes actually read.
			// Neither stream is closed, and a null stream throws NullPointerException through !!.
			while (true) {
				val read = input!!.read(buffer)
				if (-1 == read) {
					return
				}

				output!!.write(buffer, 0, read)
			}
		}

			/**
			 * True only when every index of array2 holds the same byte in array1. A null array2,
			 * or one longer than array1, gives false; an empty array2 gives true because zero
			 * matches equals its size of zero.
			 */
			@JvmStatic
			fun startsWithBytes(array1: ByteArray, array2: ByteArray?) =
		        if (array2 != null && array1.size >= array2.size) (array2.indices).count { array1[it] == array2[it] } == array2.size else false

			@JvmStatic
			fun isMediaContentUri(uri: Uri?): Boolean {
				return uri != null && "content" == uri.scheme && "media" == uri.authority
			}

			@JvmStatic
			@Throws(IOException::class)
			fun copyFixed(input: ExifStreams.OrderedInputStream?, output: ExifStreams.OrderedOutputStream?, count: Int) {
				val buffer = ByteArray(8192)

				var remaining: Int = count
				// Each read must fill its whole chunk, so a short read throws and exactly count
				// bytes are copied or the call fails. For count 10000 the chunks are 8192 and then
				// 1808; a count of zero or less copies nothing.
				while (remaining > 0) {
					val chunk = minOf(remaining, 8192)
					val read: Int = input!!.read(buffer, 0, chunk)
					if (read != chunk) {
						throw IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.")
					}

					remaining -= read
					output!!.write(buffer, 0, read)
				}
			}

			@JvmStatic
			fun badPositionMessage(index: Int, size: Int, desc: String?): String {
				if (index < 0) {
					return Strings.lenientFormat("%s (%s) must not be negative", desc, index)
				} else if (size < 0) {
					throw IllegalArgumentException(PlatformDispatcher.surround(size, "negative size: ", "").toString())
				} else {
					return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
				}
			}

			@JvmStatic
			fun registerPlugins(flutterEngine: FlutterEngine?) {
				// registerWith is looked up and called by reflection, so any failure, including an
				// exception thrown inside registration, is logged and never reaches the caller.
				try {
					val pluginRegistrantClass = GeneratedPluginRegistrant::class.java
					val registrationMethod = pluginRegistrantClass.getDeclaredMethod("registerWith", FlutterEngine::class.java)

					registrationMethod.invoke(null, flutterEngine)
				} catch (e: Exception) {
					Log.e("GeneratedPluginsRegister", "Tried to automatically register plugins with FlutterEngine ($flutterEngine) but could not find or invoke the GeneratedPluginRegistrant.")
					Log.e("GeneratedPluginsRegister", "Received exception while registering", e)
				}
			}

			/**
			 * This and the checkArgument variants below format their template only when the
			 * condition is false, so a passing check does no string work.
			 */
			@JvmStatic
			fun checkArgumentInt(value: Int, template: String?, expression: Boolean) {
				if (!expression) {
					throw IllegalArgumentException(Strings.lenientFormat(template, value))
				}
			}

			@JvmStatic
			fun checkArgumentLong(value: Long, template: String?, expression: Boolean) {
				if (!expression) {
					throw IllegalArgumentException(Strings.lenientFormat(template, value))
				}
			}

			@JvmStatic
			fun checkArgumentRange(template: String?, first: Int, second: Int, expression: Boolean) {
				if (!expression) {
					throw IllegalArgumentException(Strings.lenientFormat(template, first, second))
				}
			}

			@JvmStatic
			fun checkArgumentMessage(message: String?, expression: Boolean) {
				if (!expression) {
					throw IllegalArgumentException(message.toString())
				}
			}

			@JvmStatic
			fun checkArgument(expression: Boolean) {
				if (!expression) {
					throw IllegalArgumentException()
				}
			}

			@JvmStatic
			fun checkArgument(expression: Boolean, template: String?, first: Long, second: Long) {
				if (!expression) {
					throw IllegalArgumentException(Strings.lenientFormat(template, first, second))
				}
			}

			@JvmStatic
			fun checkArgument(expression: Boolean, template: String?, first: Any?, second: Comparable<*>?) {
				if (!expression) {
					throw IllegalArgumentException(Strings.lenientFormat(template, first, second))
				}
			}

			@JvmStatic
			fun checkArgument(expression: Boolean, template: String?, value: Comparable<*>?) {
				if (!expression) {
					throw IllegalArgumentException(Strings.lenientFormat(template, value))
				}
			}

			@JvmStatic
			fun checkElementIndex(index: Int, size: Int) {
				val desc: String
				// Valid element indexes run from 0 to size - 1: index 5 with size 5 gives "index
				// (5) must be less than size (5)". A negative index is reported before a negative
				// size is looked at.
				if (index >= 0 && index < size) return
				if (index < 0) {
					desc = Strings.lenientFormat("%s (%s) must not be negative", "index", index)
				} else if (size < 0) {
					throw IllegalArgumentException(PlatformDispatcher.surround(size, "negative size: ", "").toString())
				} else {
					desc = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
				}
				throw IndexOutOfBoundsException(desc)
			}

			@JvmStatic
			fun checkNoNulls(count: Int, array: Array<*>) {
				for (index in 0 until count) {
					if (null == array[index]) {
						throw NullPointerException(PlatformDispatcher.surround(index, "at index ", "").toString())
					}
				}

			}

			@JvmStatic
			fun checkNotNull(value: Any?, message: String?) {
				if (value == null) {
					throw NullPointerException(message)
				}
			}

			@JvmStatic
			fun touch(state: DecoderState) {
				state.javaClass
			}

			/**
			 * Unlike checkElementIndex, a position may equal size, so index 5 passes for size 5.
			 */
			@JvmStatic
			fun checkPositionIndex(index: Int, size: Int) {
				if (index !in 0..size) {
					throw IndexOutOfBoundsException(badPositionMessage(index, size, "index"))
				}
			}

			@JvmStatic
			fun checkPositionIndexes(start: Int, end: Int, size: Int) {
				// The message blames start first if it lies outside 0..size, then end, and only
				// when both are in range reports their order. Start 3, end 2 and size 5 give "end
				// index (2) must not be less than start index (3)".
				if (start < 0 || end < start || end > size) {
					throw IndexOutOfBoundsException(if (start in 0..size) if (end in 0..size) Strings.lenientFormat("end index (%s) must not be less than start index (%s)", end, start) else badPositionMessage(end, size, "end index") else badPositionMessage(start, size, "start index"))
				}
			}

			@JvmStatic
			fun checkState(message: String?, expression: Boolean) {
				if (!expression) {
					throw IllegalStateException(message.toString())
				}
			}

			@JvmStatic
			fun checkState(expression: Boolean) {
				if (!expression) {
					throw IllegalStateException()
				}
			}

			@JvmStatic
			fun closeQuietly(closeable: Closeable?) {
				try {
					closeable?.close()
				} catch (e: RuntimeException) {
					throw e
				} catch (e: Exception) {
				}
			}

			@JvmStatic
			fun closeWithSuppression(closeable: Closeable?, error: Throwable?) {
				// With no earlier error, a close failure propagates. With one, the close failure
				// is attached to it as suppressed, so the earlier error keeps priority.
				if (closeable != null) {
					if (error == null) {
						closeable.close()
					} else {
						try {
							closeable.close()
						} catch (e: Throwable) {
							addSuppressed(error, e)
						}
					}

				}
			}

			@JvmStatic
			fun getDuration(nanos: Long): String {
				var formatted: String
				if (nanos <= -999500000L) {
					formatted = Builders.appendLongAndString(java.lang.StringBuilder(), (nanos - 500000000) / 1000000000L, " s ")
				} else if (nanos <= -999500L) {
					formatted = Builders.appendLongAndString(java.lang.StringBuilder(), (nanos - 500000) / 1000000L, " ms")
				} else if (nanos <= 0L) {
					formatted = Builders.appendLongAndString(java.lang.StringBuilder(), (nanos - 500) / 1000L, " µs")
				} else if (nanos < 999500L) {
					formatted = Builders.appendLongAndString(java.lang.StringBuilder(), (nanos + 500) / 1000L, " µs")
				} else if (nanos < 999500000L) {
					formatted = Builders.appendLongAndString(java.lang.StringBuilder(), (nanos + 500000) / 1000000L, " ms")
				} else {
					formatted = Builders.appendLongAndString(java.lang.StringBuilder(), (nanos + 500000000) / 1000000000L, " s ")
				}

				return String.format("%6s", formatted)
			}

			@JvmStatic
			fun charsEqual(first: Char, second: Char, ignoreCase: Boolean): Boolean {
				return if (first == second) {
					true
				} else if (!ignoreCase) {
					false
				} else {
					val upper1 = first.uppercaseChar()
					val upper2 = second.uppercaseChar()
					if (upper1 != upper2) Character.toLowerCase(upper1) == Character.toLowerCase(upper2) else true
				}
			}

			@JvmStatic
			fun addSuppressed(throwable: Throwable, exception: Throwable) {
				if (throwable !== exception) {
					throwable.addSuppressed(exception)
				}
			}

			@JvmStatic
			fun toLongArray(serializable: Serializable?): LongArray? {
				return if (serializable is IntArray) {
					val result = LongArray((serializable as IntArray).size)

					for (index in (serializable as IntArray).indices) {
						result[index] = (serializable as IntArray)[index].toLong()
					}

					result
				} else if (serializable is LongArray) {
					serializable
				} else {
					null
				}
			}

			@JvmStatic
			fun interleave(a: String, b: String): String {
				require ((a.length - b.length) in 0..1) { "Invalid input received" }
				val sb = java.lang.StringBuilder(a.length + b.length)
				(a.indices).forEach { i ->
					sb.append(a[i])
					if (i < b.length)
						sb.append(b[i])
				}
				return sb.toString()
			}

			@JvmStatic
			fun isWhitespace(c: Char): Boolean {
				return Character.isWhitespace(c) || Character.isSpaceChar(c)
			}

			@JvmStatic
			fun checkRadix(radix: Int) {
				if (2 > radix || radix >= 37) {
					throw IllegalArgumentException(PlatformDispatcher.surround(radix, "radix ", " was not in valid range ").append(IntRange(2, 36)).toString())
				}
			}

			@JvmStatic
			fun logInfo(tag: String, message: String?) {
				if (AMapUtils2.debugEnabled) {
					Log.i("AMapFlutter_" + tag, message!!)
				}
			}

			@JvmStatic
			fun logWarning(tag: String, message: String?) {
				if (AMapUtils2.debugEnabled) {
					Log.w("AMapFlutter_" + tag, message!!)
				}
			}

			@JvmStatic
			fun logError(tag: String, message: String, error: Throwable?) {
				if (AMapUtils2.debugEnabled) {
					Log.e("AMapFlutter_" + tag, message + " exception!!", error)
				}
			}

			// collects the flow; an abort raised by this collector ends the collection
			@JvmStatic
			suspend fun firstOrNull(flow: Flow<Any?>): Any? {
				val ref = ObjectRef<Any?>()
				val collector = ValueCollector(ref)

				try {
					flow.collect(collector)
				} catch (e: AbortFlowException) {
					// An abort owned by another collector belongs to an outer collection and is
					// rethrown. Only this collector's own abort counts as a normal end.
					if (e.owner !== collector) {
						throw e
					}
				}

				return ref.element
			}

			@JvmStatic
			fun logFine(task: Task, queue: TaskQueue, message: String?) {
				TaskRunner.logger.fine(queue.toString() + " " + String.format("%-22s", message) + ": " + task.name)
			}
	}
	open fun setEnabled(enabled: Boolean) {}

	override fun elapsedTime(): Long {
		return SystemClock.elapsedRealtime()
	}

	override fun release(request: Request) {
		request.finish();
	}

	open fun unsupported(value: Boolean) {
		throw NullPointerException()
	}

	override fun onEvent(event: Request?) {}
}
