/*
 * Sits between the WebView framework and the plugin client, handing each render-process callback
 * to the client together with a wrapper for the process. Both callbacks share one weak map of
 * wrappers, so repeated callbacks about the same process pass the client the same wrapper object.
 */
package app.compat;

import android.webkit.WebView;
import android.webkit.WebViewRenderProcess;
import android.webkit.WebViewRenderProcessClient;

import com.pichillilorenzo.flutter_inappwebview_android.webview.in_app_webview.InAppWebViewRenderProcessClient;

import java.lang.ref.WeakReference;

/**
 * Forwards framework render-process callbacks to the plugin's client, wrapping each
 * {@link WebViewRenderProcess} in a cached {@link RenderProcessHandle}.
 */
public final class RenderProcessClientAdapter extends WebViewRenderProcessClient {

    public final InAppWebViewRenderProcessClient client;

    public RenderProcessClientAdapter(InAppWebViewRenderProcessClient c) { this.client = c; }

    @Override
    public final void onRenderProcessResponsive(WebView v, WebViewRenderProcess p) {
        // computeIfAbsent reuses the wrapper made by an earlier callback, so the client sees one
        // identity per process across responsive and unresponsive events.
        client.onRenderProcessResponsive(v, RenderProcessHandle.instances.computeIfAbsent(p, k -> {
            RenderProcessHandle h = new RenderProcessHandle();
            // The wrapper holds the process weakly; a strong reference from a map value would keep
            // its own key from ever being collected.
            h.processRef = new WeakReference<>(p);
            return h;
        }));
    }

    @Override
    public final void onRenderProcessUnresponsive(WebView v, WebViewRenderProcess p) {
        client.onRenderProcessUnresponsive(v, RenderProcessHandle.instances.computeIfAbsent(p, k -> {
            RenderProcessHandle h = new RenderProcessHandle();
            h.processRef = new WeakReference<>(p);
            return h;
        }));
    }
}
