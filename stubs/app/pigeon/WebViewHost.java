// Stand-in for webview_flutter_android's WebView host API (the object its message handlers are set up for).
package app.pigeon;

public class WebViewHost {
}
