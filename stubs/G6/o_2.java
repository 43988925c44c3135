// Stand-in for webview_flutter_android's removeStrongReference call (the plugin's code is not served),
// named only by its obfuscated name: the identifier it names (b).
package G6;

public class o_2 {
    public final long b;

    public o_2(long b) {
        this.b = b;
    }
}
