// Stand-in for the callback that webview_flutter_android hands a reply handler (the plugin's code is not served).
package lambdas;

public interface ValueCallback {
}
