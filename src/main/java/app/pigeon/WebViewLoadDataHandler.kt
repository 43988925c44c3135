/*
 * Handles a channel message by kind: 0 loads content through loadDataWithBaseURL using the five
 * arguments after the WebView. Any other value clears the WebView's cache, and the second argument
 * decides whether disk files are included. On success both reply with a list holding one null; on
 * a Throwable they reply with the Failure.wrap result.
 */
package app.pigeon

import android.webkit.WebView
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BasicMessageChannel.Reply
import errors.Failure

class WebViewLoadDataHandler(
    val api: WebViewHost,
    val kind: Int
) : BasicMessageChannel.MessageHandler<Any?> {

    override fun onMessage(message: Any?, reply: Reply<Any?>) {
        val args = message as List<Any?>
        when (kind) {
            0 -> {
                val it = args[0] as WebView
                // The arguments come in the order WebView, baseUrl, data, mimeType, encoding,
                // historyUrl, and only data is non-nullable.
                val baseUrl = args[1] as String?
                val data = args[2] as String
                val mimeType = args[3] as String?
                val encoding = args[4] as String?
                val historyUrl = args[5] as String?
                val res = try {
                    it.loadDataWithBaseURL(
                        baseUrl,
                        data,
                        mimeType,
                        encoding,
                        historyUrl
                    )
                    listOf(null)
                } catch (e: Throwable) {
                    Failure.wrap(e)
                }
                reply.reply(res)
            }
            else -> {
                val it = args[0] as WebView
                val includeDiskFiles = args[1] as Boolean
                val res = try {
                    it.clearCache(includeDiskFiles)
                    listOf(null)
                } catch (e: Throwable) {
                    Failure.wrap(e)
                }
                reply.reply(res)
            }
        }
    }
}
