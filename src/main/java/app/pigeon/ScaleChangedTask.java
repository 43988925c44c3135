package app.pigeon;

import android.webkit.WebView;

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
        // Scales are widened to double before sending. The widening is exact, so 0.1f arrives as
        // 0.10000000149011612, not 0.1.
        double d = this.oldScale;
        double d2 = this.newScale;
        ReplyCallback replyCallback = new ReplyCallback(0);
        WebViewClientProxy.WebViewClientImpl client = this.holder;
        WebViewClientApi clientApi = client.api;
        clientApi.getClass();
        WebView webView = this.webView;
        X6.j_2.f(webView, "viewArg");
        WebViewPigeonRegistrar webViewPigeonRegistrar = (WebViewPigeonRegistrar) clientApi.registrar;
        webViewPigeonRegistrar.getClass();
        // An unregistered client stops here with a missing-instance error, and nothing is sent.
        if (!webViewPigeonRegistrar.instanceManager.containsInstance(client)) {
            A1.e0_2.d("missing-instance-error", "Callback to `WebViewClient.onScaleChanged` failed because native instance was not in the instance manager.", "");
            return;
        }
        r6.i_2 messageCodec = webViewPigeonRegistrar.getCodec();
        // Arguments go as client, view, old scale, new scale; swapping the last two inverts the
        // reported change.
        new r6.b_2<>(webViewPigeonRegistrar.binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onScaleChanged", messageCodec, null)
                .a(K6.l_2.e(new Object[]{client, webView, d, d2}), new D6.f_2(replyCallback, 6));
    }
}
