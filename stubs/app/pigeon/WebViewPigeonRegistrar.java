// Stand-in for webview_flutter_android's ProxyApiRegistrar (the plugin's code is not served).
package app.pigeon;

import io.flutter.plugin.common.BinaryMessenger;

public final class WebViewPigeonRegistrar extends PigeonRegistrar {
    public WebViewPigeonRegistrar(BinaryMessenger binaryMessenger) {
        super(binaryMessenger);
    }
}
