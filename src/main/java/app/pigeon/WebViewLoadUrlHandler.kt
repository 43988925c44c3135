/*
 * Handles a channel message by kind: 0 loads a URL with extra request headers and replies at once.
 * Any other value evaluates JavaScript in the WebView and replies only later, when the evaluation
 * callback fires.
 */
package app.pigeon

import android.webkit.WebView
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BasicMessageChannel.Reply
import errors.Failure

class WebViewLoadUrlHandler(
    val api: WebViewHost,
    val kind: Int
) : BasicMessageChannel.MessageHandler<Any?> {

    override fun onMessage(message: Any?, reply: Reply<Any?>) {
        val args = message as List<Any?>
        when (kind) {
            0 -> {
                val it = args[0] as WebView
                val url = args[1] as String
                val headers = args[2] as Map<String, String>
                val res = try {
                    it.loadUrl(url, headers)
                    listOf(null)
                } catch (e: Throwable) {
                    Failure.wrap(e)
                }
                reply.reply(res)
            }
            else -> {
                val it = args[0] as WebView
                val javaScriptString = args[1] as String
                // The reply is sent from the evaluation callback through the wrapper. No try
                // surrounds this call, so its exceptions are not wrapped into a reply.
                val wrap = WebViewCallbackWrapper(reply)
                it.evaluateJavascript(javaScriptString, ValueCallbackAdapter(wrap, 1))
            }
        }
    }
}
