// Stand-in for webview_flutter_android's WebViewClient proxy (the plugin's code is not served).
package app.pigeon;

import android.webkit.WebViewClient;

public final class WebViewClientProxy {
    private WebViewClientProxy() {
    }

    /** The native WebViewClient whose events go to the Dart side through {@code api}. */
    public static class WebViewClientImpl extends WebViewClient {
        public final WebViewClientApi api;
        public boolean returnValueForShouldOverrideUrlLoading;

        public WebViewClientImpl(WebViewClientApi api) {
            this.api = api;
        }
    }
}
