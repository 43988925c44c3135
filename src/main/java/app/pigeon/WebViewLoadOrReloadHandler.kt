/*
 * Handles a channel message by kind: 0 loads a string of content into the WebView, with an
 * optional MIME type and encoding, and any other value reloads the page. On success both reply
 * with a list holding one null; on a Throwable they reply with the Failure.wrap result.
 */
package app.pigeon

import android.webkit.WebView
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BasicMessageChannel.Reply
import errors.Failure

class WebViewLoadOrReloadHandler(
    val api: WebViewHost,
    val kind: Int
) : BasicMessageChannel.MessageHandler<Any?> {

    override fun onMessage(message: Any?, reply: Reply<Any?>) {
        val args = message as List<Any?>
        when (kind) {
            0 -> {
                val it = args[0] as WebView
                val data = args[1] as String
                // The casts run before the try, so a wrong argument type throws from onMessage and
                // is not wrapped into a reply.
                val mimeType = args[2] as String?
                val encoding = args[3] as String?
                val res = try {
                    it.loadData(data, mimeType, encoding)
                    listOf(null)
                } catch (e: Throwable) {
                    Failure.wrap(e)
                }
                reply.reply(res)
            }
            else -> {
                val it = args[0] as WebView
                val res = try {
                    it.reload()
                    listOf(null)
                } catch (e: Throwable) {
                    Failure.wrap(e)
                }
                reply.reply(res)
            }
        }
    }
}
