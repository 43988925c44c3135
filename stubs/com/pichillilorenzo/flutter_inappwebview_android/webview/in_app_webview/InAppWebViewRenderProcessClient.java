// Stand-in for the flutter_inappwebview plugin's render-process client (a Flutter plugin, not served).
package com.pichillilorenzo.flutter_inappwebview_android.webview.in_app_webview;

import android.webkit.WebView;

import app.render.RenderProcess;

public abstract class InAppWebViewRenderProcessClient {
    public abstract void onRenderProcessResponsive(WebView view, RenderProcess renderProcess);

    public abstract void onRenderProcessUnresponsive(WebView view, RenderProcess renderProcess);
}
