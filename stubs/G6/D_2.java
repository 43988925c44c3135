// Stand-in for webview_flutter_android's FlutterAssetManager (the plugin's code is not served), named only
// by its obfuscated name: where a Flutter asset lies in the app's assets.
package G6;

public class D_2 {
    public final android.content.res.AssetManager a;

    public D_2(android.content.res.AssetManager a) {
        this.a = a;
    }

    public String a(String name) {
        return "flutter_assets/" + name;
    }
}
