// Stand-in for webview_flutter_android's ValueCallback lambda: hands the WebView's value to the reply wrapper.
package app.pigeon;

import android.webkit.ValueCallback;

public final class ValueCallbackAdapter<T> implements ValueCallback<T> {
    private final WebViewCallbackWrapper wrapper;
    public final int kind;

    public ValueCallbackAdapter(WebViewCallbackWrapper wrapper, int kind) {
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public void onReceiveValue(T value) {
        wrapper.success(value);
    }
}
