// Stand-in for the WebView support library boundary interface of a renderer process; androidx.webkit is not served.
package org.chromium.support_lib_boundary;

public interface WebViewRendererBoundaryInterface {
    boolean terminate();
}
