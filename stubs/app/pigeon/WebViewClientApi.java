// Stand-in for webview_flutter_android's generated WebViewClient API (the plugin's code is not served).
package app.pigeon;

public class WebViewClientApi {
    public final PigeonRegistrar registrar;

    public WebViewClientApi(PigeonRegistrar registrar) {
        this.registrar = registrar;
    }
}
