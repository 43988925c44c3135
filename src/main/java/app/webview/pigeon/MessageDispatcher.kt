/*
 * One class implements many single-method callback interfaces. The constructor's kind picks the
 * branch in methods that serve several uses, and target holds the object that the callback acts
 * on. Incoming channel messages go through onMessage, which unpacks an argument list, makes one
 * platform call and answers through the given Reply. Replies to outgoing calls go through reply,
 * which turns the returned list into success, error or connection failure on a stored callback.
 * Each method casts target (or the message) to one fixed type, so a wrong pairing of kind and
 * target fails with ClassCastException only when that method runs.
 */
package app.webview.pigeon

import A1.F_2

import D1.k_2

import G6.i_2

import J.N0_2
import J.P0_2
import J.e0_2

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.location.Location
import android.net.http.SslCertificate
import android.util.Log
import android.view.Display
import android.webkit.ClientCertRequest
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient

import d1.A_2

import h0.u_2

import java.util.ArrayList
import java.util.concurrent.RejectedExecutionException

import v.G0_2
import v.U_2
import v.m_2
import v.s_2

import w.q_2

import w6.H_2
import w6.c0_2
import w6.d0_2
import w6.s0_2
import w6.z1_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Preconditions
import app.amap.flutter.CallbackAdapter
import app.pigeon.PigeonError
import app.pigeon.PigeonInstanceManager
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture
import errors.Failure
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodChannel
import player.PlaybackInfo
import player.PlayerListener
import util.ListenerSet
import webview.pigeon2.ChannelCallbacks
import webview.pigeon2.PigeonApi

/**
 * Callback object for many single-method interfaces; [kind] picks the behaviour
 * and [target] is the object the callback works on.
 */
@Suppress("UNCHECKED_CAST")
class MessageDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) :
    BasicMessageChannel.MessageHandler<Any?>,
    k_2.h_2.a_2<Any>,
    BasicMessageChannel.Reply<Any?>,
    CallbackToFutureAdapter.Resolver<Any?>,
    Z2.a_2,
    N.a_2<Any?, Any?>,
    z4.d_2<Any?>,
    ListenerSet.Event,
    z.b_2<Any?, Any?>,
    androidx.arch.core.util.Function<Any?, Any?> {

    /**
     * Forwards each location update to the target receiver. A null location is passed on as a
     * nullable Location, not dropped.
     */
    override fun a(location: Any?) {
        (target as LocationReceiver).onLocationReceived(location as Location?)
    }

    // Serves both the future-returning and the plain transform; the target's type tells them apart.
    override fun apply(input: Any?): ListenableFuture<Any?>? {
        // Any target other than a G0_2 is delegated to Z.c_2.b, and its result is returned as the
        // future. The G0_2 path below always returns null.
        if (target !is G0_2) {
            return (target as Z.c_2).b(input) as ListenableFuture<Any?>?
        }
        val session = target
        val sessionProcessor: v.e0_2 = session.d
        // The session is changed only while its state is SESSION_INITIALIZED. In any other state
        // this call returns null and leaves the session untouched.
        if (session.i == G0_2.a_2.SESSION_INITIALIZED) {
            val surfaces: List<e0_2> = session.h.b()
            val processorSurfaces = ArrayList<P0_2>()
            for (surface in surfaces) {
                // If any surface is not a P0_2, checkArgument throws IllegalArgumentException
                // before session.g is assigned. The state then stays SESSION_INITIALIZED.
                Preconditions.checkArgument(surface is P0_2, "Surface must be SessionProcessorSurface")
                processorSurfaces.add(surface as P0_2)
            }
            session.g = v.N_2(sessionProcessor, processorSurfaces)
            Log.d("ProcessingCaptureSession", "== onCaptureSessinStarted (id = " + session.m + ")")
            session.a.i()
            // The state is advanced before the stored config f and the pending j are applied. That
            // way, session.g and session.d run against a session already marked as started.
            session.i = G0_2.a_2.ON_CAPTURE_SESSION_STARTED
            val config: N0_2? = session.f
            if (config != null) {
                session.g(config)
            }
            // The pending j is passed on and then cleared, so it is applied at most once.
            if (session.j != null) {
                session.d(session.j)
                session.j = null
            }
        }
        return null
    }

    /**
     * Each listener gets the playbackError read from the target at the time it is notified.
     */
    override fun invoke(listener: Any?) {
        (listener as PlayerListener).onPlayerError((target as PlaybackInfo).playbackError)
    }

    /**
     * Builds one entry per track, using trackGroup.a as the count and formatSupports[trackIndex]
     * as that track's support value. For example, a = 3 yields entries for tracks 0, 1 and 2, all
     * sharing rendererIndex and the target parameters.
     */
    override fun c(rendererIndex: Int, trackGroup: A_2, formatSupports: IntArray): ImmutableList<Any> {
        val builder = ImmutableList.builder<Any>()
        for (trackIndex in 0 until trackGroup.a) {
            val formatSupport = formatSupports[trackIndex]
            val parameters = target as k_2.d_2
            builder.add(k_2.b_2(rendererIndex, trackGroup, trackIndex, parameters, formatSupport))
        }
        return builder.build()
    }

    /**
     * Reports the failure on the MethodChannel result, with toString() as the code, a() as the
     * message and no details.
     */
    override fun d(error: Z2.b_2) {
        val code = error.toString()
        val description = error.a()
        (target as MethodChannel.Result).error(code, description, null)
    }

    /**
     * The returned string is the label attached to the completer's future. The future itself
     * completes later, when the completer is used.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            12 -> {
                val surface = target as e0_2
                // The completer is stored under the lock surface.a, so any code reading d under
                // the same lock sees it.
                synchronized(surface.a) {
                    surface.d = completer
                }
                return "DeferrableSurface-termination(" + surface + ")"
            }
            17 -> {
                val input = target as u_2.b_2
                // The completer goes to a task run on the encoder's executor i. The label is
                // returned at once, and the future completes when that task acts on the completer.
                input.encoder.i.execute(F_2(input, completer, 11))
                return "acquireBuffer"
            }
            19 -> {
                val camera = target as m_2
                try {
                    camera.c.execute(F_2(camera, completer, 15))
                } catch (exception: RejectedExecutionException) {
                    completer.setException(RuntimeException("Unable to check if repeating request is available. Camera executor shut down."))
                }
                return "isRepeatingRequestAvailable"
            }
            else -> {
                // This branch handles every kind other than 12, 17 and 19.
                val camera = target as v.u_2
                val error: Throwable
                try {
                    val sessionConfig: N0_2 = camera.a.b().b()
                    // The session config's own callbacks are copied first, then two more are
                    // appended. U_2.a combines all of them into the single StateCallback used to
                    // open the camera.
                    val callbacks = ArrayList<CameraDevice.StateCallback>(sessionConfig.c)
                    callbacks.add(camera.C_3.f)
                    callbacks.add(s_2(camera, completer))
                    val cameraManager: q_2 = camera.b
                    val cameraId: String = camera.j.a
                    val executor: M.g_2 = camera.c
                    val stateCallback: CameraDevice.StateCallback = U_2.a(callbacks)
                    cameraManager.a.a(cameraId, executor, stateCallback)
                    return "configAndCloseTask"
                } catch (exception: w.a_2) {
                    error = exception
                } catch (exception: RuntimeException) {
                    error = exception
                }
                camera.u("Unable to open camera for configAndClose: " + error.message, error)
                completer.setException(error)
                return "configAndCloseTask"
            }
        }
    }

    /**
     * Handles the answer to a pigeon_newInstance call. Kind 11, kind 23 and every other kind
     * differ only in the target type and the name passed to CallbackAdapter.
     */
    override fun reply(reply: Any?) {
        when (kind) {
            11 -> {
                val callback = (target as G6.l_2).c
                if (reply is List<*>) {
                    // A list of more than one element is an error of code, message and details. A
                    // list with one or no element is a success.
                    if (reply.size > 1) {
                        val code = reply[0] as String
                        val message = reply[1] as String
                        // Details may be null. Only code and message are cast to non-null String.
                        val details = reply[2] as String?
                        CallbackAdapter.replyWithError(PigeonError(code, message, details), "WebResourceRequest", callback)
                    } else {
                        CallbackAdapter.replyWithSuccess("WebResourceRequest", callback)
                    }
                } else {
                    // A reply that is not a list, null included, is reported as a connection
                    // failure with empty details.
                    ChannelCallbacks.reportConnectionFailure(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebResourceRequest.pigeon_newInstance'.",
                        "", "WebResourceRequest", callback
                    )
                }
            }
            23 -> {
                val callback = (target as G6.m_2).c
                if (reply is List<*>) {
                    if (reply.size > 1) {
                        val code = reply[0] as String
                        val message = reply[1] as String
                        val details = reply[2] as String?
                        CallbackAdapter.replyWithError(PigeonError(code, message, details), "AspectRatioStrategy", callback)
                    } else {
                        CallbackAdapter.replyWithSuccess("AspectRatioStrategy", callback)
                    }
                } else {
                    ChannelCallbacks.reportConnectionFailure(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.AspectRatioStrategy.pigeon_newInstance'.",
                        "", "AspectRatioStrategy", callback
                    )
                }
            }
            else -> {
                val callback = (target as i_2).c
                if (reply is List<*>) {
                    if (reply.size > 1) {
                        val code = reply[0] as String
                        val message = reply[1] as String
                        val details = reply[2] as String?
                        CallbackAdapter.replyWithError(PigeonError(code, message, details), "Camera2CameraControl", callback)
                    } else {
                        CallbackAdapter.replyWithSuccess("Camera2CameraControl", callback)
                    }
                } else {
                    ChannelCallbacks.reportConnectionFailure(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.Camera2CameraControl.pigeon_newInstance'.",
                        "", "Camera2CameraControl", callback
                    )
                }
            }
        }
    }

    /**
     * Returns whatever the target's a gives for the FLASH_INFO_AVAILABLE key.
     */
    override fun get(): Any? {
        val key: CameraCharacteristics.Key<Boolean> = CameraCharacteristics.FLASH_INFO_AVAILABLE
        return (target as w.k_2).a(key)
    }

    /**
     * Every kind answers through reply exactly once per message. Argument casts happen before each
     * try, so a malformed message throws out of onMessage without any reply being sent.
     */
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            0 -> {
                val host = target as PathProviderApi
                var wrapped: ArrayList<Any?> = ArrayList()
                try {
                    // On success the reply is a one-element list holding the cache directory path.
                    // On any throwable it is the list built by Failure.wrap.
                    wrapped.add(0, host.context.cacheDir.path)
                } catch (exception: Throwable) {
                    wrapped = Failure.wrap(exception)
                }
                reply.reply(wrapped)
            }
            1 -> {
                val prefsHost = target as webview.pigeon.PreferencesApi
                var wrapped: ArrayList<Any?> = ArrayList()
                val arguments = message as ArrayList<Any?>
                val key = arguments[0] as String?
                val value = arguments[1] as String?
                try {
                    // The Boolean returned by commit(), which is the outcome of the synchronous
                    // write, is the value sent back.
                    wrapped.add(0, prefsHost.preferences.edit().putString(key, value).commit())
                } catch (exception: Throwable) {
                    wrapped = Failure.wrap(exception)
                }
                reply.reply(wrapped)
            }
            // Unlike the other kinds, this branch builds its own error list instead of calling
            // Failure.wrap.
            4 -> {
                val api = target as PigeonApi
                val wrapped: List<Any?> = try {
                    listOf(api.position())
                } catch (exception: Throwable) {
                    // A D6.h_2 is answered with its code, message and details, not the class name,
                    // text and stack trace given to other errors.
                    if (exception is D6.h_2) {
                        listOf(exception.code, exception.message, exception.details)
                    } else {
                        listOf(
                            exception.javaClass.simpleName,
                            exception.toString(),
                            CallbackAdapter.describeError("Cause: ", exception.cause, ", Stacktrace: ", Log.getStackTraceString(exception))
                        )
                    }
                }
                reply.reply(wrapped)
            }
            5 -> {
                val request = (message as List<Any?>)[0] as ClientCertRequest
                val wrapped: List<Any?> = try {
                    request.ignore()
                    // A call with no result is answered as a one-element list holding null. That
                    // keeps it apart from the multi-element error lists.
                    listOf(null)
                } catch (exception: Throwable) {
                    Failure.wrap(exception)
                }
                reply.reply(wrapped)
            }
            6 -> {
                val callback = (message as List<Any?>)[0] as WebChromeClient.CustomViewCallback
                val wrapped: List<Any?> = try {
                    callback.onCustomViewHidden()
                    listOf(null)
                } catch (exception: Throwable) {
                    Failure.wrap(exception)
                }
                reply.reply(wrapped)
            }
            7 -> {
                val arguments = message as List<Any?>
                val callback = arguments[0] as GeolocationPermissions.Callback
                val origin = arguments[1] as String
                // Both flags must arrive as non-null Booleans, or the cast throws before the try.
                val allow = arguments[2] as Boolean
                val retain = arguments[3] as Boolean
                val wrapped: List<Any?> = try {
                    callback.invoke(origin, allow, retain)
                    listOf(null)
                } catch (exception: Throwable) {
                    Failure.wrap(exception)
                }
                reply.reply(wrapped)
            }
            8 -> {
                val request = (message as List<Any?>)[0] as PermissionRequest
                val wrapped: List<Any?> = try {
                    request.deny()
                    listOf(null)
                } catch (exception: Throwable) {
                    Failure.wrap(exception)
                }
                reply.reply(wrapped)
            }
            9 -> {
                // The reply carries the certificate name's cName string.
                val name = (message as List<Any?>)[0] as SslCertificate.DName
                val wrapped: List<Any?> = try {
                    listOf(name.cName)
                } catch (exception: Throwable) {
                    Failure.wrap(exception)
                }
                reply.reply(wrapped)
            }
            10 -> {
                val handler = (message as List<Any?>)[0] as SslErrorHandler
                val wrapped: List<Any?> = try {
                    // Tells the handler to continue past the SSL error, then replies with the
                    // void-success list.
                    handler.proceed()
                    listOf(null)
                } catch (exception: Throwable) {
                    Failure.wrap(exception)
                }
                reply.reply(wrapped)
            }
            25 -> {
                val api: s0_2 = target as w6.i_2
                val identifier = (message as List<Any?>)[0] as Long
                val wrapped: List<Any?> = try {
                    // The Dart-side identifier is registered against the SENSOR_ORIENTATION key
                    // object itself.
                    api.a.instanceManager.addDartCreatedInstance(identifier, CameraCharacteristics.SENSOR_ORIENTATION)
                    listOf(null)
                } catch (exception: Throwable) {
                    Failure.wrap(exception)
                }
                reply.reply(wrapped)
            }
            26 -> {
                val cameraInfo = (message as List<Any?>)[0] as C.u_2
                val wrapped: List<Any?> = try {
                    // The reply wraps the result of cameraInfo.k() with the CAMERA_STATE value
                    // through c0_2.a_2.
                    listOf(c0_2.a_2(cameraInfo.k(), d0_2.CAMERA_STATE))
                } catch (exception: Throwable) {
                    Failure.wrap(exception)
                }
                reply.reply(wrapped)
            }
            27 -> {
                val arguments = message as List<Any?>
                val selector = arguments[0] as C.v_2
                val cameraInfos = arguments[1] as List<C.u_2>
                val wrapped: List<Any?> = try {
                    // The selector is applied to the whole camera-info list, and its result is the
                    // single reply value.
                    listOf(selector.a(cameraInfos))
                } catch (exception: Throwable) {
                    Failure.wrap(exception)
                }
                reply.reply(wrapped)
            }
            28 -> {
                val api = target as H_2
                val arguments = message as List<Any?>
                val identifier = arguments[0] as Long
                val options = arguments[1] as Map<CaptureRequest.Key<*>, Any?>
                val wrapped: List<Any?> = try {
                    // The options map is converted by api.b before registration. If the conversion
                    // throws, nothing is registered and the error is wrapped.
                    api.a.instanceManager.addDartCreatedInstance(identifier, api.b(options))
                    listOf(null)
                } catch (exception: Throwable) {
                    Failure.wrap(exception)
                }
                reply.reply(wrapped)
            }
            else -> {
                val api: w6.N0_2 = target as w6.N_2
                val arguments = message as List<Any?>
                val identifier = arguments[0] as Long
                val cameraInfo = arguments[1] as C.u_2
                val width = arguments[2] as Double
                val height = arguments[3] as Double
                val wrapped: List<Any?> = try {
                    val registrar: z1_2 = api.a
                    val instances: PigeonInstanceManager = registrar.instanceManager
                    // A missing Display becomes an IllegalStateException. The catch below wraps
                    // it, so nothing is registered for the identifier.
                    val display: Display = registrar.n()
                        ?: throw IllegalStateException("A Display could not be retrieved.")
                    // Width and height arrive as Double and are narrowed to Float. For example,
                    // 1920.0 and 1080.0 become 1920.0f and 1080.0f.
                    instances.addDartCreatedInstance(identifier, C.F_2(display, cameraInfo, width.toFloat(), height.toFloat()))
                    listOf(null)
                } catch (exception: Throwable) {
                    Failure.wrap(exception)
                }
                reply.reply(wrapped)
            }
        }
    }
}
