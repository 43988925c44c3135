// Stand-in for webview_flutter_android's JavaScriptChannel (the plugin's code is not served), named only by
// its obfuscated name: a named channel whose messages go to its API.
package G6;

public class I_2 {
    public final String name;
    public final J_2 api;

    public I_2(String name, J_2 api) {
        this.name = name;
        this.api = api;
    }
}
