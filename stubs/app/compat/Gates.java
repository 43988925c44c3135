// Stand-in for androidx.webkit's WebViewFeatureInternal (app.compat.Gates): the renderer-terminate
// feature gate (framework API 29) and the error for a feature that neither framework nor WebView has.
package app.compat;

public final class Gates {
    public static final ApiLevelGate rendererTerminate =
            new ApiLevelGate.Api29Gate("WEB_VIEW_RENDERER_TERMINATE", "WEB_VIEW_RENDERER_TERMINATE");

    public static RuntimeException unsupported() {
        return new UnsupportedOperationException("Neither the framework nor the WebView supports this feature");
    }
}
