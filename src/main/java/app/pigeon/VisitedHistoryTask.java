/*
 * Reports a visited-history update for a WebView to Dart over the doUpdateVisitedHistory channel
 * when run, sending the client, view, URL and loading flag.
 */
package app.pigeon;

import android.webkit.WebView;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MessageCodec;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import webview.pigeon2.ChannelCallbacks;

public final class VisitedHistoryTask
        implements Runnable {
    public final WebViewClientProxy.WebViewClientImpl holder;
    /**
     * Sent as the last list element, boxed to Boolean.
     */
    public final boolean isLoading;
    public final WebView webView;
    public final String url;

    public VisitedHistoryTask(WebViewClientProxy.WebViewClientImpl holder, WebView webView, String url, boolean isLoading) {
        this.holder = holder;
        this.webView = webView;
        this.url = url;
        this.isLoading = isLoading;
    }

    @Override
    public final void run() {
        ReplyCallback replyCallback = new ReplyCallback(0);
        WebViewClientProxy.WebViewClientImpl client = this.holder;
        WebViewClientApi clientApi = client.api;
        // getClass() serves only as a null check on api.
        clientApi.getClass();
        WebView webView = this.webView;
        // A null webView or url throws NullPointerException from these checks before the instance
        // lookup.
        Intrinsics.checkNotNullParameter(webView, "webViewArg");
        String string = this.url;
        Intrinsics.checkNotNullParameter(string, "urlArg");
        WebViewPigeonRegistrar webViewPigeonRegistrar = (WebViewPigeonRegistrar) clientApi.registrar;
        webViewPigeonRegistrar.getClass();
        // When the client is missing from the instance manager, a failure is reported and the
        // method returns without sending.
        if (!webViewPigeonRegistrar.instanceManager.containsInstance(client)) {
            ChannelCallbacks.connectionFailure("missing-instance-error", "Callback to `WebViewClient.doUpdateVisitedHistory` failed because native instance was not in the instance manager.", "");
            return;
        }
        MessageCodec messageCodec = webViewPigeonRegistrar.getCodec();
        BasicMessageChannel basicMessageChannel = new BasicMessageChannel<>(webViewPigeonRegistrar.binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.doUpdateVisitedHistory", messageCodec, null);
        // The reply is handled by a PigeonMessageHandler, built with 2, around a ReplyCallback
        // built with 0.
        basicMessageChannel.send(CollectionsKt.listOf(new Object[]{client, webView, string, this.isLoading}), new PigeonMessageHandler(2, replyCallback));
    }
}
