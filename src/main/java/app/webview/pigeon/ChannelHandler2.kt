/*
 * Routes several unrelated callback contracts through one class, picking behaviour by the integer
 * kind fixed at construction and casting the stored target to whatever that kind expects. Incoming
 * Flutter BasicMessageChannel messages reach onMessage, which unpacks positional arguments from a
 * list and acts on the target or on an argument. It answers through the supplied Reply with a
 * one-element list on success or an error list on failure. Dart's answers to host-initiated calls
 * arrive in reply, which turns the list envelope into a success, a PigeonError or a channel-error
 * for the callback held by the target. attachCompleter and apply bridge callbacks into
 * ListenableFuture values, while invoke and onLocationReceived forward events to listeners or a
 * MethodChannel result.
 */
package app.webview.pigeon

import C.q_2
import C.x0_2
import D6.I_2
import G6.J0_2
import G6.h0_2
import G6.j_2
import J.Z_2
import a0.c0_2
import a3.o_2
import a4.i_2
import analytics.AnalyticsListener
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.amap.flutter.CallbackAdapter
import app.amap.flutter.SessionTask
import app.pigeon.PigeonError
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import errors.Failure
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodChannel
import player.ExoPlayerImpl
import player.PlaybackInfo
import player.PlayerListener
import util.ListenerSet
import webview.pigeon2.ChannelCallbacks
import webview.pigeon2.PigeonApi
import android.content.Intent
import android.location.Location
import android.util.Log
import android.webkit.ClientCertRequest
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import java.io.File
import java.util.concurrent.TimeUnit
import v.C_2
import v.z_2

/**
 * Shared implementation of several callback interfaces; [kind] selects the behaviour
 * and [target] is the object that behaviour works on.
 */
class ChannelHandler2(val kind: Int, val target: Any?) :
    BasicMessageChannel.MessageHandler<Any?>, BasicMessageChannel.Reply<Any?>, CallbackToFutureAdapter.Resolver<Any?>, LocationReceiver, c4.b_2.a_2, ListenerSet.Event, N.a_2<Any?, Any?> {

    /**
     * Argument order differs from the primary constructor: kind comes last here and is passed
     * through as the primary constructor's first argument.
     */
    constructor(source: Any?, target: Any?, kind: Int) : this(kind, target)

    /**
     * Always yields kind 24, which no when-branch names, so every method takes its else path for
     * handlers built this way.
     */
    constructor(event: AnalyticsListener.EventTime, target: Any?, time: Long) : this(24, target)

    /**
     * The target must be the MethodChannel.Result of a pending call, and the map built by o_2.a
     * from the location becomes its success value.
     */
    override fun onLocationReceived(location: Location) {
        val map = o_2.a(location)
        (target as MethodChannel.Result).success(map)
    }

    /**
     * Builds the returned future from the target's state: a callback is registered on owner.a, a
     * removal task is attached to that callback's future, and the result is wrapped by N.g_2
     * together with owner.c and a millisecond timeout.
     */
    override fun apply(input: Any?): ListenableFuture<Any?> {
        val checker = h0_2(23)
        val owner = target as z_2.g_2
        val executor = owner.c
        // z_2.g_2.f is read as nanoseconds, so for example 5_000_000_000 ns becomes 5000 ms before
        // being handed to N.g_2.
        val timeoutMs = TimeUnit.NANOSECONDS.toMillis(z_2.g_2.f)
        val callback = z_2.f_2(checker)
        val control = owner.a
        // r receives the callback before the listener is attached, so SessionTask, which runs when
        // callback.b settles, always sees a callback that has already been passed to control.
        control.r(callback)
        val removal = SessionTask(control, callback, 21)
        val future = callback.b
        // If callback.b is already done, addListener runs the removal task at once on control.c
        // rather than waiting.
        future.addListener(removal, control.c)
        // getFuture calls attachCompleter on the N.g_2 resolver, and that call decides how the
        // returned future completes.
        return CallbackToFutureAdapter.getFuture(N.g_2(future, executor, timeoutMs))
    }

    /**
     * The listener type depends on kind: kind 21 expects a PlayerListener, and kind 23 and every
     * other kind expect an AnalyticsListener, so a mismatch throws at the cast.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            // Kind 21 passes the playback error of the PlaybackInfo target; kind 23 passes the
            // target itself.
            21 -> (listener as PlayerListener).onPlayerErrorChanged((target as PlaybackInfo).playbackError)

            23 -> (listener as AnalyticsListener).onDecoderEnabled(target as k1.e_2)

            else -> listener as AnalyticsListener
        }
    }

    /**
     * Always returns null, so its only effect is the call on the target's i field.
     */
    override fun d(): Any? {
        (target as i_2).i.a()
        return null
    }

    /**
     * The string returned by each branch is the tag CallbackToFutureAdapter attaches to the future
     * for debugging, while the completer itself goes to a different holder per kind.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = when (kind) {
        13 -> {
            // A q_2 built around the completer is registered on the target future with the direct
            // executor, so it runs on whichever thread completes that future.
            val listener = q_2(5, completer)
            val executor = MoreExecutors.directExecutor()
            val future = target as ListenableFuture<*>
            future.addListener(listener, executor)
            "transformVoidFuture [$future]"
        }

        15 -> {
            val holder = target as c0_2
            // The completer is only stored in the holder's m field, so the resulting future
            // completes only when code holding that field sets it.
            holder.m = completer
            "ReadyToReleaseFuture $holder"
        }

        17 -> {
            val source = target as d0.f_2
            // Release work is submitted through source.a.execute with x0_2 carrying both source
            // and completer, so this branch returns its tag before that work runs.
            source.a.execute(x0_2(source, completer, 7))
            "AudioSource-release"
        }

        else -> {
            // The completer is wrapped in C_2 and handed to b on the Z_2.a_2 target.
            val future = C_2(completer)
            (target as Z_2.a_2).b(future)
            "submitStillCapture"
        }
    }

    /**
     * Any reply that is not a List, null included, is treated as a lost connection and reported as
     * channel-error, naming the pigeon_newInstance channel of that kind's API.
     */
    override fun reply(replyObject: Any?) {
        when (kind) {
            6 -> {
                // Kinds 6, 7, 9 and the default differ only in the target's type and in the API
                // name passed to CallbackAdapter; kind 6 and the default even share the j_2 target
                // type.
                val callback = (target as j_2).c
                if (replyObject is List<*>) {
                    // An error reply is read as [code, message, details]; a list of one element is
                    // a success and is handed to the callback as such.
                    if (replyObject.size > 1) {
                        val code = replyObject[0] as String
                        val message = replyObject[1] as String
                        // details may be null, but code and message must be non-null Strings or
                        // these casts throw.
                        val details = replyObject[2] as String?
                        CallbackAdapter.replyWithError(PigeonError(code, message, details), "CustomViewCallback", callback)
                    } else {
                        CallbackAdapter.replyWithSuccess("CustomViewCallback", callback)
                    }
                } else {
                    ChannelCallbacks.reportConnectionFailure(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.CustomViewCallback.pigeon_newInstance'.",
                        "", "CustomViewCallback", callback
                    )
                }
            }

            7 -> {
                val callback = (target as G6.m_2).c
                if (replyObject is List<*>) {
                    if (replyObject.size > 1) {
                        val code = replyObject[0] as String
                        val message = replyObject[1] as String
                        val details = replyObject[2] as String?
                        CallbackAdapter.replyWithError(PigeonError(code, message, details), "GeolocationPermissionsCallback", callback)
                    } else {
                        // replyWithSuccess receives no value, so the content of the single element
                        // is never inspected.
                        CallbackAdapter.replyWithSuccess("GeolocationPermissionsCallback", callback)
                    }
                } else {
                    ChannelCallbacks.reportConnectionFailure(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.GeolocationPermissionsCallback.pigeon_newInstance'.",
                        "", "GeolocationPermissionsCallback", callback
                    )
                }
            }

            9 -> {
                val callback = (target as G6.l_2).c
                if (replyObject is List<*>) {
                    if (replyObject.size > 1) {
                        val code = replyObject[0] as String
                        val message = replyObject[1] as String
                        val details = replyObject[2] as String?
                        CallbackAdapter.replyWithError(PigeonError(code, message, details), "SslCertificateDName", callback)
                    } else {
                        CallbackAdapter.replyWithSuccess("SslCertificateDName", callback)
                    }
                } else {
                    ChannelCallbacks.reportConnectionFailure(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.SslCertificateDName.pigeon_newInstance'.",
                        "", "SslCertificateDName", callback
                    )
                }
            }

            // Kind 11 answers onJsConfirm and, unlike the other kinds, needs a Boolean, so it
            // invokes the target's c function directly with a J0_2 holding either the value or a
            // Result.failure.
            11 -> {
                val callback = (target as G6.i_2).c as (Any?) -> Any?
                if (replyObject is List<*>) {
                    if (replyObject.size > 1) {
                        val code = replyObject[0] as String
                        val message = replyObject[1] as String
                        val details = replyObject[2] as String?
                        val failure = Result.failure<Boolean>(PigeonError(code, message, details))
                        callback(J0_2(failure))
                    } else if (replyObject[0] == null) {
                        // A one-element list whose element is null is rejected as null-error,
                        // because the Dart side must supply a Boolean here.
                        val failure = Result.failure<Boolean>(
                            PigeonError(
                                "null-error",
                                "Flutter api returned null value for non-null return value.", ""
                            )
                        )
                        callback(J0_2(failure))
                    } else {
                        // For example, a reply of [true] reaches the callback as J0_2(true), while
                        // [false] gives J0_2(false).
                        val confirmed = replyObject[0] as Boolean
                        callback(J0_2(confirmed))
                    }
                } else {
                    // A non-list reply becomes a failure value rather than a thrown exception, so
                    // the callback is invoked exactly once on every path through this branch.
                    val failure = Result.failure<Boolean>(
                        PigeonError(
                            "channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebChromeClient.onJsConfirm'.",
                            ""
                        )
                    )
                    callback(J0_2(failure))
                }
            }

            else -> {
                // Default kind, including kind 24 from the EventTime constructor: same envelope
                // handling as kind 6, labelled WebResourceErrorCompat.
                val callback = (target as j_2).c
                if (replyObject is List<*>) {
                    if (replyObject.size > 1) {
                        val code = replyObject[0] as String
                        val message = replyObject[1] as String
                        val details = replyObject[2] as String?
                        CallbackAdapter.replyWithError(PigeonError(code, message, details), "WebResourceErrorCompat", callback)
                    } else {
                        CallbackAdapter.replyWithSuccess("WebResourceErrorCompat", callback)
                    }
                } else {
                    ChannelCallbacks.reportConnectionFailure(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebResourceErrorCompat.pigeon_newInstance'.",
                        "", "WebResourceErrorCompat", callback
                    )
                }
            }
        }
    }

    /**
     * Work inside each try is turned into an error list, either by Failure.wrap or by the inline
     * D6.h_2 handling, so a reply is still sent when the action itself throws.
     */
    override fun onMessage(call: Any?, result: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            0 -> (target as PathProviderApi).let { tag ->
                val _wrapError: List<Any?> = try {
                    val context = tag.context
                    // Android's getDir prefixes app_ to the name, so getDir("flutter") maps to
                    // <dataDir>/app_flutter, the same path the fallback builds by hand.
                    val dir = context.getDir("flutter", 0)
                    arrayListOf<Any?>((dir ?: File(context.dataDir.path, "app_flutter")).path)
                } catch (throwable: Throwable) {
                    Failure.wrap(throwable)
                }

                result.reply(_wrapError)
            }

            1 -> (target as webview.pigeon.PreferencesApi).let { adapter ->
                val row = call as ArrayList<*>
                // call must be a list of [key, value], where the key and value are cast to String
                // and Double.
                val first = row[0] as String?
                val second = row[1] as Double?
                val _wrapError: List<Any?> = try {
                    // The number is stored as text behind a fixed prefix constant; for example,
                    // 1.5 is saved under the key as that prefix followed by "1.5".
                    val text = second!!.toString()
                    // The Boolean returned by commit is the single reply value.
                    arrayListOf<Any?>(
                        adapter.preferences.edit()
                            .putString(first, "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBEb3VibGUu" + text).commit()
                    )
                } catch (throwable: Throwable) {
                    Failure.wrap(throwable)
                }

                result.reply(_wrapError)
            }

            2 -> (target as C6.b_2).let { adapter ->
                val _wrapError: List<Any?> = try {
                    // The Intent carries only the action string "close action" and is broadcast
                    // through adapter.a; the success reply is [null] because there is no result.
                    val intent = Intent("close action")
                    adapter.a.sendBroadcast(intent)
                    arrayListOf<Any?>(null)
                } catch (throwable: Throwable) {
                    Failure.wrap(throwable)
                }

                result.reply(_wrapError)
            }

            3 -> {
                val list = call as List<Any?>
                val assetName = list[0] as String
                val packageName = list[1] as String?
                val adapter = target as I_2
                val _wrapError: List<Any?> = try {
                    // Without a package the asset key comes from adapter.b.c.b; with a package it
                    // is looked up through adapter.b.d.b under a rewritten name, e.g. package foo
                    // and asset img.png give packages/foo/img.png when the separator is '/'.
                    val path = if (packageName == null) {
                        adapter.b.c.b.getLookupKeyForAsset(assetName)
                    } else {
                        val separator = File.separator
                        adapter.b.d.b.getLookupKeyForAsset("packages" + separator + packageName + separator + assetName)
                    }
                    listOf(path)
                } catch (throwable: Throwable) {
                    // D6.h_2 failures are reported with their code, message and details; any other
                    // throwable carries its class name, text, cause and stack trace.
                    if (throwable is D6.h_2) {
                        listOf(throwable.code, throwable.message, throwable.details)
                    } else {
                        listOf(
                            throwable.javaClass.simpleName,
                            throwable.toString(),
                            "Cause: " + throwable.cause + ", Stacktrace: " + Log.getStackTraceString(throwable)
                        )
                    }
                }

                result.reply(_wrapError)
            }

            4 -> (target as PigeonApi).let { adapter ->
                val _wrapError: List<Any?> = try {
                    // The player must be an ExoPlayerImpl, and its bufferedPosition becomes the
                    // single reply value.
                    listOf((adapter.player as ExoPlayerImpl).bufferedPosition())
                } catch (throwable: Throwable) {
                    if (throwable is D6.h_2) {
                        listOf(throwable.code, throwable.message, throwable.details)
                    } else {
                        listOf(
                            throwable.javaClass.simpleName,
                            throwable.toString(),
                            "Cause: " + throwable.cause + ", Stacktrace: " + Log.getStackTraceString(throwable)
                        )
                    }
                }

                result.reply(_wrapError)
            }

            5 -> {
                // The ClientCertRequest comes from the first message argument, not from target,
                // and cancel declines the certificate request.
                val request = (call as List<Any?>)[0] as ClientCertRequest
                val _wrapError: List<Any?> = try {
                    request.cancel()
                    listOf(null)
                } catch (throwable: Throwable) {
                    Failure.wrap(throwable)
                }

                result.reply(_wrapError)
            }

            8 -> {
                val list = call as List<Any?>
                val request = list[0] as PermissionRequest
                val resources = list[1] as List<String>
                val _wrapError: List<Any?> = try {
                    // grant takes an array, so the Dart list of resource strings is converted, and
                    // only the listed resources are granted.
                    request.grant(resources.toTypedArray())
                    listOf(null)
                } catch (throwable: Throwable) {
                    Failure.wrap(throwable)
                }

                result.reply(_wrapError)
            }

            10 -> {
                val handler = (call as List<Any?>)[0] as SslErrorHandler
                val _wrapError: List<Any?> = try {
                    // The SslErrorHandler comes from the message arguments, and cancel declines to
                    // proceed past the SSL error.
                    handler.cancel()
                    listOf(null)
                } catch (throwable: Throwable) {
                    Failure.wrap(throwable)
                }

                result.reply(_wrapError)
            }

            28 -> (target as w6.b_2).let { adapter ->
                val identifier = (call as List<Any?>)[0] as Long
                val _wrapError: List<Any?> = try {
                    // The Dart side supplies the identifier, and a new w6.b_2.a_2 wrapping the
                    // adapter is registered under it through addDartCreatedInstance.
                    adapter.a.instanceManager.addDartCreatedInstance(identifier, w6.b_2.a_2(adapter))
                    listOf(null)
                } catch (throwable: Throwable) {
                    Failure.wrap(throwable)
                }

                result.reply(_wrapError)
            }

            else -> {
                // Default kind: the camera object arrives as the first argument, and its
                // getCameraInfo result is the single reply value.
                val camera = (call as List<Any?>)[0] as C.m_2
                val _wrapError: List<Any?> = try {
                    listOf(camera.getCameraInfo())
                } catch (throwable: Throwable) {
                    Failure.wrap(throwable)
                }

                result.reply(_wrapError)
            }
        }
    }
}
