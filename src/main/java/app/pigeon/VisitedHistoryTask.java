package app.pigeon;

import android.webkit.WebView;

/**
 * Sends doUpdateVisitedHistory with client, view, url and isLoading in that order. The order must
 * match the channel's argument list.
 */
public final class VisitedHistoryTask
        implements Runnable {
    public final WebViewClientProxy.WebViewClientImpl holder;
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
        // Throws NullPointerException here if api is null.
        clientApi.getClass();
        WebView webView = this.webView;
        X6.j_2.f(webView, "webViewArg");
        String string = this.url;
        X6.j_2.f(string, "urlArg");
        WebViewPigeonRegistrar webViewPigeonRegistrar = (WebViewPigeonRegistrar) clientApi.registrar;
        webViewPigeonRegistrar.getClass();
        // An unregistered client stops here with a missing-instance error, and nothing is sent.
        if (!webViewPigeonRegistrar.instanceManager.containsInstance(client)) {
            A1.e0_2.d("missing-instance-error", "Callback to `WebViewClient.doUpdateVisitedHistory` failed because native instance was not in the instance manager.", "");
            return;
        }
        r6.i_2 messageCodec = webViewPigeonRegistrar.getCodec();
        r6.b_2 basicMessageChannel = new r6.b_2<>(webViewPigeonRegistrar.binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.doUpdateVisitedHistory", messageCodec, null);
        basicMessageChannel.a(K6.l_2.e(new Object[]{client, webView, string, this.isLoading}), new CallbackAdapter(2, replyCallback));
    }
}
