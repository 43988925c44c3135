/*
 * Forwards a WebView scale change to Dart on the onScaleChanged channel when run, after checking
 * that the client is still known to the instance manager.
 */
package app.pigeon;

import android.webkit.WebView;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MessageCodec;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import webview.pigeon2.ChannelCallbacks;

public final class ScaleChangedTask
        implements Runnable {
    public final WebViewClientProxy.WebViewClientImpl holder;
    public final float newScale;
    public final float oldScale;
    public final WebView webView;

    public ScaleChangedTask(WebViewClientProxy.WebViewClientImpl holder, WebView webView, float oldScale,
                                            float newScale) {
        this.holder = holder;
        this.webView = webView;
        this.oldScale = oldScale;
        this.newScale = newScale;
    }

    @Override
    public final void run() {
        // The float scales are widened to double before sending; for example, 1.25f becomes
        // exactly 1.25.
        double d = this.oldScale;
        double d2 = this.newScale;
        ReplyCallback replyCallback = new ReplyCallback(0);
        WebViewClientProxy.WebViewClientImpl client = this.holder;
        WebViewClientApi clientApi = client.api;
        // The getClass() calls here and below serve only as null checks, throwing
        // NullPointerException for a null api or registrar.
        clientApi.getClass();
        WebView webView = this.webView;
        Intrinsics.checkNotNullParameter(webView, "viewArg");
        WebViewPigeonRegistrar webViewPigeonRegistrar = (WebViewPigeonRegistrar) clientApi.registrar;
        webViewPigeonRegistrar.getClass();
        // An unknown client produces only a missing-instance failure report, and nothing is sent.
        if (!webViewPigeonRegistrar.instanceManager.containsInstance(client)) {
            ChannelCallbacks.connectionFailure("missing-instance-error", "Callback to `WebViewClient.onScaleChanged` failed because native instance was not in the instance manager.", "");
            return;
        }
        MessageCodec messageCodec = webViewPigeonRegistrar.getCodec();
        // The message list is client, view, old scale, new scale, in that order. The reply goes
        // through ChannelCallbacks, built with 6, around a ReplyCallback.
        new BasicMessageChannel<>(webViewPigeonRegistrar.binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onScaleChanged", messageCodec, null)
                .send(CollectionsKt.listOf(new Object[]{client, webView, d, d2}), new ChannelCallbacks(replyCallback, 6));
    }
}
