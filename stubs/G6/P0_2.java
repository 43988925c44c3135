// Stand-in for a webview_flutter_android pigeon API class (the plugin's code is not served), named only by
// its obfuscated name.
package G6;

public class P0_2 {
}
