// Stand-in for webview_flutter_android's WebViewPoint (the plugin's code is not served), named only by its
// obfuscated name: a view's scroll position.
package G6;

public class p1_2 {
    public final long x;
    public final long y;

    public p1_2(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
