/*
 * Routes many unrelated callbacks through one class: the integer kind, fixed at construction,
 * picks which branch of each interface method runs, and delegate is cast to whatever type that
 * branch expects. In onMessage, each branch unpacks Dart's argument list, calls into the delegate
 * or an argument, and replies once with a list holding either the result or error fields. reply
 * takes answers that Dart sends back for calls made from here and turns them into success, error
 * or connection-failure reports. The remaining methods serve listener events, future resolvers and
 * a method-channel call, each working only from the delegate and its arguments.
 */
package app.webview.pigeon

import A6.a_2
import B2.n_2
import B6.o_2
import B6.p_2
import G6.J0_2
import G6.R0
import G6.i_2
import G6.m_2
import I.I_2
import analytics.AnalyticsListener
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Preconditions
import app.amap.flutter.CallbackAdapter
import app.amap.flutter.SessionTask
import app.pigeon.PigeonError
import app.pigeon.PigeonInstanceManager
import app.pigeon.WebViewClientProxy
import com.google.common.util.concurrent.ListenableFuture
import common.LoadData
import common.LoadInfo
import errors.Failure
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import player.ExoPlayerImpl
import player.PlaybackInfo
import player.PlayerListener
import util.ListenerSet
import webview.pigeon2.ChannelCallbacks
import webview.pigeon2.PigeonApi
import android.net.http.SslCertificate
import android.util.Log
import android.util.LongSparseArray
import android.view.View
import android.webkit.HttpAuthHandler
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.baseflow.geolocator.GeolocatorLocationService
import h0.u_2
import java.io.IOException
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import k1.z_2
import v.A_2
import v.e0_2
import w6.F_2

/**
 * Holder for many small callbacks: [kind] selects which callback body runs and
 * [delegate] is the object that body works on.
 */
class WebviewPigeonDispatcher(
    val kind: Int,
    val delegate: Any?,
) : BasicMessageChannel.MessageHandler<Any?>, BasicMessageChannel.Reply<Any?>, MethodChannel.MethodCallHandler, CallbackToFutureAdapter.Resolver<Any?>, N.a_2<Any?, Any?>, Z2.a_2, q.a_2, g1.b_2.a_2,
    ListenerSet.Event {

  /**
   * Secondary constructor for load-error events: it ignores source, info, error and flag and keeps
   * only data, with kind 26. Since invoke matches only 24 and 25, such an instance falls to the
   * else branch and reports data through onLoadError.
   */
  constructor(source: AnalyticsListener.EventTime, info: LoadInfo, data: LoadData?, error: IOException, flag: Boolean) : this(26, data)

  /**
   * The thread check on the owner runs before any message is sent. o1 must be an Int or the cast
   * throws ClassCastException; the same id goes into two renderer messages, with targets 1 and 2,
   * and then into a z_2 sent as event 21.
   */
  override fun a(o: Any?, o1: Any?) {
    val sessionId = o1 as Int
    val owner = delegate as ExoPlayerImpl
    owner.verifyThread()
    owner.sendRendererMessage(1, 10, sessionId)
    owner.sendRendererMessage(2, 10, sessionId)
    val event = z_2(sessionId)
    owner.sendEvent(21, event)
  }

  /**
   * Unboxes o as a Long and passes it to the delegate's r; any other input type fails the cast.
   */
  override fun apply_2(o: Any?): Any? {
    val value = o as Long
    return (delegate as u_2).r(value)
  }

  /**
   * Kind 24 passes the delegate's playbackParameters to a PlayerListener, and 25 passes the
   * delegate itself, which may be null, as cues. Every other kind, including 26 from the secondary
   * constructor, treats o as an AnalyticsListener.
   */
  override fun invoke(o: Any?) {
    when (kind) {
      24 -> (o as PlayerListener).onPlaybackParametersChanged((delegate as PlaybackInfo).playbackParameters)
      25 -> (o as PlayerListener).onCues(delegate as f1.b_2?)
      else -> (o as AnalyticsListener).onLoadError(delegate as LoadData?)
    }
  }

  /**
   * Forwards the error to the event sink held as delegate: the error's toString becomes the code
   * and its a() the message, and no details are sent.
   */
  override fun d(error: Z2.b_2) {
    @Suppress("UNUSED_VARIABLE")
    val serviceValue = GeolocatorLocationService.k
    val code = error.toString()
    val description = error.a()
    (delegate as EventChannel.EventSink).error(code, description, null)
  }

  /**
   * Stores the completer on the delegate and returns a text label for the future; kind 18 writes
   * field e, and every other kind takes the release path below.
   */
  override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
    return when (kind) {
      18 -> {
        (delegate as I_2).e = completer
        "CaptureCompleteFuture"
      }

      else -> {
        val session = delegate as e0_2
        // The null check and the write both happen under the lock on session.a, so a second
        // attachment finds l already set and fails checkState with IllegalStateException instead
        // of replacing the first completer.
        synchronized(session.a) {
          Preconditions.checkState(session.l == null, "Release completer expected to be null")
          session.l = completer
          "Release[session=$session]"
        }
      }
    }
  }

  // Handles the reply that Dart sent back for a call made from here.
  @Suppress("UNCHECKED_CAST")
  override fun reply(response: Any?) {
    // Each kind reads the same reply shape: a list of more than one element carries the code,
    // message and details of an error, a shorter list means success, and anything that is not a
    // list means the channel could not be reached.
    when (kind) {
      // Kind 7 answers a CookieManager instance creation and reports through the registrar in
      // field c of the delegate.
      7 -> {
        val registrar = (delegate as m_2).c
        if (response is List<*>) {
          if (response.size > 1) {
            val code = response[0] as String
            val message = response[1] as String
            val details = response[2] as String?
            CallbackAdapter.replyWithError(PigeonError(code, message, details), "CookieManager", registrar)
          } else {
            CallbackAdapter.replyWithSuccess("CookieManager", registrar)
          }
        } else {
          ChannelCallbacks.reportConnectionFailure(
            "channel-error",
            "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.CookieManager.pigeon_newInstance'.",
            "", "CookieManager", registrar
          )
        }
      }

      // Same handling as kind 7, for FileChooserParams and the registrar held by the G6.h_2
      // delegate.
      8 -> {
        val registrar = (delegate as G6.h_2).c
        if (response is List<*>) {
          if (response.size > 1) {
            val code = response[0] as String
            val message = response[1] as String
            val details = response[2] as String?
            CallbackAdapter.replyWithError(PigeonError(code, message, details), "FileChooserParams", registrar)
          } else {
            CallbackAdapter.replyWithSuccess("FileChooserParams", registrar)
          }
        } else {
          ChannelCallbacks.reportConnectionFailure(
            "channel-error",
            "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.FileChooserParams.pigeon_newInstance'.",
            "", "FileChooserParams", registrar
          )
        }
      }

      // Kind 13 hands a list of file paths, wrapped in J0_2, to the delegate's callback c. An
      // error reply, a missing path list and an unreachable channel all become a failed Result
      // carrying a PigeonError, so the callback is called exactly once whichever branch is taken.
      13 -> {
        val callback = (delegate as i_2).c as (Any?) -> Any?
        if (response is List<*>) {
          if (response.size > 1) {
            val code = response[0] as String
            val message = response[1] as String
            val details = response[2] as String?
            val failure = Result.failure<List<String>>(PigeonError(code, message, details))
            callback(J0_2(failure))
          } else if (response[0] == null) {
            val failure = Result.failure<List<String>>(
              PigeonError("null-error", "Flutter api returned null value for non-null return value.", "")
            )
            callback(J0_2(failure))
          } else {
            val paths = response[0] as List<String>
            callback(J0_2(paths))
          }
        } else {
          val failure = Result.failure<List<String>>(
            PigeonError(
              "channel-error",
              "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebChromeClient.onShowFileChooser'.",
              ""
            )
          )
          callback(J0_2(failure))
        }
      }

      else -> {
        // Any other kind only logs, using the delegate's b as the identifier, when Dart reports an
        // error or cannot be reached; a list of one element or fewer counts as success and nothing
        // happens.
        val identifier = (delegate as F_2).b
        if (response is List<*>) {
          if (response.size > 1) {
            val code = response[0] as String
            val message = response[1] as String
            val details = response[2] as String?
            Result.failure<Unit>(PigeonError(code, message, details))
            Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: $identifier")
          }
        } else {
          Result.failure<Unit>(
            PigeonError(
              "channel-error",
              "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.PigeonInternalInstanceManager.removeStrongReference'.",
              ""
            )
          )
          Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: $identifier")
        }
      }
    }
  }

  // Handles a message sent from Dart and answers it through the reply.
  @Suppress("UNCHECKED_CAST")
  override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
    // In every branch the arguments are cast before the try, so only the call itself is covered by
    // the error reply; an exception inside the try is sent back to Dart as a list instead of
    // escaping.
    when (kind) {
      // Kind 0 replies with the delegate's external storage paths for the single argument, placed
      // at index 0 of the reply list.
      0 -> {
        val api = delegate as PathProviderApi
        var wrapped = ArrayList<Any?>()
        val arg = (message as ArrayList<*>)[0] as a_2.d_2?
        try {
          wrapped.add(0, api.getExternalStoragePaths(arg))
        } catch (e: Throwable) {
          wrapped = Failure.wrap(e)
        }
        reply.reply(wrapped)
      }

      // Kind 1 passes an optional prefix and an optional allow list to clear and replies with its
      // result.
      1 -> {
        val api = delegate as webview.pigeon.PreferencesApi
        var wrapped = ArrayList<Any?>()
        val args = message as ArrayList<*>
        val prefix = args[0] as String?
        val allowList = args[1] as List<String>?
        try {
          wrapped.add(0, api.clear(prefix, allowList))
        } catch (e: Throwable) {
          wrapped = Failure.wrap(e)
        }
        reply.reply(wrapped)
      }

      2 -> {
        // Kind 2 passes the keys and options to the delegate's i and replies with [null] on
        // success.
        val api = delegate as B6.m_2
        val args = message as List<*>
        val keys = args[0] as List<String>?
        val options = args[1] as p_2
        val wrapped: List<*> = try {
          api.i(keys, options)
          listOf(null)
        } catch (e: Throwable) {
          // An o_2 is replied as its code, message and details; any other throwable as class name,
          // text, and cause with stack trace.
          if (e is o_2) {
            listOf(e.code, e.message, e.details)
          } else {
            listOf(
              *arrayOf<String?>(
                e.javaClass.simpleName,
                e.toString(),
                CallbackAdapter.describeError("Cause: ", e.cause, ", Stacktrace: ", Log.getStackTraceString(e))
              )
            )
          }
        }
        reply.reply(wrapped)
      }

      3 -> {
        val api = delegate as D6.I_2
        // Disposes each player by index, then clears the map. If a dispose throws, the loop stops
        // before clear, so with three players and the second one failing, the first is disposed
        // but all three stay in the map.
        var index = 0
        val wrapped: List<*> = try {
          // Dispose every player, then forget them all.
          while (index < api.a.size()) {
            api.a.valueAt(index).dispose()
            index++
          }
          val players: LongSparseArray<PigeonApi> = api.a
          players.clear()
          listOf(null)
        } catch (e: Throwable) {
          // A D6.h_2 is replied as its code, message and details.
          if (e is D6.h_2) {
            listOf(e.code, e.message, e.details)
          } else {
            listOf(
              *arrayOf<String?>(
                e.javaClass.simpleName,
                e.toString(),
                CallbackAdapter.describeError("Cause: ", e.cause, ", Stacktrace: ", Log.getStackTraceString(e))
              )
            )
          }
        }
        reply.reply(wrapped)
      }

      4 -> {
        // Kind 4 sets the volume of the delegate player from the single Double argument; errors
        // use the same D6.h_2 split as kind 3.
        val player = delegate as PigeonApi
        val value = (message as List<*>)[0] as Double
        val wrapped: List<*> = try {
          player.setVolume(value)
          listOf(null)
        } catch (e: Throwable) {
          if (e is D6.h_2) {
            listOf(e.code, e.message, e.details)
          } else {
            listOf(
              *arrayOf<String?>(
                e.javaClass.simpleName,
                e.toString(),
                CallbackAdapter.describeError("Cause: ", e.cause, ", Stacktrace: ", Log.getStackTraceString(e))
              )
            )
          }
        }
        reply.reply(wrapped)
      }

      6 -> {
        // Kind 6 clears the instance manager held as delegate; unlike kinds 2 to 4, any error goes
        // through Failure.wrap.
        val manager = delegate as PigeonInstanceManager
        val wrapped: List<*> = try {
          manager.clear()
          listOf(null)
        } catch (e: Throwable) {
          Failure.wrap(e)
        }
        reply.reply(wrapped)
      }

      9 -> {
        // From kind 9 on, the object acted on is the first message argument and the delegate is
        // not read.
        val handler = (message as List<*>)[0] as HttpAuthHandler
        val wrapped: List<*> = try {
          handler.cancel()
          listOf(null)
        } catch (e: Throwable) {
          Failure.wrap(e)
        }
        reply.reply(wrapped)
      }

      10 -> {
        // Kinds 10 and 11 reply with a single string read from the certificate or from the
        // distinguished name.
        val certificate = (message as List<*>)[0] as SslCertificate
        val wrapped: List<*> = try {
          listOf(certificate.issuedBy)
        } catch (e: Throwable) {
          Failure.wrap(e)
        }
        reply.reply(wrapped)
      }

      11 -> {
        val name = (message as List<*>)[0] as SslCertificate.DName
        val wrapped: List<*> = try {
          listOf(name.uName)
        } catch (e: Throwable) {
          Failure.wrap(e)
        }
        reply.reply(wrapped)
      }

      12 -> {
        val args = message as List<*>
        val view = args[0] as View
        val x = args[1] as Long
        val y = args[2] as Long
        val wrapped: List<*> = try {
          // The Long offsets are narrowed to Int for scrollBy, so values outside the Int range
          // wrap, for example 4294967297 becomes 1.
          view.scrollBy(x.toInt(), y.toInt())
          listOf(null)
        } catch (e: Throwable) {
          Failure.wrap(e)
        }
        reply.reply(wrapped)
      }

      14 -> {
        val args = message as List<*>
        val client = args[0] as R0.b_2
        val enabled = args[1] as Boolean
        val wrapped: List<*> = try {
          client.d = enabled
          listOf(null)
        } catch (e: Throwable) {
          Failure.wrap(e)
        }
        reply.reply(wrapped)
      }

      15 -> {
        val args = message as List<*>
        val settings = args[0] as WebSettings
        val enabled = args[1] as Boolean
        val wrapped: List<*> = try {
          // When C2.V_2.K.d() is false, the error from C2.V_2.a() is thrown before the settings
          // are touched and reaches Dart through Failure.wrap.
          if (!C2.V_2.K.d()) {
            throw C2.V_2.a()
          }
          n_2.a(settings).i(enabled)
          listOf(null)
        } catch (e: Throwable) {
          Failure.wrap(e)
        }
        reply.reply(wrapped)
      }

      else -> {
        val args = message as List<*>
        val client = args[0] as WebViewClient
        val value = args[1] as Boolean
        val wrapped: List<*> = try {
          // Only WebViewClientImpl has this field; any other client gets an IllegalStateException,
          // which is replied as an error.
          if (client !is WebViewClientProxy.WebViewClientImpl) {
            throw IllegalStateException("This WebViewClient doesn't support setting the returnValueForShouldOverrideUrlLoading.")
          }
          client.returnValueForShouldOverrideUrlLoading = value
          listOf(null)
        } catch (e: Throwable) {
          Failure.wrap(e)
        }
        reply.reply(wrapped)
      }
    }
  }

  /**
   * Runs the delegate's methodHandler and turns any throwable it raises into an error result with
   * the code Unexpected AndroidAudioError, the throwable's message, and the throwable itself as
   * details.
   */
  override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
    val plugin = delegate as G7.b_2
    val handler = plugin::methodHandler
    val response = result
    try {
      handler(call, response)
    } catch (e: Throwable) {
      response.error("Unexpected AndroidAudioError", e.message, e)
    }
  }

  @Throws(InterruptedException::class, ExecutionException::class)
  override fun apply(o: Any?): ListenableFuture<Any?> {
    return when (kind) {
      // Kind 19 blocks on the delegate future with get, which throws InterruptedException or
      // ExecutionException if the wait is interrupted or the future failed, and then returns a()
      // of the result.
      19 -> ((delegate as ListenableFuture<*>).get() as I.l_2).a()

      else -> {
        // Every other kind registers a new listener on the camera, schedules its removal, and
        // passes the listener's future, the request's executor and a timeout converted from
        // nanoseconds to milliseconds to N.g_2; for example, 5000000000 ns gives 5000 ms.
        val condition = A_2()
        val request = delegate as v.z_2.h_2
        val executor = request.e
        val timeoutMillis = TimeUnit.NANOSECONDS.toMillis(v.z_2.h_2.g)
        val listener = v.z_2.f_2(condition)
        val camera = request.a
        camera.r(listener)
        // Removes the listener again once its future completes.
        val removeTask = SessionTask(camera, listener, 21)
        val future = listener.b
        // The removal task runs on camera.c once the future is done, whether it succeeded, failed
        // or was cancelled.
        future.addListener(removeTask, camera.c)
        CallbackToFutureAdapter.getFuture(N.g_2(future, executor, timeoutMillis))
      }
    }
  }
}
