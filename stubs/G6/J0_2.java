// Stand-in for webview_flutter_android's wrapper of a prompt's answer (the plugin's code is not served),
// named only by its obfuscated name: holds the kotlin.Result it is given.
package G6;

public class J0_2 {
    public final Object result;

    public J0_2(Object result) {
        this.result = result;
    }
}
