// Stand-in for webview_flutter_android's ValueCallback lambda: hands the WebView's value to the reply wrapper.
package app.pigeon;

import android.webkit.ValueCallback;

public final class ValueCallbackAdapter implements ValueCallback<String> {
    private final WebViewCallbackWrapper wrapper;
    public final int kind;

    public ValueCallbackAdapter(WebViewCallbackWrapper wrapper, int kind) {
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public void onReceiveValue(String value) {
        wrapper.success(value);
    }
}
