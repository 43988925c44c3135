/*
 * Supplies socket adapters for SSL sockets whose class name starts with the Conscrypt prefix
 * checked in matchesSocket, by locating their OpenSSLSocketImpl ancestor. The companion object
 * gathers helpers that share no state: a chained data migration runner, argument and state checks,
 * quiet closing, locale-specific Resources, coroutine exception dispatch, hash mixing and a
 * mapping of four priority codes to names.
 */
package app.compat3

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.datastore.core.DataMigration
import concurrency.ContextException
import concurrency.ExceptionHandlers
import migration.DataUpdater
import okhttp3.internal.platform.android.AndroidSocketAdapter
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import java.io.Closeable
import java.io.IOException
import java.util.Collections
import java.util.Locale
import javax.net.ssl.SSLSocket
import kotlin.coroutines.CoroutineContext

class PlatformCompat:DeferredSocketAdapter.Factory {
    /**
     * The prefix comparison is case-sensitive because ignoreCase is false.
     */
    override fun matchesSocket(socket: SSLSocket) = socket::class.java.name.startsWith(
        "com.google.android.gms.org.conscrypt.",
        false
    )

    @Throws(NoSuchMethodException::class)
    override fun create(socket: SSLSocket): SocketAdapter {
        val socketType: Class<*> = socket.javaClass
        var socketClass: Class<*> = socketType
        // Walks up the superclass chain by simple name. Reaching the top without a match throws
        // AssertionError.
        while (socketClass.simpleName != "OpenSSLSocketImpl") {
            socketClass = socketClass.superclass ?: throw AssertionError(
                "No OpenSSLSocketImpl superclass of socket of type $socketType"
            )
        }

        @Suppress("UNCHECKED_CAST")
        return AndroidSocketAdapter(socketClass as Class<in SSLSocket>)
    }

    companion object{
        /**
         * All migrations run inside one update call, each taking the previous output, and the
         * final value is returned as the new data. A cleanup is queued only after its migrate
         * returns. The cleanups run after update completes, so none of them run if update throws.
         */
        suspend fun <T> runAllSuspending(list: List<DataMigration<T>>, updater: DataUpdater<T>) {
            val cleanUps = ArrayList<suspend () -> Unit>()
            updater.update { data ->
                var current = data
                for (migration in list) {
                    current = migration.migrate(current)
                    cleanUps.add { migration.cleanUp() }
                }
                current
            }
            // 依次执行清理，后续失败作为 suppressed 附加到第一个失败上
            var failure: Throwable? = null
            // Every cleanup runs even after one fails. The first failure is thrown, carrying the
            // later ones as suppressed.
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    if (failure == null) failure = e else failure.addSuppressed(e)
                }
            }
            failure?.let { throw it }
        }

        /**
         * A null message becomes the text "null".
         */
        fun checkArgumentWithMessage(errorMessage: String?, condition: Boolean) = require(condition){ errorMessage.toString() }


        fun checkArgument(condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException()
            }
        }

        fun checkFloatFinite(name: String, value: Float) {
            if (value.isNaN()) {
                throw IllegalArgumentException("$name must not be NaN")
            } else if (value.isInfinite()) {
                throw IllegalArgumentException("$name must not be infinite")
            }
        }

        /**
         * Both bounds are inclusive. For example, value 11 with range [0, 10] gives "label is out
         * of range of [0, 10] (too high)". Locale.US fixes the digit format.
         */
        fun checkInRange(value: Int, minimum: Int, maximum: Int, label: String?) {
            if (value < minimum) {
                throw java.lang.IllegalArgumentException(
                    String.format(Locale.US, "%s is out of range of [%d, %d] (too low)", label, minimum, maximum)
                )
            }

            if (value > maximum) {
                throw java.lang.IllegalArgumentException(
                    String.format(Locale.US, "%s is out of range of [%d, %d] (too high)", label, minimum, maximum)
                )
            }
        }

        fun checkLongNonNegative(value: Long, label: String) {
            val minimum = 0L
            val maximum = Long.MAX_VALUE
            if (value < minimum) {
                throw java.lang.IllegalArgumentException(
                    String.format(Locale.US, "%s is out of range of [%d, %d] (too low)", label, minimum, maximum)
                )
            }

            if (value > maximum) {
                throw java.lang.IllegalArgumentException(
                    String.format(Locale.US, "%s is out of range of [%d, %d] (too high)", label, minimum, maximum)
                )
            }
        }

        fun checkNonNegative(value: Int) {
            if (value < 0) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkNotNull(reference: Any?, errorMessage: String?) {
            if (reference == null) {
                throw NullPointerException(errorMessage.toString())
            }
        }


        @JvmStatic
        fun checkState(message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalStateException(message)
            }
        }

        /**
         * Null is ignored and only IOException is swallowed; other exceptions from close still
         * propagate.
         */
        fun closeQuietly(closeable: Closeable?) {
            try {
                closeable?.close()
            } catch (ignored: IOException) {
            }
        }

        @JvmStatic
        fun createLocalizedResources(context: Context, isUyghur: Boolean): Resources {
            val baseResources = context.resources
            val config =
                Configuration(baseResources.configuration)
            val locale = if (isUyghur) Locale("ug") else Locale("zh")
            config.setLocale(locale)
            return Resources(
                baseResources.assets,
                baseResources.displayMetrics,
                config
            )
        }

        /**
         * Each registered handler is tried in turn. If one throws, its failure goes to the
         * thread's uncaught handler, wrapped with the original exception as suppressed unless it
         * is the same object, and the loop continues. The original exception, tagged with a
         * ContextException, is then always reported to the thread's uncaught handler as well.
         */
        fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
            ExceptionHandlers.handlers.forEach {
                try {
                    it.handleException(context, exception)
                } catch (e: Throwable) {
                    // Use thread's handler if custom handler failed to handle exception
                    val thread = Thread.currentThread()
                    val cause = if (exception === e) exception else {
                        RuntimeException("Exception while trying to handle coroutine exception", e).apply {
                            addSuppressed(exception)
                        }
                    }
                    thread.uncaughtExceptionHandler.uncaughtException(thread, cause)
                }
            }
            val thread = Thread.currentThread()
            try {
                exception.addSuppressed(ContextException(context))
            } catch (t: Throwable) {
                // Failure to attach the context is ignored
            }
            thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
        }

        fun isAtLeastTwo(i: Int): Boolean= i>=2

        fun <E> singletonSet(e: E): Set<E> = Collections.singleton(e)

        /**
         * Mixes bits by multiplying, rotating left by 15 and multiplying again. Int multiplication
         * wraps, so any Int can result.
         */
        fun scrambleHash(h: Int): Int {
            val scrambledHash = h * -0x3361d2af
            val correctedScrambledHash = Integer.rotateLeft(scrambledHash, 15) * 0x1b873593
            return correctedScrambledHash
        }

        /**
         * In Kotlin, null.hashCode() is 0, and 0 scrambles to 0.
         */
        fun hashObject(o: Any?): Int = scrambleHash(o.hashCode())


         /**
          * Other codes throw IllegalArgumentException without a message.
          */
         fun priorityName(priority: Int) = when (priority) {
            100 -> "HIGH_ACCURACY"
            102 -> "BALANCED_POWER_ACCURACY"
            104 -> "LOW_POWER"
            105 -> "PASSIVE"
            else -> throw IllegalArgumentException()
        }

         fun checkPriority(priority: Int) {
            val isVerifiedPriority = priority == 100 ||
                    priority == 102 ||
                    priority == 104 ||
                    priority == 105
            // Accepts the same four codes as priorityName. The message is built with String.format
            // in the default locale.
            require(isVerifiedPriority) { String.format("priority %d must be a Priority.PRIORITY_* constant", priority) }
        }
    }
}
