package app.webview.pigeon

import A1.N_2
import A1.V_2
import A1.t_2
import A6.a_2
import A6.h_2
import B2.n_2
import B6.o_2
import B6.p_2
import D6.C_2
import G6.J0_2
import G6.R0
import G6.i_2
import G6.m1_2
import G6.m_2
import G7.`b_2$a`
import I.I_2
import K6.k_2
import android.net.http.SslCertificate
import android.util.Log
import android.util.LongSparseArray
import android.view.View
import android.webkit.HttpAuthHandler
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.baseflow.geolocator.GeolocatorLocationService
import d1.w_2
import h0.u_2
import java.io.IOException
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import k1.D_2
import k1.Y_2
import k1.z_2
import r6.l_2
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
) : r6.b_2.c_2, r6.b_2.d_2, l_2.c_2, m0.b_2.c_2, N.a_2, Z2.a_2, q.a_2, g1.b_2.a_2,
    g1.l_2.a_2 {

  /**
   * Only data is kept; with kind 26 b() takes its else branch and passes data to l1.b_2.h.
   */
  constructor(source: l1.b_2.a_2, info: t_2, data: A1.w_2?, error: IOException, flag: Boolean) : this(26, data)

  override fun a(o: Any?, o1: Any?) {
    // o1 must be an Int session id or the cast throws.
    val sessionId = o1 as Int
    val owner = delegate as D_2
    owner.K()
    owner.C(1, 10, sessionId)
    owner.C(2, 10, sessionId)
    val event = z_2(sessionId)
    owner.n.e(21, event)
  }

  override fun apply_2(o: Any?): Any? {
    // o must be a Long or the cast throws ClassCastException.
    val value = o as Long
    return (delegate as u_2).r(value)
  }

  override fun b(o: Any?) {
    when (kind) {
      24 -> (o as w_2).d((delegate as Y_2).n)
      25 -> (o as w_2).B(delegate as f1.b_2?)
      else -> (o as l1.b_2).h(delegate as A1.w_2?)
    }
  }

  override fun d(error: Z2.b_2) {
    @Suppress("UNUSED_VARIABLE")
    val serviceValue = GeolocatorLocationService.k
    // The error's toString() is the code, a() the description, and no details are sent.
    val code = error.toString()
    val description = error.a()
    (delegate as r6.d_2.b_2.a_2).a(code, description, null)
  }

  override fun f(completer: m0.b_2.a_2): Any? {
    return when (kind) {
      18 -> {
        (delegate as I_2).e = completer
        "CaptureCompleteFuture"
      }

      else -> {
        val session = delegate as e0_2
        // The null check and the assignment happen under session.a, so two callers cannot both
        // pass the check.
        synchronized(session.a) {
          F0.e_2.k("Release completer expected to be null", session.l == null)
          session.l = completer
          "Release[session=$session]"
        }
      }
    }
  }

  // Handles the reply that Dart sent back for a call made from here.
  @Suppress("UNCHECKED_CAST")
  override fun g(response: Any?) {
    when (kind) {
      7 -> {
        val registrar = (delegate as m_2).c
        if (response is List<*>) {
          // A list longer than one element is an error reply and is read as code, message,
          // details, so it needs at least three elements or the read at index 2 throws.
          if (response.size > 1) {
            val code = response[0] as String
            val message = response[1] as String
            val details = response[2] as String?
            V_2.i(G6.a_2(code, message, details), "CookieManager", registrar)
          }
        } else {
          // A reply that is not a list means the Dart side could not be reached on this channel.
          A1.e0_2.h(
            "channel-error",
            "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.CookieManager.pigeon_newInstance'.",
            "", "CookieManager", registrar
          )
        }
      }

      8 -> {
        val registrar = (delegate as G6.h_2).c
        if (response is List<*>) {
          if (response.size > 1) {
            val code = response[0] as String
            val message = response[1] as String
            val details = response[2] as String?
            V_2.i(G6.a_2(code, message, details), "FileChooserParams", registrar)
          }
        } else {
          A1.e0_2.h(
            "channel-error",
            "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.FileChooserParams.pigeon_newInstance'.",
            "", "FileChooserParams", registrar
          )
        }
      }

      13 -> {
        val callback = (delegate as i_2).c as W6.l_2
        if (response is List<*>) {
          if (response.size > 1) {
            val code = response[0] as String
            val message = response[1] as String
            val details = response[2] as String?
            val failure = J6.g_2.a(G6.a_2(code, message, details))
            callback.b(J0_2<Any?>(failure))
          } else if (response[0] == null) {
            val failure = J6.g_2.a(
              G6.a_2("null-error", "Flutter api returned null value for non-null return value.", "")
            )
            callback.b(J0_2<Any?>(failure))
          } else {
            // The cast is unchecked, so the element types are not verified here.
            val paths = response[0] as List<String>
            callback.b(J0_2<Any?>(paths))
          }
        } else {
          val failure = J6.g_2.a(
            G6.a_2(
              "channel-error",
              "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebChromeClient.onShowFileChooser'.",
              ""
            )
          )
          callback.b(J0_2<Any?>(failure))
        }
      }

      else -> {
        val identifier = (delegate as F_2).b
        if (response is List<*>) {
          // On this channel failures are only logged; the built error is not passed on.
          if (response.size > 1) {
            val code = response[0] as String
            val message = response[1] as String
            val details = response[2] as String?
            J6.g_2.a(w6.z_2(code, message, details))
            Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: $identifier")
          }
        } else {
          J6.g_2.a(
            w6.z_2(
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
  override fun h(message: Any?, reply: r6.a_2) {
    when (kind) {
      0 -> {
        val api = delegate as h_2
        // The success value sits at index 0 of the reply list; on a throwable the whole list is
        // replaced by the wrapped error.
        var wrapped = ArrayList<Any?>()
        val arg = (message as ArrayList<*>)[0] as a_2.d_2?
        try {
          wrapped.add(0, api.b(arg))
        } catch (e: Throwable) {
          wrapped = a_2.a(e)
        }
        reply.g(wrapped)
      }

      1 -> {
        val api = delegate as B6.a_2
        var wrapped = ArrayList<Any?>()
        val args = message as ArrayList<*>
        val prefix = args[0] as String?
        val allowList = args[1] as List<String>?
        try {
          wrapped.add(0, api.c(prefix, allowList))
        } catch (e: Throwable) {
          wrapped = B6.b_2.a(e)
        }
        reply.g(wrapped)
      }

      2 -> {
        val api = delegate as B6.m_2
        val args = message as List<*>
        val keys = args[0] as List<String>?
        val options = args[1] as p_2
        val wrapped: List<*> = try {
          api.i(keys, options)
          k_2.a(null)
        } catch (e: Throwable) {
          // An o_2 is replied as three nulls; any other throwable as class name, text, and cause
          // with stack trace.
          if (e is o_2) {
            K6.l_2.e(arrayOf(null, null, null))
          } else {
            K6.l_2.e(
              arrayOf<String?>(
                e.javaClass.simpleName,
                e.toString(),
                V_2.h("Cause: ", e.cause, ", Stacktrace: ", Log.getStackTraceString(e))
              )
            )
          }
        }
        reply.g(wrapped)
      }

      3 -> {
        val api = delegate as D6.I_2
        var index = 0
        val wrapped: List<*> = try {
          // Dispose every player, then forget them all.
          while (index < api.a.size()) {
            api.a.valueAt(index).d()
            index++
          }
          val players: LongSparseArray<C_2> = api.a
          players.clear()
          k_2.a(null)
        } catch (e: Throwable) {
          // A D6.h_2 is replied as three nulls instead of its details.
          if (e is D6.h_2) {
            K6.l_2.e(arrayOf(null, null, null))
          } else {
            K6.l_2.e(
              arrayOf<String?>(
                e.javaClass.simpleName,
                e.toString(),
                V_2.h("Cause: ", e.cause, ", Stacktrace: ", Log.getStackTraceString(e))
              )
            )
          }
        }
        reply.g(wrapped)
      }

      4 -> {
        val player = delegate as C_2
        val value = (message as List<*>)[0] as Double
        val wrapped: List<*> = try {
          player.h(value)
          k_2.a(null)
        } catch (e: Throwable) {
          if (e is D6.h_2) {
            K6.l_2.e(arrayOf(null, null, null))
          } else {
            K6.l_2.e(
              arrayOf<String?>(
                e.javaClass.simpleName,
                e.toString(),
                V_2.h("Cause: ", e.cause, ", Stacktrace: ", Log.getStackTraceString(e))
              )
            )
          }
        }
        reply.g(wrapped)
      }

      6 -> {
        val manager = delegate as G6.c_2
        val wrapped: List<*> = try {
          manager.b.clear()
          manager.c.clear()
          manager.d.clear()
          manager.f.clear()
          k_2.a(null)
        } catch (e: Throwable) {
          q4.a_2.s(e)
        }
        reply.g(wrapped)
      }

      9 -> {
        val handler = (message as List<*>)[0] as HttpAuthHandler
        val wrapped: List<*> = try {
          handler.cancel()
          k_2.a(null)
        } catch (e: Throwable) {
          q4.a_2.s(e)
        }
        reply.g(wrapped)
      }

      10 -> {
        val certificate = (message as List<*>)[0] as SslCertificate
        val wrapped: List<*> = try {
          k_2.a(certificate.issuedBy)
        } catch (e: Throwable) {
          q4.a_2.s(e)
        }
        reply.g(wrapped)
      }

      11 -> {
        val name = (message as List<*>)[0] as SslCertificate.DName
        val wrapped: List<*> = try {
          k_2.a(name.uName)
        } catch (e: Throwable) {
          q4.a_2.s(e)
        }
        reply.g(wrapped)
      }

      12 -> {
        val args = message as List<*>
        val view = args[0] as View
        val x = args[1] as Long
        val y = args[2] as Long
        val wrapped: List<*> = try {
          // Dart integers arrive as Long and are narrowed with toInt, so values outside the Int
          // range wrap.
          view.scrollBy(x.toInt(), y.toInt())
          k_2.a(null)
        } catch (e: Throwable) {
          q4.a_2.s(e)
        }
        reply.g(wrapped)
      }

      14 -> {
        val args = message as List<*>
        val client = args[0] as R0.b_2
        val enabled = args[1] as Boolean
        val wrapped: List<*> = try {
          client.d = enabled
          k_2.a(null)
        } catch (e: Throwable) {
          q4.a_2.s(e)
        }
        reply.g(wrapped)
      }

      15 -> {
        val args = message as List<*>
        val settings = args[0] as WebSettings
        val enabled = args[1] as Boolean
        val wrapped: List<*> = try {
          // Support is checked first; on unsupported devices the thrown exception becomes the
          // error reply and the setting is untouched.
          if (!C2.V_2.K.d()) {
            throw C2.V_2.a()
          }
          n_2.a(settings).i(enabled)
          k_2.a(null)
        } catch (e: Throwable) {
          q4.a_2.s(e)
        }
        reply.g(wrapped)
      }

      else -> {
        val args = message as List<*>
        val client = args[0] as WebViewClient
        val value = args[1] as Boolean
        val wrapped: List<*> = try {
          // Only m1_2.a_2 clients hold the field b; any other client gets an IllegalStateException
          // replied as an error.
          if (client !is m1_2.a_2) {
            throw IllegalStateException("This WebViewClient doesn't support setting the returnValueForShouldOverrideUrlLoading.")
          }
          client.b = value
          k_2.a(null)
        } catch (e: Throwable) {
          q4.a_2.s(e)
        }
        reply.g(wrapped)
      }
    }
  }

  override fun onMethodCall(call: r6.j_2, result: l_2.d_2) {
    val plugin = delegate as G7.b_2
    val handler = `b_2$a`(
      2, plugin, G7.b_2::class.java, "methodHandler",
      "methodHandler(Lio/flutter/plugin/common/MethodCall;Lio/flutter/plugin/common/MethodChannel\$Result;)V",
      0
    )
    val response = result as r6.k_2
    try {
      handler.j(call, response)
    } catch (e: Throwable) {
      // Any throwable from the handler becomes an error result with code "Unexpected
      // AndroidAudioError", so none escapes the channel.
      response.error("Unexpected AndroidAudioError", e.message, e)
    }
  }

  @Throws(InterruptedException::class, ExecutionException::class)
  override fun apply(o: Any?): j5.d_2 {
    return when (kind) {
      // get() blocks until the future is done and can throw InterruptedException or
      // ExecutionException.
      19 -> ((delegate as j5.d_2).get() as I.l_2).a()

      else -> {
        val condition = A_2()
        val request = delegate as v.z_2.h_2
        val executor = request.e
        // toMillis truncates, so a timeout of 1_500_000 ns becomes 1 ms and anything under
        // 1_000_000 ns becomes 0 ms.
        val timeoutMillis = TimeUnit.NANOSECONDS.toMillis(v.z_2.h_2.g)
        val listener = v.z_2.f_2(condition)
        val camera = request.a
        camera.r(listener)
        // Removes the listener again once its future completes.
        val removeTask = N_2(camera, listener, 21)
        val future = listener.b
        // The removal runs on camera.c once the listener's future completes, so the listener does
        // not stay registered on the camera.
        future.b.c(removeTask, camera.c)
        m0.b_2.a(N.g_2(future, executor, timeoutMillis))
      }
    }
  }
}
