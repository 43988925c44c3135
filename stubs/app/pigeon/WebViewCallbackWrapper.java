// Stand-in for webview_flutter_android's reply lambda for evaluateJavascript: answers the Dart side
// with the script's result once the WebView reports it.
package app.pigeon;

import java.util.Collections;

import io.flutter.plugin.common.BasicMessageChannel;

public final class WebViewCallbackWrapper {
    private final BasicMessageChannel.Reply<Object> reply;

    public WebViewCallbackWrapper(BasicMessageChannel.Reply<Object> reply) {
        this.reply = reply;
    }

    public void success(Object value) {
        reply.reply(Collections.singletonList(value));
    }
}
