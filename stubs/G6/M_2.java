// Stand-in for webview_flutter_android's OverScrollMode (the plugin's code is not served), named only by
// its obfuscated name.
package G6;

public enum M_2 {
    ALWAYS, IF_CONTENT_SCROLLS, NEVER, UNKNOWN
}
