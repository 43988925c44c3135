/*
 * Runs one WebView action for a channel message, chosen by kind: 0 destroys the WebView in the
 * first argument, and any other value calls goBack on it. On success it replies with a list
 * holding one null. If the WebView call throws, the Throwable goes through Failure.wrap and that
 * result is sent as the reply instead.
 */
package app.pigeon

import android.webkit.WebView
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BasicMessageChannel.Reply
import errors.Failure

class WebViewDestroyOrBackHandler(
    val api: WebViewHost,
    val kind: Int
) : BasicMessageChannel.MessageHandler<Any?> {

    override fun onMessage(message: Any?, reply: Reply<Any?>) {
        val args = message as List<Any?>
        when (kind) {
            0 -> {
                val it = args[0] as WebView
                val res = try {
                    it.destroy()
                    listOf(null)
                } catch (e: Throwable) {
                    Failure.wrap(e)
                }
                reply.reply(res)
            }
            else -> {
                val it = args[0] as WebView
                val res = try {
                    it.goBack()
                    listOf(null)
                } catch (e: Throwable) {
                    Failure.wrap(e)
                }
                reply.reply(res)
            }
        }
    }
}
