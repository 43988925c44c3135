/*
 * Answers incoming channel messages by calling the delegate and replying with a list that encodes
 * the outcome. Success replies [null], and failure replies three entries: code, message and
 * details. The mode chosen at construction selects which delegate call runs. The reply shape is
 * the same one ChannelCallbacks.reply treats as success or error.
 */
package webview.pigeon2

import android.util.Log
import D6.h_2 as PigeonException
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BasicMessageChannel.Reply

/**
 * Each instance serves one channel message. Mode 0 forwards to setMixWithOthers and any other mode
 * forwards to seekTo.
 */
class PigeonHandler(
    val delegate: D6.I_2,
    val mode: Int
) : BasicMessageChannel.MessageHandler<Any?> {

    override fun onMessage(o: Any?, reply: Reply<Any?>) {
        when (mode) {
            0 -> {
                // These casts sit outside the try, so a malformed message throws out of onMessage
                // and no reply is sent.
                val input = o as List<Any?>
                val enabled = input[0] as Boolean
                var output: List<Any?>
                try {
                    delegate.setMixWithOthers(enabled)
                    output = listOf(null)
                } catch (exception: Throwable) {
                    if (exception is PigeonException) {
                        output = listOf(exception.code, exception.message, exception.details)
                    } else {
                        output = listOf(
                            exception.javaClass.simpleName,
                            exception.toString(),
                            "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception)
                        )
                    }
                }
                reply.reply(output)
            }
            else -> {
                val input = o as List<Any?>
                // Player id and position must arrive as Long. A boxed Int fails these casts before seekTo
                // runs.
                val playerId = input[0] as Long
                val position = input[1] as Long
                var output: List<Any?>
                try {
                    delegate.seekTo(playerId, position)
                    output = listOf(null)
                } catch (exception: Throwable) {
                    if (exception is PigeonException) {
                        output = listOf(exception.code, exception.message, exception.details)
                    } else {
                        output = listOf(
                            exception.javaClass.simpleName,
                            exception.toString(),
                            "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception)
                        )
                    }
                }
                reply.reply(output)
            }
        }
    }
}
